/*
 * Binds the item_video_list layout's views to typed final fields, through either inflate method or
 * through bind on an existing root. bind first casts the root to ConstraintLayout, which also
 * supplies cvContent. It then checks eight child ids in order. The first id that cannot be found
 * ends the checks, and its resource name is thrown in a NullPointerException.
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

public final class ItemVideoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself and not a child, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout cvContent;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llDefaultCover;

    @NonNull
    public final RadiusTextView rtvSel;

    @NonNull
    public final RadiusTextView rtvStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRead;

    /**
     * Typed as plain View, so any view class with the vw_foreground id is accepted.
     */
    @NonNull
    public final View vwForeground;

    private ItemVideoListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cvContent,
            @NonNull CardView cvImg, @NonNull ImageView ivCover, @NonNull LinearLayout llDefaultCover,
            @NonNull RadiusTextView rtvSel, @NonNull RadiusTextView rtvStatus, @NonNull TextView tvName,
            @NonNull TextView tvRead, @NonNull View vwForeground) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.cvImg = cvImg;
        this.ivCover = ivCover;
        this.llDefaultCover = llDefaultCover;
        this.rtvSel = rtvSel;
        this.rtvStatus = rtvStatus;
        this.tvName = tvName;
        this.tvRead = tvRead;
        this.vwForeground = vwForeground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root has no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root, which bind needs; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.item_video_list, parent, false);
        // parent must not be null when attachToParent is true, since it is used without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoListBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so it names the missing view when the block is left early.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type raises a
            // ClassCastException before any missing child could be reported.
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

            id = R.id.ll_default_cover;
            LinearLayout llDefaultCover = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultCover == null) {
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

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = ViewBindings.findChildViewById(rootView, id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.vw_foreground;
            View vwForeground = ViewBindings.findChildViewById(rootView, id);
            if (vwForeground == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as cvContent.
            return new ItemVideoListBinding((ConstraintLayout) rootView, cvContent, cvImg, ivCover, llDefaultCover,
                    rtvSel, rtvStatus, tvName, tvRead, vwForeground);
        }
        // Example: if all ids up to tv_name resolve but tv_read does not, id equals R.id.tv_read
        // and the exception names tv_read; vw_foreground is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
