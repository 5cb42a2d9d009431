/*
 * Gives typed access to the item_assets_histogram_left layout: a number TextView and a line View
 * under a LinearLayout root. Both inflate overloads end in bind. bind resolves each required child
 * by id in a fixed order. It throws if any child is absent and otherwise wraps the root and both
 * children in one holder.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ItemAssetsHistogramLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after both child lookups have returned non-null
   * views.
   */
  private ItemAssetsHistogramLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsHistogramLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // attachToParent is false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsHistogramLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent; bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_assets_histogram_left, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsHistogramLeftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root class fails here with
      // ClassCastException.
      return new ItemAssetsHistogramLeftBinding((LinearLayout) rootView, tvNum, viewLine);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. For
    // example, if tv_num is found but view_line is not, the message names view_line.
    // getResourceName returns the full package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
