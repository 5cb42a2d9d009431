/*
 * Binds the item_video_grid layout's views to typed final fields, through either inflate method or
 * through bind on an existing root. bind checks twelve child ids in order and stops at the first
 * one that cannot be found, throwing a NullPointerException that names it. cvContent does not come
 * from a lookup: it is the root view itself, cast to ConstraintLayout. This makes cvContent and
 * the private root the same object. The instance is immutable once bind returns it.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.widget.anima.RotateLoading;
import com.teltavik.pmbook.ui.widget.text.BadgeView;

public final class ItemVideoGridBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same instance as cvContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BadgeView bvUnread;

    /**
     * Filled with the cast root rather than a child, so changes made through cvContent act on the
     * whole item view.
     */
    @NonNull
    public final ConstraintLayout cvContent;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llDefaultCover;

    @NonNull
    public final RotateLoading rlLoading;

    @NonNull
    public final RadiusTextView rtvSel;

    @NonNull
    public final RadiusTextView rtvStatus;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubName;

    /**
     * Typed only as View, so whatever view class carries vw_foreground is accepted.
     */
    @NonNull
    public final View vwForeground;

    /**
     * Private, so callers get instances only from bind.
     */
    private ItemVideoGridBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView bvUnread,
            @NonNull ConstraintLayout cvContent, @NonNull CardView cvImg, @NonNull ImageView ivCover,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llDefaultCover, @NonNull RotateLoading rlLoading,
            @NonNull RadiusTextView rtvSel, @NonNull RadiusTextView rtvStatus, @NonNull TextView tvAdd,
            @NonNull TextView tvName, @NonNull TextView tvSubName, @NonNull View vwForeground) {
        this.rootView = rootView;
        this.bvUnread = bvUnread;
        this.cvContent = cvContent;
        this.cvImg = cvImg;
        this.ivCover = ivCover;
        this.linearLayout = linearLayout;
        this.llDefaultCover = llDefaultCover;
        this.rlLoading = rlLoading;
        this.rtvSel = rtvSel;
        this.rtvStatus = rtvStatus;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
        this.tvSubName = tvSubName;
        this.vwForeground = vwForeground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here even when the caller asks for it, so the returned view is the
        // layout root and not the parent.
        View root = inflater.inflate(R.layout.item_video_grid, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoGridBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still holds the id that was
        // missing.
        int id;
        // A null lookup breaks out of this block, and control goes straight to the throw after it.
        missingId: {
            id = R.id.bv_unread;
            BadgeView bvUnread = ViewBindings.findChildViewById(rootView, id);
            if (bvUnread == null) {
                break missingId;
            }

            // The cast comes after the bv_unread check, so a missing bv_unread is reported as a
            // NullPointerException before a wrong root type would raise a ClassCastException.
            ConstraintLayout cvContent = (ConstraintLayout) rootView;

            id = R.id.cv_img;
            CardView cvImg = ViewBindings.findChildViewById(rootView, id);
            if (cvImg == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_default_cover;
            LinearLayout llDefaultCover = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultCover == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.rtv_sel;
            RadiusTextView rtvSel = ViewBindings.findChildViewById(rootView, id);
            if (rtvSel == null) {
                break missingId;
            }

            id = R.id.rtv_status;
            RadiusTextView rtvStatus = ViewBindings.findChildViewById(rootView, id);
            if (rtvStatus == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sub_name;
            TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubName == null) {
                break missingId;
            }

            id = R.id.vw_foreground;
            View vwForeground = ViewBindings.findChildViewById(rootView, id);
            if (vwForeground == null) {
                break missingId;
            }

            // rootView and cvContent both receive the same root instance.
            return new ItemVideoGridBinding((ConstraintLayout) rootView, bvUnread, cvContent, cvImg, ivCover,
                    linearLayout, llDefaultCover, rlLoading, rtvSel, rtvStatus, tvAdd, tvName, tvSubName,
                    vwForeground);
        }
        // Example: with bv_unread and cv_img present but iv_cover absent, id equals R.id.iv_cover
        // at the break, the message names iv_cover, and the nine later ids are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
