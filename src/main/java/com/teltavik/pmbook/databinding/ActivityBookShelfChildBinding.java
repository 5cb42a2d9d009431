/*
 * Holds the one required child of the inflated activity_book_shelf_child layout,
 * configFrameLayout, next to its LinearLayout root; inflate ends in bind, which checks that single
 * child directly and throws before any instance exists if it is missing.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ActivityBookShelfChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout configFrameLayout;

  private ActivityBookShelfChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout configFrameLayout) {
    this.rootView = rootView;
    this.configFrameLayout = configFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookShelfChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookShelfChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; the inflater
    // itself never attaches, so root is the layout's own root.
    View root = inflater.inflate(R.layout.activity_book_shelf_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookShelfChildBinding bind(@NonNull View rootView) {
    int id = R.id.configFrameLayout;
    LinearLayout configFrameLayout = ViewBindings.findChildViewById(rootView, id);
    if (configFrameLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
    return new ActivityBookShelfChildBinding((LinearLayout) rootView, configFrameLayout);
  }
}
