/*
 * Binds activity_my_add_member, a ConstraintLayout root holding one FrameLayout with ID container.
 * bind looks up only that child. main is the root cast to ConstraintLayout, so main and getRoot
 * return the same object. A missing container makes bind throw a NullPointerException naming the
 * ID.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/**
 * The ViewBinding of layout file R.layout.activity_my_add_member
 */
public final class ActivityMyAddMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout main;

  private ActivityMyAddMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.container = container;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false returns the layout root and gives it parent's
    // layout parameters. Attaching, when asked for, is done by hand next.
    View root = inflater.inflate(R.layout.activity_my_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddMemberBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This is the root itself, so it cannot be missing and needs no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMyAddMemberBinding((ConstraintLayout) rootView, container, main);
    }
    // Only the container lookup can break out, so the message always names container, as in
    // "com.teltavik.pmbook:id/container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
