/*
 * Holds typed references for R.layout.activity_assign_permissions: a TitleBarView and an included
 * layout exposed as its own AssignPermissionsBinding. bind finds the include's root view by id and
 * wraps it with AssignPermissionsBinding.bind. It then finds title_bar_view and constructs the
 * instance. A missing include root or title bar ends in a NullPointerException naming that id.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityAssignPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final AssignPermissionsBinding include;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityAssignPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssignPermissionsBinding include, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.include = include;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assign_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignPermissionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before title_bar_view is looked up, so whatever AssignPermissionsBinding.bind does
      // with the included tree happens even when the title bar then turns out to be missing.
      AssignPermissionsBinding binding_include = AssignPermissionsBinding.bind(include);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityAssignPermissionsBinding((ConstraintLayout) rootView, binding_include,
          titleBarView);
    }
    // id is R.id.include or R.id.title_bar_view here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
