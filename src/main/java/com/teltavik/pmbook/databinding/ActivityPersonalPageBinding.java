/*
 * Inflates or binds the activity_personal_page layout, keeping its LinearLayout root and eleven
 * required descendants. These include an AppBarLayout, a SmartRefreshLayout, a RecyclerView and
 * six TextViews. Both inflate overloads end in bind, which resolves each id in a fixed order and
 * throws on the first one absent. Only after every lookup succeeds does the private constructor
 * store the final references.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/** View references for activity_personal_page, with a LinearLayout root. */
public final class ActivityPersonalPageBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Assigns each reference once and performs no checks; bind has already rejected missing views.
   */
  private ActivityPersonalPageBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivHeader, @NonNull TextView tvName, @NonNull TextView tvLocation, @NonNull TextView tvDesc, @NonNull TextView tvLikeCount, @NonNull TextView tvReadCount, @NonNull TextView tvReadTime, @NonNull SmartRefreshLayout srlRefresh, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.appBarLayout = appBarLayout;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvLocation = tvLocation;
    this.tvDesc = tvDesc;
    this.tvLikeCount = tvLikeCount;
    this.tvReadCount = tvReadCount;
    this.tvReadTime = tvReadTime;
    this.srlRefresh = srlRefresh;
    this.rvContent = rvContent;
  }

  /**
   * Returns the narrower LinearLayout type so callers need no cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params taken from a
   * parent.
   */
  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root is returned; a non-null parent still lets the inflater
    // build layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_personal_page, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that
    // failed.
    int id;
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // The search walks rootView's children in order and returns the first match in their
      // subtrees. If two descendants shared this id, the one under the earlier child would be
      // bound.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The result is cast to ImageView at this assignment, so a view of another class with this
      // id throws ClassCastException instead of counting as missing.
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout. Six TextView arguments share
      // one type, so their order must match the constructor parameters exactly, or views would be
      // bound to the wrong fields without a compile error.
      return new ActivityPersonalPageBinding((LinearLayout) rootView, titleBarView, appBarLayout, ivHeader, tvName, tvLocation, tvDesc, tvLikeCount, tvReadCount, tvReadTime, srlRefresh, rvContent);
    }
    // Example: if tv_read_time is missing, the eight lookups before it pass, id is
    // R.id.tv_read_time at the break, and the message ends with its package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
