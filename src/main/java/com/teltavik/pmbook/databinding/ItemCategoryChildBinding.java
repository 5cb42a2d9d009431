/*
 * Gives typed access to the views of the item_category_child layout, whose root is a FrameLayout
 * rather than a ConstraintLayout. inflate inflates the layout and calls bind; bind looks up four
 * child ids in order and throws an exception naming the first one missing. Unlike the bookshelf
 * bindings, the content container is looked up as a child (rll_content) rather than taken from the
 * root.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemCategoryChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RadiusFrameLayout rllContent;

  @NonNull
  public final RadiusTextView rtvIsHot;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind calls it only after all four lookups returned non-null.
   */
  private ItemCategoryChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull RadiusFrameLayout rllContent, @NonNull RadiusTextView rtvIsHot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rllContent = rllContent;
    this.rtvIsHot = rtvIsHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params.
   */
  @NonNull
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent only provides layout params
    // here.
    View root = inflater.inflate(R.layout.item_category_child, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Unlike cvContent in the bookshelf bindings, this container is a child found by id, so a
      // missing rll_content produces the missing-view message.
      id = R.id.rll_content;
      RadiusFrameLayout rllContent = ViewBindings.findChildViewById(rootView, id);
      if (rllContent == null) {
        break missingId;
      }

      id = R.id.rtv_is_hot;
      RadiusTextView rtvIsHot = ViewBindings.findChildViewById(rootView, id);
      if (rtvIsHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every lookup succeeded; a root of another type
      // fails here with a ClassCastException.
      return new ItemCategoryChildBinding((FrameLayout) rootView, ivCover, rllContent, rtvIsHot,
          tvName);
    }
    // Example: with rtv_is_hot absent, id is R.id.rtv_is_hot and the message names it, such as
    // package:id/rtv_is_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
