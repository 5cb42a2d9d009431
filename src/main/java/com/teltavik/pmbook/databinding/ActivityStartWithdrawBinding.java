/*
 * Holds typed references to the views of the activity_start_withdraw layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and call bind, and bind can also be
 * called on an existing root. bind looks up eleven child ids in order and reuses the root itself
 * as the main field, then passes all of them to the private constructor. The first id it cannot
 * find ends the lookups and produces a NullPointerException naming that resource.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityStartWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountReceived;

  @NonNull
  public final TextView amountReceivedTv;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View line;

  /**
   * The same object as rootView, so getRoot() and main refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final RecyclerView paymentMethodRec;

  @NonNull
  public final CardView rclWithdrawMoney;

  @NonNull
  public final RadiusTextView rtvConfim;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView serviceChargeTv;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView withdrawMoney;

  private ActivityStartWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountReceived, @NonNull TextView amountReceivedTv, @NonNull View line,
      @NonNull ConstraintLayout main, @NonNull TextView paymentMethod,
      @NonNull RecyclerView paymentMethodRec, @NonNull CardView rclWithdrawMoney,
      @NonNull RadiusTextView rtvConfim, @NonNull TextView serviceCharge,
      @NonNull TextView serviceChargeTv, @NonNull TitleBarView titleBarView,
      @NonNull TextView withdrawMoney) {
    this.rootView = rootView;
    this.amountReceived = amountReceived;
    this.amountReceivedTv = amountReceivedTv;
    this.line = line;
    this.main = main;
    this.paymentMethod = paymentMethod;
    this.paymentMethodRec = paymentMethodRec;
    this.rclWithdrawMoney = rclWithdrawMoney;
    this.rtvConfim = rtvConfim;
    this.serviceCharge = serviceCharge;
    this.serviceChargeTv = serviceChargeTv;
    this.titleBarView = titleBarView;
    this.withdrawMoney = withdrawMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityStartWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, and the first failure wins. For example, if
   * payment_method_rec is absent, id holds R.id.payment_method_rec at the break and the
   * constructor is never reached.
   */
  @NonNull
  public static ActivityStartWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_received;
      TextView amountReceived = ViewBindings.findChildViewById(rootView, id);
      if (amountReceived == null) {
        break missingId;
      }

      id = R.id.amount_received_tv;
      TextView amountReceivedTv = ViewBindings.findChildViewById(rootView, id);
      if (amountReceivedTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // main is not searched for: the root is cast directly, so a non-ConstraintLayout root fails
      // here with ClassCastException before the later lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_method_rec;
      RecyclerView paymentMethodRec = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRec == null) {
        break missingId;
      }

      id = R.id.rcl_withdraw_money;
      CardView rclWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (rclWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.rtv_confim;
      RadiusTextView rtvConfim = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfim == null) {
        break missingId;
      }

      id = R.id.service_charge;
      TextView serviceCharge = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.service_charge_tv;
      TextView serviceChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTv == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.withdraw_money;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; main and the first argument are the same object.
      return new ActivityStartWithdrawBinding((ConstraintLayout) rootView, amountReceived,
          amountReceivedTv, line, main, paymentMethod, paymentMethodRec, rclWithdrawMoney,
          rtvConfim, serviceCharge, serviceChargeTv, titleBarView, withdrawMoney);
    }
    // Resource name in "package:type/entry" form, e.g. "com.teltavik.pmbook:id/withdraw_money".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first view that was missing, in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
