/*
 * Inflates and binds layout_category_sort_header, a LinearLayout holding four JDFoldLayout
 * children that are exposed as public fields. The inflate overloads always finish in bind. bind
 * either finds all four children or throws NullPointerException naming the first one missing.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.flow.JDFoldLayout;

/**
 * The private constructor means bind is the only way to get an instance, so the four fields are
 * non-null whenever an object exists.
 */
public final class LayoutCategorySortHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JDFoldLayout flLabel;

  @NonNull
  public final JDFoldLayout flSort;

  @NonNull
  public final JDFoldLayout flState;

  @NonNull
  public final JDFoldLayout flWordcount;

  private LayoutCategorySortHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull JDFoldLayout flLabel, @NonNull JDFoldLayout flSort, @NonNull JDFoldLayout flState,
      @NonNull JDFoldLayout flWordcount) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.flSort = flSort;
    this.flState = flState;
    this.flWordcount = flWordcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategorySortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategorySortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_category_sort_header, parent, false);
    // The root is inflated detached and added here only on request. Passing true with a null
    // parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategorySortHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_label;
      JDFoldLayout flLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.fl_sort;
      JDFoldLayout flSort = ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.fl_state;
      JDFoldLayout flState = ViewBindings.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.fl_wordcount;
      JDFoldLayout flWordcount = ViewBindings.findChildViewById(rootView, id);
      if (flWordcount == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other type throws ClassCastException rather
      // than the missing-view error.
      return new LayoutCategorySortHeaderBinding((LinearLayout) rootView, flLabel, flSort, flState,
          flWordcount);
    }
    // Only reached through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
