/*
 * Gives typed access to the views of the item_bookshelf_grid_group layout, which holds fewer views
 * than the plain grid cell. inflate inflates the layout and hands the root to bind; bind checks
 * five child ids in order and throws an exception naming the first one that is missing. The root
 * doubles as the content container, so a root that is not a ConstraintLayout fails with a
 * ClassCastException.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.widget.anima.RotateLoading;
import com.teltavik.pmbook.ui.widget.image.CoverImageView;
import com.teltavik.pmbook.ui.widget.text.BadgeView;

public final class ItemBookshelfGridGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  @NonNull
  public final ConstraintLayout cvContent;

  /**
   * A CoverImageView here, where the plain grid binding uses a plain ImageView for the same id.
   */
  @NonNull
  public final CoverImageView ivCover;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vwForeground;

  private ItemBookshelfGridGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView bvUnread, @NonNull ConstraintLayout cvContent,
      @NonNull CoverImageView ivCover, @NonNull RotateLoading rlLoading, @NonNull TextView tvName,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.cvContent = cvContent;
    this.ivCover = ivCover;
    this.rlLoading = rlLoading;
    this.tvName = tvName;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookshelfGridGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfGridGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView below attaches
    // it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_bookshelf_grid_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfGridGroupBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps to the throw, with id still holding the id that failed.
    missingId: {
      id = R.id.bv_unread;
      BadgeView bvUnread = ViewBindings.findChildViewById(rootView, id);
      if (bvUnread == null) {
        break missingId;
      }

      // The root itself serves as cvContent and is passed again as rootView, so both refer to one
      // view.
      ConstraintLayout cvContent = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vw_foreground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      // Reached only after bv_unread, iv_cover, rl_loading, tv_name and vw_foreground were all
      // found.
      return new ItemBookshelfGridGroupBinding((ConstraintLayout) rootView, bvUnread, cvContent,
          ivCover, rlLoading, tvName, vwForeground);
    }
    // Example: with tv_name missing, id is R.id.tv_name and the thrown message ends with its
    // resource name, in the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
