/*
 * Wraps the fragment_video_readbook layout, whose binding holds no child fields and only its
 * ConstraintLayout root. Inflation and direct binding both end in bind.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;

public final class FragmentVideoReadbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentVideoReadbookBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static FragmentVideoReadbookBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout_ attributes on the root cannot become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoReadbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; the view is added by hand afterwards so bind
    // gets the layout root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_readbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoReadbookBinding bind(@NonNull View rootView) {
    // Guards against null despite the annotation, giving a clear exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new FragmentVideoReadbookBinding((ConstraintLayout) rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
