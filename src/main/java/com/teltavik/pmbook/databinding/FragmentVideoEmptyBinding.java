/*
 * Binds the fragment_video_empty layout, which exposes no child views, so the binding carries only
 * its ConstraintLayout root. Both inflate overloads go through bind.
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

public final class FragmentVideoEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentVideoEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static FragmentVideoEmptyBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent;
    // attachToParent true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEmptyBinding bind(@NonNull View rootView) {
    // Explicit null check, since the annotation alone does not stop Java callers from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is any type other than ConstraintLayout.
    return new FragmentVideoEmptyBinding((ConstraintLayout) rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
