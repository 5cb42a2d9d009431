/*
 * Binds the activity_delete_account layout, whose root is a LinearLayout. Inside it sit a check
 * box, a next button, a title bar and two text views. inflate creates the tree, and bind finds
 * each of the five children by id in a fixed order before calling the private constructor. Only
 * the root is kept privately and exposed through getRoot. The children are public final fields set
 * once.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final RadiusTextView rtvNext;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvTime;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusCheckBox rcbCheckDeal, @NonNull RadiusTextView rtvNext,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDeal, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rtvNext = rtvNext;
    this.titleBarView = titleBarView;
    this.tvDeal = tvDeal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout passed from bind, which is the inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent contributes only layout params; attaching is done below if
    // requested.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      // The first lookup. Its failure leaves id at rcb_check_deal, so the message names that id
      // and the other four children are skipped.
      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      id = R.id.rtv_next;
      RadiusTextView rtvNext = ViewBindings.findChildViewById(rootView, id);
      if (rtvNext == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, rcbCheckDeal, rtvNext,
          titleBarView, tvDeal, tvTime);
    }
    // The name comes from the id still held by the failed step; for example, a missing tv_time is
    // reported even though all earlier children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
