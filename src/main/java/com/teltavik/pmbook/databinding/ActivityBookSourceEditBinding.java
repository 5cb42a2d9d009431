/*
 * Holds typed references to the eight id'd children of the inflated activity_book_source_edit
 * layout: four ThemeCheckBox toggles, a RecyclerView, an AppCompatSpinner, a TabLayout and a
 * TitleBar under a LinearLayout root. Both inflate overloads end in bind, which looks each child
 * up in a fixed order and hands them to the private constructor. A missing child stops the lookups
 * and turns into a NullPointerException naming its id, so no instance is built with a null field.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.lib.theme.view.ThemeCheckBox;
import com.teltavik.pmbook.ui.widget.TitleBar;

public final class ActivityBookSourceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ThemeCheckBox fields differ only by the id they were found with; exchanging ids in
   * the layout rewires them without any error.
   */
  @NonNull
  public final ThemeCheckBox cbIsEnable;

  @NonNull
  public final ThemeCheckBox cbIsEnableCookie;

  @NonNull
  public final ThemeCheckBox cbIsEnableExplore;

  @NonNull
  public final ThemeCheckBox cbIsEnableReview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind; the four checkbox parameters share a type, so
   * their order must match the call in bind.
   */
  private ActivityBookSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox cbIsEnable, @NonNull ThemeCheckBox cbIsEnableCookie,
      @NonNull ThemeCheckBox cbIsEnableExplore, @NonNull ThemeCheckBox cbIsEnableReview,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSpinner spType,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cbIsEnable = cbIsEnable;
    this.cbIsEnableCookie = cbIsEnableCookie;
    this.cbIsEnableExplore = cbIsEnableExplore;
    this.cbIsEnableReview = cbIsEnableReview;
    this.recyclerView = recyclerView;
    this.spType = spType;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root layout params from parent while returning
    // the layout's own root; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If sp_type is absent, the five lookups before it succeed, id is left at R.id.sp_type, and
    // tab_layout and title_bar are never searched.
    missingId: {
      id = R.id.cb_is_enable;
      ThemeCheckBox cbIsEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnable == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_cookie;
      ThemeCheckBox cbIsEnableCookie = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableCookie == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_explore;
      ThemeCheckBox cbIsEnableExplore = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableExplore == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_review;
      ThemeCheckBox cbIsEnableReview = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableReview == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails at this assignment with
      // ClassCastException, since the generic lookup's result is cast to the variable's type.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBookSourceEditBinding((LinearLayout) rootView, cbIsEnable, cbIsEnableCookie,
          cbIsEnableExplore, cbIsEnableReview, recyclerView, spType, tabLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
