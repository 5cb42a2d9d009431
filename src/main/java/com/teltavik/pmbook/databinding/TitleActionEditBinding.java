/*
 * Wraps the title_action_edit layout, whose root view is a single RadiusTextView. The inflate
 * overloads finish in bind, which null-checks and casts the root instead of searching for child
 * ids.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class TitleActionEditBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  /**
   * This is the same object as rootView, because the root is the layout's only view.
   */
  @NonNull
  public final RadiusTextView rtvEdit;

  private TitleActionEditBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView rtvEdit) {
    this.rootView = rootView;
    this.rtvEdit = rtvEdit;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleActionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleActionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.title_action_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleActionEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a RadiusTextView.
    RadiusTextView rtvEdit = (RadiusTextView) rootView;

    return new TitleActionEditBinding((RadiusTextView) rootView, rtvEdit);
  }
}
