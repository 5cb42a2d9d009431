package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;

/**
 * Binding for fragment_video_short_play that holds just the root; bind does no child lookups.
 */
public final class FragmentVideoShortPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentVideoShortPlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static FragmentVideoShortPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_short_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoShortPlayBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and give a binding with a null getRoot, since no
    // child lookup runs here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentVideoShortPlayBinding((ConstraintLayout) rootView);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
