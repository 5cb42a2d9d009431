/*
 * Wraps the activity_source_login layout, whose root LinearLayout is also exposed as flFragment,
 * so both fields refer to one view and bind needs no child lookups.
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

public final class ActivitySourceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flFragment;

  private ActivitySourceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_source_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceLoginBinding bind(@NonNull View rootView) {
    // An explicit null check, since with no id lookups a null root would otherwise pass the casts
    // below unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the root is the view, so flFragment and getRoot return the same
    // object.
    LinearLayout flFragment = (LinearLayout) rootView;

    return new ActivitySourceLoginBinding((LinearLayout) rootView, flFragment);
  }
}
