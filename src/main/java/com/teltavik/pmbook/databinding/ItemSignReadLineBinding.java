/*
 * Wraps the item_sign_read_line layout, whose LinearLayout root has no child views with ids.
 * Binding therefore only checks and casts the root. inflate builds the view tree and passes it
 * straight to bind.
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

public final class ItemSignReadLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSignReadLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignReadLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignReadLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_read_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignReadLineBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here. Without this check, casting a null view would succeed
    // and produce a binding whose root is null, so the check rejects null up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new ItemSignReadLineBinding((LinearLayout) rootView);
  }
}
