/*
 * Binds the item_shelf_book_cover layout, a ConstraintLayout holding one CoverImageView, so
 * callers get the cover as a typed field. Inflating builds the tree and forwards it to bind. bind
 * finds the cover by id and fails at once if it is absent.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.widget.image.CoverImageView;

public final class ItemShelfBookCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView ivCover;

  private ItemShelfBookCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params. Attaching is left to the addView below, so
    // the method can still return the layout root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shelf_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfBookCoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This is the only required child, so a failure in this method always reports iv_cover.
      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ItemShelfBookCoverBinding((ConstraintLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
