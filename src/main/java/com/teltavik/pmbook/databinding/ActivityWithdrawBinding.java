/*
 * Binds the views of the activity_withdraw layout to typed final fields so callers reach them
 * without repeated findViewById calls. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind directly on a root inflated elsewhere. bind looks up each
 * required descendant by id in a fixed order, takes llBase from the root itself, and constructs
 * the binding only when every lookup succeeds; otherwise it throws with the name of the first
 * missing id. Each instance holds only these view references, and llBase and getRoot refer to the
 * same ConstraintLayout.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;
import com.teltavik.pmbook.ui.widget.scroll.VerticalMarqueeLayout;

/**
 * Every field is final and set once by the private constructor, so a binding cannot be re-pointed;
 * if a view is later removed from the hierarchy, the field still references it.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView inputMoneyCanWithdraw;

  /**
   * Same object as the root: bind fills this by casting the root view rather than by an id lookup,
   * so unlike the other fields it is not a descendant of the root.
   */
  @NonNull
  public final ConstraintLayout llBase;

  @NonNull
  public final VerticalMarqueeLayout marqueeLayout;

  @NonNull
  public final RadiusConstraintLayout rclWithdrawAccount;

  @NonNull
  public final RadiusConstraintLayout rclWithdrawMoney;

  @NonNull
  public final RadiusTextView rtvConfim;

  @NonNull
  public final RadiusConstraintLayout rtvWithdrawAli;

  @NonNull
  public final RadiusConstraintLayout rtvWithdrawBank;

  @NonNull
  public final RadiusConstraintLayout rtvWithdrawWx;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAccountList;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RadiusTextView tvTip;

  @NonNull
  public final TextView withdrawAbleMoney;

  @NonNull
  public final TextView withdrawAccount;

  @NonNull
  public final TextView withdrawAliUnbind;

  @NonNull
  public final TextView withdrawAll;

  @NonNull
  public final TextView withdrawBankUnbind;

  @NonNull
  public final ImageView withdrawClear;

  /**
   * Typed as plain View, so bind accepts any view class that carries the withdraw_line id.
   */
  @NonNull
  public final View withdrawLine;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final ConstraintLayout withdrawTip;

  @NonNull
  public final TextView withdrawWxUnbind;

  /**
   * Private so that instances come only from bind, which has already rejected any null view; the
   * constructor itself only stores references and checks nothing.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMoney,
      @NonNull TextView inputMoneyCanWithdraw, @NonNull ConstraintLayout llBase,
      @NonNull VerticalMarqueeLayout marqueeLayout,
      @NonNull RadiusConstraintLayout rclWithdrawAccount,
      @NonNull RadiusConstraintLayout rclWithdrawMoney, @NonNull RadiusTextView rtvConfim,
      @NonNull RadiusConstraintLayout rtvWithdrawAli,
      @NonNull RadiusConstraintLayout rtvWithdrawBank,
      @NonNull RadiusConstraintLayout rtvWithdrawWx, @NonNull TextView textView11,
      @NonNull TextView textView9, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvAccountList, @NonNull TextView tvNumber, @NonNull RadiusTextView tvTip,
      @NonNull TextView withdrawAbleMoney, @NonNull TextView withdrawAccount,
      @NonNull TextView withdrawAliUnbind, @NonNull TextView withdrawAll,
      @NonNull TextView withdrawBankUnbind, @NonNull ImageView withdrawClear,
      @NonNull View withdrawLine, @NonNull TextView withdrawMoney,
      @NonNull ConstraintLayout withdrawTip, @NonNull TextView withdrawWxUnbind) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.inputMoneyCanWithdraw = inputMoneyCanWithdraw;
    this.llBase = llBase;
    this.marqueeLayout = marqueeLayout;
    this.rclWithdrawAccount = rclWithdrawAccount;
    this.rclWithdrawMoney = rclWithdrawMoney;
    this.rtvConfim = rtvConfim;
    this.rtvWithdrawAli = rtvWithdrawAli;
    this.rtvWithdrawBank = rtvWithdrawBank;
    this.rtvWithdrawWx = rtvWithdrawWx;
    this.textView11 = textView11;
    this.textView9 = textView9;
    this.titleBarView = titleBarView;
    this.tvAccountList = tvAccountList;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
    this.withdrawAbleMoney = withdrawAbleMoney;
    this.withdrawAccount = withdrawAccount;
    this.withdrawAliUnbind = withdrawAliUnbind;
    this.withdrawAll = withdrawAll;
    this.withdrawBankUnbind = withdrawBankUnbind;
    this.withdrawClear = withdrawClear;
    this.withdrawLine = withdrawLine;
    this.withdrawMoney = withdrawMoney;
    this.withdrawTip = withdrawTip;
    this.withdrawWxUnbind = withdrawWxUnbind;
  }

  /**
   * Returns the view to attach or set as content; every other field except llBase is a descendant
   * of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams generated from a container and is
   * not attached; the caller must place it.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams from the
    // parent's attributes without adding the view, so attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root whose descendants carry every id looked up below; the result wraps those exact
   * views, so calling bind twice on one root gives two bindings to the same views.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure; for example, if tv_number and
      // withdraw_all are both absent, the tv_number check breaks out first and only that name
      // reaches the message.
      id = R.id.et_money;
      // findChildViewById casts its result to the declared type, so a view with this id but a
      // different class fails with ClassCastException here instead of taking the missing-view
      // path.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.input_money_can_withdraw;
      TextView inputMoneyCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyCanWithdraw == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so llBase is taken from the root itself;
      // this cast throws ClassCastException when the layout's root is not a ConstraintLayout, even
      // if every id is present.
      ConstraintLayout llBase = (ConstraintLayout) rootView;

      id = R.id.marquee_layout;
      VerticalMarqueeLayout marqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.rcl_withdraw_account;
      RadiusConstraintLayout rclWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (rclWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.rcl_withdraw_money;
      RadiusConstraintLayout rclWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (rclWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.rtv_confim;
      RadiusTextView rtvConfim = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfim == null) {
        break missingId;
      }

      id = R.id.rtv_withdraw_ali;
      RadiusConstraintLayout rtvWithdrawAli = ViewBindings.findChildViewById(rootView, id);
      if (rtvWithdrawAli == null) {
        break missingId;
      }

      id = R.id.rtv_withdraw_bank;
      RadiusConstraintLayout rtvWithdrawBank = ViewBindings.findChildViewById(rootView, id);
      if (rtvWithdrawBank == null) {
        break missingId;
      }

      id = R.id.rtv_withdraw_wx;
      RadiusConstraintLayout rtvWithdrawWx = ViewBindings.findChildViewById(rootView, id);
      if (rtvWithdrawWx == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_account_list;
      TextView tvAccountList = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountList == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RadiusTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.withdraw_able_money;
      TextView withdrawAbleMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAbleMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_account;
      TextView withdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccount == null) {
        break missingId;
      }

      id = R.id.withdraw_ali_unbind;
      TextView withdrawAliUnbind = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAliUnbind == null) {
        break missingId;
      }

      id = R.id.withdraw_all;
      TextView withdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAll == null) {
        break missingId;
      }

      id = R.id.withdraw_bank_unbind;
      TextView withdrawBankUnbind = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankUnbind == null) {
        break missingId;
      }

      id = R.id.withdraw_clear;
      ImageView withdrawClear = ViewBindings.findChildViewById(rootView, id);
      if (withdrawClear == null) {
        break missingId;
      }

      id = R.id.withdraw_line;
      View withdrawLine = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLine == null) {
        break missingId;
      }

      id = R.id.withdraw_money;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_tip;
      ConstraintLayout withdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTip == null) {
        break missingId;
      }

      id = R.id.withdraw_wx_unbind;
      TextView withdrawWxUnbind = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWxUnbind == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again here, so the
      // rootView field and llBase end up as the same object.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, etMoney, inputMoneyCanWithdraw,
          llBase, marqueeLayout, rclWithdrawAccount, rclWithdrawMoney, rtvConfim, rtvWithdrawAli,
          rtvWithdrawBank, rtvWithdrawWx, textView11, textView9, titleBarView, tvAccountList,
          tvNumber, tvTip, withdrawAbleMoney, withdrawAccount, withdrawAliUnbind, withdrawAll,
          withdrawBankUnbind, withdrawClear, withdrawLine, withdrawMoney, withdrawTip,
          withdrawWxUnbind);
    }
    // id still holds the value set just before the failing check, so getResourceName yields the
    // package:type/name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull contract: a caller gets either a
    // complete binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
