/*
 * Gives typed access to the item_book_city_center_child layout: a cover ImageView, a
 * RadiusTextView tag and two TextViews under a ConstraintLayout root. Both inflate overloads
 * inflate without attaching, optionally add the root to a parent, and pass it to bind. bind checks
 * the four ids in order and returns a holder with every field set. If any id is missing, it throws
 * naming the first one.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemBookCityCenterChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as RadiusTextView, so the view under rtv_vip_tag must be of that class or its lookup
   * throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView rtvVipTag;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind with all four references already checked non-null.
   */
  private ItemBookCityCenterChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull RadiusTextView rtvVipTag,
      @NonNull TextView tvBookTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rtvVipTag = rtvVipTag;
    this.tvBookTitle = tvBookTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCityCenterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the parent is never dereferenced and no parent-derived
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityCenterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; bind needs that root to cast
    // it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_book_city_center_child, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityCenterChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Order of checks: iv_cover, rtv_vip_tag, tv_book_title, tv_type. A null result breaks out
    // with id still set to that lookup's id.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // R.id.rtv_vip_tag is the same id value wherever that name is used. The lookup only searches
      // under this binding's root, so it cannot pick up a view with the same id in another
      // inflated layout.
      id = R.id.rtv_vip_tag;
      RadiusTextView rtvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvVipTag == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root class throws ClassCastException after
      // all four lookups succeed.
      return new ItemBookCityCenterChildBinding((ConstraintLayout) rootView, ivCover, rtvVipTag,
          tvBookTitle, tvType);
    }
    // For example, if iv_cover and rtv_vip_tag are found but tv_book_title is not, id equals
    // R.id.tv_book_title and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
