/*
 * Holds the title bar and WebView of the activity_home_act layout beneath a LinearLayout root.
 * Instances come only from bind, called directly or through inflate. bind throws instead of
 * returning when either view is absent.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityHomeActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final WebView actWebView;

  private ActivityHomeActBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull WebView actWebView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.actWebView = actWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind sees the layout root. If attachToParent is
    // set, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_home_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeActBinding bind(@NonNull View rootView) {
    int id;
    // title_bar_view is checked first. If both views are absent, the error names it and
    // act_web_view is never searched.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.act_web_view;
      WebView actWebView = ViewBindings.findChildViewById(rootView, id);
      if (actWebView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ActivityHomeActBinding((LinearLayout) rootView, titleBarView, actWebView);
    }
    // Builds the message from the id of the first view found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
