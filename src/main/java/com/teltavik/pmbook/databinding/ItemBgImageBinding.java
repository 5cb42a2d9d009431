/*
 * Gives typed access to the item_bg_image layout: an ImageView and a name TextView under a
 * LinearLayout root. The inflate overloads inflate without attaching, optionally add the root to a
 * parent, then hand it to bind. bind returns a filled holder or throws, naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ItemBgImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to get an instance is bind, which checks both children first.
   */
  private ItemBgImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false: nothing is attached, and the parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root and not the parent; bind casts
    // that root to LinearLayout.
    View root = inflater.inflate(R.layout.item_bg_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // iv_bg is checked before tv_name, so when both are missing the message names iv_bg.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root class fails with
      // ClassCastException.
      return new ItemBgImageBinding((LinearLayout) rootView, ivBg, tvName);
    }
    // Reached only after a break; id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
