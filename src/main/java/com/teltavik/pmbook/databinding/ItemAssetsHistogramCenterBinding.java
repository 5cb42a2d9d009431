/*
 * Wraps the item_assets_histogram_center layout, a FrameLayout root holding one child view with id
 * view_bar, so callers reach that child through a field instead of a lookup. Both inflate
 * overloads funnel into bind, which finds the child under the root and throws if it is absent.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;

public final class ItemAssetsHistogramCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child found under the root by id view_bar; never null once bind returns.
   */
  @NonNull
  public final View viewBar;

  private ItemAssetsHistogramCenterBinding(@NonNull FrameLayout rootView, @NonNull View viewBar) {
    this.rootView = rootView;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsHistogramCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsHistogramCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens separately below, and
    // passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_assets_histogram_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsHistogramCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new ItemAssetsHistogramCenterBinding((FrameLayout) rootView, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
