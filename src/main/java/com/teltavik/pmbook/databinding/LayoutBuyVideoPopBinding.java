/*
 * Inflates and binds the layout_buy_video_pop layout. It looks up nineteen child views by id and
 * keeps them in final public fields, so callers can fill in the text and click handlers without
 * calling findViewById again. Both inflate overloads end in bind, which is the only place that
 * checks the required views. An instance exists only when every view was found; a missing one
 * raises NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore set
 * once and never reassigned.
 */
public final class LayoutBuyVideoPopBinding implements ViewBinding {
  /**
   * Backs getRoot. This is the same object as the public rootView field, because bind passes the
   * inflated root into both constructor slots.
   */
  @NonNull
  private final RadiusConstraintLayout rootView_;

  @NonNull
  public final TextView allTopTv;

  @NonNull
  public final TextView buyAllMoney;

  @NonNull
  public final TextView buyAllSaveMoney;

  @NonNull
  public final TextView buyFiveMoney;

  @NonNull
  public final TextView buyFiveSaveMoney;

  @NonNull
  public final TextView buyOneMoney;

  @NonNull
  public final TextView buyOneSaveMoney;

  @NonNull
  public final TextView buyTenMoney;

  @NonNull
  public final TextView buyTenSaveMoney;

  @NonNull
  public final ConstraintLayout buyTypeAll;

  @NonNull
  public final ConstraintLayout buyTypeFive;

  @NonNull
  public final ConstraintLayout buyTypeOne;

  @NonNull
  public final ConstraintLayout buyTypeTen;

  @NonNull
  public final TextView fiveTopTv;

  @NonNull
  public final TextView oneTopTv;

  /**
   * Not found by an id lookup: bind fills it with the root itself after a cast, so it always
   * equals getRoot().
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final CardView selectRange;

  @NonNull
  public final TextView startRange;

  @NonNull
  public final TextView tenTopTv;

  @NonNull
  public final CardView topLine;

  /**
   * Stores the references exactly as given and checks none of them. The non-null promise on each
   * field rests on bind having checked every lookup first.
   */
  private LayoutBuyVideoPopBinding(@NonNull RadiusConstraintLayout rootView_,
      @NonNull TextView allTopTv, @NonNull TextView buyAllMoney,
      @NonNull TextView buyAllSaveMoney, @NonNull TextView buyFiveMoney,
      @NonNull TextView buyFiveSaveMoney, @NonNull TextView buyOneMoney,
      @NonNull TextView buyOneSaveMoney, @NonNull TextView buyTenMoney,
      @NonNull TextView buyTenSaveMoney, @NonNull ConstraintLayout buyTypeAll,
      @NonNull ConstraintLayout buyTypeFive, @NonNull ConstraintLayout buyTypeOne,
      @NonNull ConstraintLayout buyTypeTen, @NonNull TextView fiveTopTv,
      @NonNull TextView oneTopTv, @NonNull RadiusConstraintLayout rootView,
      @NonNull CardView selectRange, @NonNull TextView startRange, @NonNull TextView tenTopTv,
      @NonNull CardView topLine) {
    this.rootView_ = rootView_;
    this.allTopTv = allTopTv;
    this.buyAllMoney = buyAllMoney;
    this.buyAllSaveMoney = buyAllSaveMoney;
    this.buyFiveMoney = buyFiveMoney;
    this.buyFiveSaveMoney = buyFiveSaveMoney;
    this.buyOneMoney = buyOneMoney;
    this.buyOneSaveMoney = buyOneSaveMoney;
    this.buyTenMoney = buyTenMoney;
    this.buyTenSaveMoney = buyTenSaveMoney;
    this.buyTypeAll = buyTypeAll;
    this.buyTypeFive = buyTypeFive;
    this.buyTypeOne = buyTypeOne;
    this.buyTypeTen = buyTypeTen;
    this.fiveTopTv = fiveTopTv;
    this.oneTopTv = oneTopTv;
    this.rootView = rootView;
    this.selectRange = selectRange;
    this.startRange = startRange;
    this.tenTopTv = tenTopTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutBuyVideoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyVideoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is asked for. A non-null
    // parent only supplies layout params here, and the root is added by hand below.
    View root = inflater.inflate(R.layout.layout_buy_video_pop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before any
      // binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyVideoPopBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be turned into a
    // name for the message.
    int id;
    missingId: {
      id = R.id.all_top_tv;
      TextView allTopTv = ViewBindings.findChildViewById(rootView, id);
      if (allTopTv == null) {
        break missingId;
      }

      id = R.id.buy_all_money;
      TextView buyAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyAllMoney == null) {
        break missingId;
      }

      id = R.id.buy_all_save_money;
      TextView buyAllSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyAllSaveMoney == null) {
        break missingId;
      }

      id = R.id.buy_five_money;
      TextView buyFiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyFiveMoney == null) {
        break missingId;
      }

      id = R.id.buy_five_save_money;
      TextView buyFiveSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyFiveSaveMoney == null) {
        break missingId;
      }

      id = R.id.buy_one_money;
      TextView buyOneMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyOneMoney == null) {
        break missingId;
      }

      id = R.id.buy_one_save_money;
      TextView buyOneSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyOneSaveMoney == null) {
        break missingId;
      }

      id = R.id.buy_ten_money;
      TextView buyTenMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyTenMoney == null) {
        break missingId;
      }

      id = R.id.buy_ten_save_money;
      TextView buyTenSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (buyTenSaveMoney == null) {
        break missingId;
      }

      id = R.id.buy_type_all;
      ConstraintLayout buyTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeAll == null) {
        break missingId;
      }

      id = R.id.buy_type_five;
      ConstraintLayout buyTypeFive = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeFive == null) {
        break missingId;
      }

      id = R.id.buy_type_one;
      ConstraintLayout buyTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeOne == null) {
        break missingId;
      }

      id = R.id.buy_type_ten;
      ConstraintLayout buyTypeTen = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeTen == null) {
        break missingId;
      }

      id = R.id.five_top_tv;
      TextView fiveTopTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTopTv == null) {
        break missingId;
      }

      id = R.id.one_top_tv;
      TextView oneTopTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTopTv == null) {
        break missingId;
      }

      // The root is cast before the select_range lookup. A root of any other type throws
      // ClassCastException here instead of the missing-view error, even if later children are also
      // absent.
      RadiusConstraintLayout rootView2 = (RadiusConstraintLayout) rootView;

      id = R.id.select_range;
      CardView selectRange = ViewBindings.findChildViewById(rootView, id);
      if (selectRange == null) {
        break missingId;
      }

      id = R.id.start_range;
      TextView startRange = ViewBindings.findChildViewById(rootView, id);
      if (startRange == null) {
        break missingId;
      }

      id = R.id.ten_top_tv;
      TextView tenTopTv = ViewBindings.findChildViewById(rootView, id);
      if (tenTopTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      CardView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast again for the private
      // field, so both root references point at one instance.
      return new LayoutBuyVideoPopBinding((RadiusConstraintLayout) rootView, allTopTv, buyAllMoney,
          buyAllSaveMoney, buyFiveMoney, buyFiveSaveMoney, buyOneMoney, buyOneSaveMoney,
          buyTenMoney, buyTenSaveMoney, buyTypeAll, buyTypeFive, buyTypeOne, buyTypeTen,
          fiveTopTv, oneTopTv, rootView2, selectRange, startRange, tenTopTv, topLine);
    }
    // Runs only after a break. getResourceName turns the failing numeric id into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
