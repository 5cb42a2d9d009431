/*
 * Wraps the activity_config tree, in which a title bar and a FrameLayout container are both
 * required. inflate creates the views and hands them to bind, which checks the two ids in turn and
 * only then constructs the binding; otherwise it throws.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/** View references for activity_config, with a LinearLayout root. */
public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final FrameLayout configFrameLayout;

  private ActivityConfigBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull FrameLayout configFrameLayout) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.configFrameLayout = configFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added manually below, so the value passed to bind
    // is the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    int id;
    // The block ends normally only through the return. Any null lookup breaks out with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.configFrameLayout;
      FrameLayout configFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (configFrameLayout == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root; a different root type raises
      // ClassCastException at the cast.
      return new ActivityConfigBinding((LinearLayout) rootView, titleBarView, configFrameLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, when the
    // container is absent, the message ends with the configFrameLayout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
