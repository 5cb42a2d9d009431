/*
 * Binds the activity_delete_account_confim layout, whose root is a LinearLayout holding a check
 * box, two RadiusTextView buttons, a title bar and two text views. inflate produces the tree and
 * passes it to bind. bind looks up six children by id in field order and constructs the binding
 * only when all are present. Each reference is final, so a binding stays tied to the tree it was
 * built from.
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

public final class ActivityDeleteAccountConfimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  /**
   * Found by R.id.rtv_confim; it shares the RadiusTextView type with rtvGiveUp but has a separate
   * id.
   */
  @NonNull
  public final RadiusTextView rtvConfim;

  @NonNull
  public final RadiusTextView rtvGiveUp;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvTime;

  private ActivityDeleteAccountConfimBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusCheckBox rcbCheckDeal, @NonNull RadiusTextView rtvConfim,
      @NonNull RadiusTextView rtvGiveUp, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDeal, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rtvConfim = rtvConfim;
    this.rtvGiveUp = rtvGiveUp;
    this.titleBarView = titleBarView;
    this.tvDeal = tvDeal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The inflated LinearLayout root given to the constructor by bind.
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountConfimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountConfimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params here.
    View root = inflater.inflate(R.layout.activity_delete_account_confim, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountConfimBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      // Checked after the check box and before the give-up button. If both buttons are absent,
      // only rtv_confim is named in the error.
      id = R.id.rtv_confim;
      RadiusTextView rtvConfim = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfim == null) {
        break missingId;
      }

      id = R.id.rtv_give_up;
      RadiusTextView rtvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (rtvGiveUp == null) {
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

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException only
      // after all six children were found.
      return new ActivityDeleteAccountConfimBinding((LinearLayout) rootView, rcbCheckDeal,
          rtvConfim, rtvGiveUp, titleBarView, tvDeal, tvTime);
    }
    // id still holds the failing lookup; for example, a missing tv_deal yields its resource name,
    // and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
