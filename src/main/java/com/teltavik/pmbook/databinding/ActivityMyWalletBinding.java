/*
 * Inflates or binds the activity_my_wallet layout and holds its LinearLayout root together with
 * eight required descendants, among them a NestedScrollView, a RecyclerView and a second, nested
 * LinearLayout. Both inflate overloads pass the inflated root to bind. bind resolves each id in
 * the order declared and either constructs the binding or throws with the first missing id. All
 * references are final and non-null once built.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * Instances come only from bind through the private constructor, so any instance carries every
 * required view.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RadiusTextView rtvWithdraw;

  /**
   * A LinearLayout found by id inside the root; it is a separate view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView detailsIncome;

  @NonNull
  public final TextView detailsExpenses;

  @NonNull
  public final RecyclerView rvDetails;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull NestedScrollView nsvContent, @NonNull TextView tvBalance, @NonNull RadiusTextView rtvWithdraw, @NonNull LinearLayout llDetails, @NonNull TextView detailsIncome, @NonNull TextView detailsExpenses, @NonNull RecyclerView rvDetails) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.nsvContent = nsvContent;
    this.tvBalance = tvBalance;
    this.rtvWithdraw = rtvWithdraw;
    this.llDetails = llDetails;
    this.detailsIncome = detailsIncome;
    this.detailsExpenses = detailsExpenses;
    this.rvDetails = rvDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root itself is returned; the parent, when present, only supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // Attaching by hand needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the return to the throw below, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.rtv_withdraw;
      RadiusTextView rtvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rtvWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_details;
      // The lookup covers only views below rootView, so the root's own id can never satisfy it,
      // even though the root is also a LinearLayout.
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.details_income;
      TextView detailsIncome = ViewBindings.findChildViewById(rootView, id);
      if (detailsIncome == null) {
        break missingId;
      }

      id = R.id.details_expenses;
      TextView detailsExpenses = ViewBindings.findChildViewById(rootView, id);
      if (detailsExpenses == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      // tvBalance, detailsIncome and detailsExpenses are all TextViews, so swapping them here
      // would compile. The order must match the constructor parameters one for one.
      return new ActivityMyWalletBinding((LinearLayout) rootView, titleBarView, nsvContent, tvBalance, rtvWithdraw, llDetails, detailsIncome, detailsExpenses, rvDetails);
    }
    // Example: if rv_details is absent, the seven earlier lookups pass, id ends as
    // R.id.rv_details, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
