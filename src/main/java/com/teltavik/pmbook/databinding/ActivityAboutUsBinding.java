/*
 * Holds typed references to the children of the inflated activity_about_us layout so callers need
 * no id lookups of their own. Both inflate overloads end in bind, which finds each required child
 * by id, casts the root to LinearLayout and builds the object through the private constructor. An
 * instance is therefore never created with a missing view; instead bind throws a
 * NullPointerException naming the first absent id.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllNowVersion;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout rllNowVersion, @NonNull TextView tvCopyRight,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rllNowVersion = rllNowVersion;
    this.tvCopyRight = tvCopyRight;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while returning the layout's own root, which bind expects; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Reaching the lines after this block means a lookup broke out, e.g. tv_copy_right absent
    // leaves id at R.id.tv_copy_right and tv_version unsearched.
    missingId: {
      id = R.id.rll_now_version;
      RadiusLinearLayout rllNowVersion = ViewBindings.findChildViewById(rootView, id);
      if (rllNowVersion == null) {
        break missingId;
      }

      id = R.id.tv_copy_right;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, rllNowVersion, tvCopyRight,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
