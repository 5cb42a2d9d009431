/*
 * Collects typed references to five views of layout_lottery_tigger_prize_pop, whose root is a
 * RadiusLinearLayout that also contains a nested RadiusLinearLayout, rllConfim. bind runs each
 * lookup in turn and builds the holder only when all are found; the inflate overloads create the
 * tree first. Because the fields are final and set once, a holder stays tied to the tree it was
 * bound to.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class LayoutLotteryTiggerPrizePopBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final RadiusLinearLayout rllConfim;

  @NonNull
  public final RadiusTextView rtvCash;

  @NonNull
  public final RadiusTextView rtvCoin;

  @NonNull
  public final TextView tvConfim;

  private LayoutLotteryTiggerPrizePopBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull FrameLayout flAdd, @NonNull RadiusLinearLayout rllConfim,
      @NonNull RadiusTextView rtvCash, @NonNull RadiusTextView rtvCoin,
      @NonNull TextView tvConfim) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.rllConfim = rllConfim;
    this.rtvCash = rtvCash;
    this.rtvCoin = rtvCoin;
    this.tvConfim = tvConfim;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryTiggerPrizePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryTiggerPrizePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root view; attaching, when
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lottery_tigger_prize_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryTiggerPrizePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_add;
      // findChildViewById searches only views beneath rootView, so rllConfim must be a descendant,
      // and the root itself cannot satisfy that lookup.
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.rll_confim;
      RadiusLinearLayout rllConfim = ViewBindings.findChildViewById(rootView, id);
      if (rllConfim == null) {
        break missingId;
      }

      id = R.id.rtv_cash;
      RadiusTextView rtvCash = ViewBindings.findChildViewById(rootView, id);
      if (rtvCash == null) {
        break missingId;
      }

      id = R.id.rtv_coin;
      RadiusTextView rtvCoin = ViewBindings.findChildViewById(rootView, id);
      if (rtvCoin == null) {
        break missingId;
      }

      id = R.id.tv_confim;
      TextView tvConfim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfim == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast needs the layout root to be a RadiusLinearLayout.
      return new LayoutLotteryTiggerPrizePopBinding((RadiusLinearLayout) rootView, flAdd, rllConfim,
          rtvCash, rtvCoin, tvConfim);
    }
    // Reached only through a break, with id naming the first missing view, for example
    // package:id/rtv_coin when only rtv_coin is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
