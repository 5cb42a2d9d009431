/*
 * Binds the activity_details layout, which holds expense and income labels, each with a line view,
 * a RecyclerView, a SmartRefreshLayout and a title bar. inflate creates the tree and bind collects
 * these children by id before calling the constructor. The root ConstraintLayout is held twice:
 * privately as root, returned by getRoot, and publicly as rootView. Both are filled from the same
 * cast view, so they are one object. bind stops at the first missing child and reports its id
 * instead of building a partial binding.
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

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * This private field backs getRoot; the public rootView field below points to the same view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView detailsExpenses;

  @NonNull
  public final View detailsExpensesLine;

  @NonNull
  public final TextView detailsIncome;

  @NonNull
  public final View detailsIncomeLine;

  @NonNull
  public final RecyclerView detailsRec;

  @NonNull
  public final SmartRefreshLayout detailsRefresh;

  /**
   * The same object as root. bind fills it from the cast rootView2, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityDetailsBinding(@NonNull ConstraintLayout root, @NonNull TextView detailsExpenses,
      @NonNull View detailsExpensesLine, @NonNull TextView detailsIncome,
      @NonNull View detailsIncomeLine, @NonNull RecyclerView detailsRec,
      @NonNull SmartRefreshLayout detailsRefresh, @NonNull ConstraintLayout rootView,
      @NonNull TitleBarView titleBarView) {
    this.root = root;
    this.detailsExpenses = detailsExpenses;
    this.detailsExpensesLine = detailsExpensesLine;
    this.detailsIncome = detailsIncome;
    this.detailsIncomeLine = detailsIncomeLine;
    this.detailsRec = detailsRec;
    this.detailsRefresh = detailsRefresh;
    this.rootView = rootView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns root, which is identical to the public rootView field.
    return root;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attachment happens below on
    // request.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      // The six id lookups before the cast run in field order. If both details_expenses and
      // details_income are absent, only details_expenses is reported.
      id = R.id.details_expenses;
      TextView detailsExpenses = ViewBindings.findChildViewById(rootView, id);
      if (detailsExpenses == null) {
        break missingId;
      }

      id = R.id.details_expenses_line;
      View detailsExpensesLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsExpensesLine == null) {
        break missingId;
      }

      id = R.id.details_income;
      TextView detailsIncome = ViewBindings.findChildViewById(rootView, id);
      if (detailsIncome == null) {
        break missingId;
      }

      id = R.id.details_income_line;
      View detailsIncomeLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsIncomeLine == null) {
        break missingId;
      }

      id = R.id.details_rec;
      RecyclerView detailsRec = ViewBindings.findChildViewById(rootView, id);
      if (detailsRec == null) {
        break missingId;
      }

      id = R.id.details_refresh;
      SmartRefreshLayout detailsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (detailsRefresh == null) {
        break missingId;
      }

      // The parameter rootView is cast once here for the public field and again in the constructor
      // call. Both casts yield the same object, and a non-ConstraintLayout root throws
      // ClassCastException before title_bar_view is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The same root view goes in as both the first and
      // the eighth argument.
      return new ActivityDetailsBinding((ConstraintLayout) rootView, detailsExpenses,
          detailsExpensesLine, detailsIncome, detailsIncomeLine, detailsRec, detailsRefresh,
          rootView2, titleBarView);
    }
    // Turns the id left by the failed step into its resource name; for example, a missing
    // details_refresh ends the message with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
