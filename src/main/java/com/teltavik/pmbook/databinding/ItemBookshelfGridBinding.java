/*
 * Gives typed access to the views of the item_bookshelf_grid layout so callers can reach them
 * without repeated id lookups. Callers either use inflate, which inflates the layout and passes
 * its root to bind, or call bind directly on a view that is already inflated. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that id. Instances come only from bind, so every field is assigned once and
 * each looked-up view has been checked non-null.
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

public final class ItemBookshelfGridBinding implements ViewBinding {
  /**
   * Holds the same object as cvContent, because bind passes rootView cast to ConstraintLayout for
   * both arguments; getRoot() and cvContent therefore return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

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
  public final TextView tvCoverAuthor;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final View vwForeground;

  /**
   * Private, so bind is the only way in; it calls this only after all fourteen child lookups have
   * succeeded.
   */
  private ItemBookshelfGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvUnread, @NonNull ConstraintLayout cvContent, @NonNull CardView cvImg,
      @NonNull ImageView ivCover, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llDefaultCover, @NonNull RotateLoading rlLoading,
      @NonNull RadiusTextView rtvSel, @NonNull RadiusTextView rtvStatus, @NonNull TextView tvAdd,
      @NonNull TextView tvCoverAuthor, @NonNull TextView tvCoverTitle, @NonNull TextView tvName,
      @NonNull TextView tvSubName, @NonNull View vwForeground) {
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
    this.tvCoverAuthor = tvCoverAuthor;
    this.tvCoverTitle = tvCoverTitle;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.vwForeground = vwForeground;
  }

  /**
   * Returns the layout's top view; this is what a caller adds to a parent when it inflated with
   * attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * attach it themselves.
   */
  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params suited to
    // that parent and still return the layout's own root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.item_bookshelf_grid, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfGridBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break leaves this block, skips the return, and falls through to the throw below; the
    // first missing view in lookup order decides the message.
    missingId: {
      id = R.id.bv_unread;
      BadgeView bvUnread = ViewBindings.findChildViewById(rootView, id);
      if (bvUnread == null) {
        break missingId;
      }

      // No lookup is needed here because the content container is the root itself; a root that is
      // not a ConstraintLayout fails this cast with a ClassCastException instead of the
      // missing-view message.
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

      id = R.id.tv_cover_author;
      TextView tvCoverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAuthor == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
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

      // Reached only when every lookup above returned non-null.
      return new ItemBookshelfGridBinding((ConstraintLayout) rootView, bvUnread, cvContent, cvImg,
          ivCover, linearLayout, llDefaultCover, rlLoading, rtvSel, rtvStatus, tvAdd, tvCoverAuthor,
          tvCoverTitle, tvName, tvSubName, vwForeground);
    }
    // Example: if iv_cover is absent, id still equals R.id.iv_cover, getResourceName yields a name
    // in the form package:id/iv_cover, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
