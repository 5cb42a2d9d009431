/*
 * Inflates layout_read_header or wraps a given view, keeping only its LinearLayout root; with no
 * lookups, bind fails only on a null or wrongly typed view.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;

/**
 * Binding for layout_read_header, the reader's header row; it has no child views of its own.
 */
public final class LayoutReadHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutReadHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent, which is what bind must receive;
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.layout_read_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadHeaderBinding bind(@NonNull View rootView) {
    // Guards callers that ignore @NonNull; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException.
    return new LayoutReadHeaderBinding((LinearLayout) rootView);
  }
}
