/*
 * Binds the layout_buy_book layout to a ConstraintLayout root and eight named child views, among
 * them two ConstraintLayout containers and an ImageView. inflate always inflates without
 * attaching, optionally adds the result to a parent, and then hands it to bind. bind resolves the
 * children one at a time and builds the object only when all eight exist. Otherwise it throws,
 * naming the first id it could not find. The binding holds only these references, so a caller
 * keeps it alongside the root it returns.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class LayoutBuyBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyBookName;

  @NonNull
  public final TextView buyBookPayAl;

  @NonNull
  public final TextView buyBookPayWx;

  @NonNull
  public final TextView buyBookPrice;

  @NonNull
  public final TextView buyBookTv;

  @NonNull
  public final ConstraintLayout clBuyBookPayAl;

  @NonNull
  public final ConstraintLayout clBuyBookPayWx;

  @NonNull
  public final ImageView closePop;

  /**
   * Only bind calls this, after every argument has been checked for null, so all fields are
   * non-null for the object's whole life.
   */
  private LayoutBuyBookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyBookName,
      @NonNull TextView buyBookPayAl, @NonNull TextView buyBookPayWx,
      @NonNull TextView buyBookPrice, @NonNull TextView buyBookTv,
      @NonNull ConstraintLayout clBuyBookPayAl, @NonNull ConstraintLayout clBuyBookPayWx,
      @NonNull ImageView closePop) {
    this.rootView = rootView;
    this.buyBookName = buyBookName;
    this.buyBookPayAl = buyBookPayAl;
    this.buyBookPayWx = buyBookPayWx;
    this.buyBookPrice = buyBookPrice;
    this.buyBookTv = buyBookTv;
    this.clBuyBookPayAl = clBuyBookPayAl;
    this.clBuyBookPayWx = clBuyBookPayWx;
    this.closePop = closePop;
  }

  /**
   * Returns the root view this binding was created from, with its concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutBuyBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; if it did, it would return parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_buy_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, buy_book_name first and close_pop last, and that order decides
   * which id is reported when several are absent.
   */
  @NonNull
  public static LayoutBuyBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.buy_book_name;
      TextView buyBookName = ViewBindings.findChildViewById(rootView, id);
      if (buyBookName == null) {
        break missingId;
      }

      id = R.id.buy_book_pay_al;
      TextView buyBookPayAl = ViewBindings.findChildViewById(rootView, id);
      if (buyBookPayAl == null) {
        break missingId;
      }

      id = R.id.buy_book_pay_wx;
      TextView buyBookPayWx = ViewBindings.findChildViewById(rootView, id);
      if (buyBookPayWx == null) {
        break missingId;
      }

      id = R.id.buy_book_price;
      TextView buyBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyBookPrice == null) {
        break missingId;
      }

      id = R.id.buy_book_tv;
      TextView buyBookTv = ViewBindings.findChildViewById(rootView, id);
      if (buyBookTv == null) {
        break missingId;
      }

      id = R.id.cl_buy_book_pay_al;
      ConstraintLayout clBuyBookPayAl = ViewBindings.findChildViewById(rootView, id);
      if (clBuyBookPayAl == null) {
        break missingId;
      }

      id = R.id.cl_buy_book_pay_wx;
      ConstraintLayout clBuyBookPayWx = ViewBindings.findChildViewById(rootView, id);
      if (clBuyBookPayWx == null) {
        break missingId;
      }

      id = R.id.close_pop;
      ImageView closePop = ViewBindings.findChildViewById(rootView, id);
      if (closePop == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new LayoutBuyBookBinding((ConstraintLayout) rootView, buyBookName, buyBookPayAl,
          buyBookPayWx, buyBookPrice, buyBookTv, clBuyBookPayAl, clBuyBookPayWx, closePop);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the
    // package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
