/*
 * Binds the two views of the activivty_check_licence layout, iv_image and title_bar_view, under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which looks up both
 * ids, casts the root and builds the binding, or throws naming the first missing id.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivivtyCheckLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivivtyCheckLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivivtyCheckLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivivtyCheckLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activivty_check_licence, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivivtyCheckLicenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed, so a missing id is reported
      // before a wrong root type.
      return new ActivivtyCheckLicenceBinding((LinearLayout) rootView, ivImage, titleBarView);
    }
    // For example, with iv_image present but title_bar_view absent, id is title_bar_view's id here
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
