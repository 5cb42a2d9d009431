/*
 * Holds typed references to the views of R.layout.activity_add_friend, whose root is a
 * ConstraintLayout. inflate creates the tree and hands it to bind. bind finds six children by id
 * in order and takes main straight from the root instead of searching for it, then constructs the
 * instance. A missing child ends in a NullPointerException naming its id.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFriendPhone;

  @NonNull
  public final TextView addFriendScan;

  /**
   * Refers to the same object as rootView, so main and getRoot() return one view, and changes made
   * through either are seen by both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView mdNumber;

  /**
   * searchRclTv is looked up from the root, not from this container, so bind finds it at any depth
   * below the root.
   */
  @NonNull
  public final RadiusFrameLayout searchRcl;

  @NonNull
  public final TextView searchRclTv;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFriendPhone, @NonNull TextView addFriendScan,
      @NonNull ConstraintLayout main, @NonNull TextView mdNumber,
      @NonNull RadiusFrameLayout searchRcl, @NonNull TextView searchRclTv,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.addFriendPhone = addFriendPhone;
    this.addFriendScan = addFriendScan;
    this.main = main;
    this.mdNumber = mdNumber;
    this.searchRcl = searchRcl;
    this.searchRclTv = searchRclTv;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the flag below, so the
    // returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_friend_phone;
      TextView addFriendPhone = ViewBindings.findChildViewById(rootView, id);
      if (addFriendPhone == null) {
        break missingId;
      }

      id = R.id.add_friend_scan;
      TextView addFriendScan = ViewBindings.findChildViewById(rootView, id);
      if (addFriendScan == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before md_number is searched, and never
      // reaches the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.md_number;
      TextView mdNumber = ViewBindings.findChildViewById(rootView, id);
      if (mdNumber == null) {
        break missingId;
      }

      id = R.id.search_rcl;
      RadiusFrameLayout searchRcl = ViewBindings.findChildViewById(rootView, id);
      if (searchRcl == null) {
        break missingId;
      }

      id = R.id.search_rcl_tv;
      TextView searchRclTv = ViewBindings.findChildViewById(rootView, id);
      if (searchRclTv == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityAddFriendBinding((ConstraintLayout) rootView, addFriendPhone,
          addFriendScan, main, mdNumber, searchRcl, searchRclTv, titleBarView);
    }
    // If, say, add_friend_scan is missing, id still holds that value from the break, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
