/*
 * Binds the activity_copyright layout. inflate builds the tree, and bind fetches the back icon and
 * wraps the included sub-layout in its own FragmentCopyrightBinding. The constructor stores these
 * with the root. Both the root and main come from casting the same view, so they refer to one
 * object.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ActivityCopyrightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout, built in bind from the child whose id is include.
   */
  @NonNull
  public final FragmentCopyrightBinding include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  private ActivityCopyrightBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentCopyrightBinding include, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.include = include;
    this.ivBack = ivBack;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: parent only supplies layout params, and addView below attaches the view
    // only on request.
    View root = inflater.inflate(R.layout.activity_copyright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyrightBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from FragmentCopyrightBinding.bind passes straight out of this method, so
      // the missing-id message below does not report it, and iv_back is not checked.
      FragmentCopyrightBinding binding_include = FragmentCopyrightBinding.bind(include);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityCopyrightBinding((ConstraintLayout) rootView, binding_include, ivBack,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
