/*
 * Exposes the six child views of the item_sign_hor_list layout, a ConstraintLayout, through typed
 * public fields. Both inflate overloads build the tree and call bind. bind resolves the children
 * one by one and constructs the holder only after all six are found. The first missing child stops
 * the search and is reported by its resource name in a NullPointerException.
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

public final class ItemSignHorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIsSign;

  @NonNull
  public final RadiusTextView rtvCoin;

  @NonNull
  public final RadiusTextView rtvLine;

  @NonNull
  public final RadiusTextView rtvSignTag;

  @NonNull
  public final TextView tvDay;

  /**
   * Private, so only bind creates instances, and each of the six arguments has already been
   * checked as non-null.
   */
  private ItemSignHorListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivIsSign, @NonNull RadiusTextView rtvCoin, @NonNull RadiusTextView rtvLine,
      @NonNull RadiusTextView rtvSignTag, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIsSign = ivIsSign;
    this.rtvCoin = rtvCoin;
    this.rtvLine = rtvLine;
    this.rtvSignTag = rtvSignTag;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignHorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignHorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The optional
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_hor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignHorListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The children are checked in this order, background, sign icon, coin, line, tag, then day
      // text. If four are found and rtv_sign_tag is not, id holds R.id.rtv_sign_tag when the block
      // is left.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_is_sign;
      ImageView ivIsSign = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSign == null) {
        break missingId;
      }

      id = R.id.rtv_coin;
      RadiusTextView rtvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rtvCoin == null) {
        break missingId;
      }

      id = R.id.rtv_line;
      RadiusTextView rtvLine = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine == null) {
        break missingId;
      }

      id = R.id.rtv_sign_tag;
      RadiusTextView rtvSignTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvSignTag == null) {
        break missingId;
      }

      id = R.id.tv_day;
      // tv_day is read as a plain TextView, while the three before it are RadiusTextViews. The
      // generic lookup is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException here.
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSignHorListBinding((ConstraintLayout) rootView, ivBg, ivIsSign, rtvCoin,
          rtvLine, rtvSignTag, tvDay);
    }
    // id still holds whichever lookup failed, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
