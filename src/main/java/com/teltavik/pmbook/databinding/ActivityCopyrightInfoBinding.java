/*
 * Binds the activity_copyright_info layout: a count label, a RecyclerView inside a
 * SmartRefreshLayout, a title bar and an inner ConstraintLayout, all found by id under the root.
 * inflate creates the tree and hands it to bind, which fails fast on the first absent child and
 * otherwise builds the immutable binding. Two fields are ConstraintLayouts. constraint is a
 * separate child found by id, while main is the root cast in place.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCopyrightInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by R.id.constraint, distinct from main and the root.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView copyrightInfoCount;

  @NonNull
  public final RecyclerView copyrightInfoRec;

  @NonNull
  public final SmartRefreshLayout copyrightInfoRefresh;

  /**
   * The same object as the root; bind sets it by cast, not lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityCopyrightInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView copyrightInfoCount,
      @NonNull RecyclerView copyrightInfoRec, @NonNull SmartRefreshLayout copyrightInfoRefresh,
      @NonNull ConstraintLayout main, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.copyrightInfoCount = copyrightInfoCount;
    this.copyrightInfoRec = copyrightInfoRec;
    this.copyrightInfoRefresh = copyrightInfoRefresh;
    this.main = main;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyrightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyrightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached below, and only if
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_copyright_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyrightInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.copyright_info_count;
      TextView copyrightInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (copyrightInfoCount == null) {
        break missingId;
      }

      id = R.id.copyright_info_rec;
      RecyclerView copyrightInfoRec = ViewBindings.findChildViewById(rootView, id);
      if (copyrightInfoRec == null) {
        break missingId;
      }

      id = R.id.copyright_info_refresh;
      SmartRefreshLayout copyrightInfoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (copyrightInfoRefresh == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another type throws ClassCastException before
      // title_bar_view is ever checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityCopyrightInfoBinding((ConstraintLayout) rootView, constraint,
          copyrightInfoCount, copyrightInfoRec, copyrightInfoRefresh, main, titleBarView);
    }
    // Resolves the last id tried to its resource name for the message. For example, a layout
    // lacking title_bar_view reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
