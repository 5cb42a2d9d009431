/*
 * Wraps the view_action_button layout, whose root is a single ImageButton. Both inflate overloads
 * end in bind, which null-checks the root and casts it instead of looking up child ids.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;

public final class ViewActionButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  /**
   * Refers to the same object as rootView, because the button is the whole layout.
   */
  @NonNull
  public final ImageButton item;

  private ViewActionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the button itself. Attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an ImageButton.
    ImageButton item = (ImageButton) rootView;

    return new ViewActionButtonBinding((ImageButton) rootView, item);
  }
}
