/*
 * Binds the layout_buy_group layout, whose ConstraintLayout root must contain seven child views.
 * These use the same ids and types as in LayoutBuyBookBinding, minus buy_book_name. inflate
 * inflates without attaching, optionally adds the root to a parent, and passes it to bind. bind
 * looks up each id in turn and builds the object only when all seven are found; otherwise it
 * throws, naming the first missing one. The object holds only these fixed references.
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

public final class LayoutBuyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Callable only from bind, once all seven views have been found, so none of the stored
   * references can be null.
   */
  private LayoutBuyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyBookPayAl, @NonNull TextView buyBookPayWx,
      @NonNull TextView buyBookPrice, @NonNull TextView buyBookTv,
      @NonNull ConstraintLayout clBuyBookPayAl, @NonNull ConstraintLayout clBuyBookPayWx,
      @NonNull ImageView closePop) {
    this.rootView = rootView;
    this.buyBookPayAl = buyBookPayAl;
    this.buyBookPayWx = buyBookPayWx;
    this.buyBookPrice = buyBookPrice;
    this.buyBookTv = buyBookTv;
    this.clBuyBookPayAl = clBuyBookPayAl;
    this.clBuyBookPayWx = clBuyBookPayWx;
    this.closePop = closePop;
  }

  /**
   * Gives back the ConstraintLayout root the binding was built from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves parent null and attachToParent false, so the root gets no parent layout params and is
   * not added to any view.
   */
  @NonNull
  public static LayoutBuyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; the actual attaching is done by
    // addView below, so the value passed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.layout_buy_group, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // The checks start at buy_book_pay_al, because this layout has no buy_book_name. Example: if
    // close_pop alone is missing, all six earlier lookups pass and the seventh breaks out with id
    // set to close_pop.
    missingId: {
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

      // The root must be a ConstraintLayout, or this cast throws even though all seven children
      // were found.
      return new LayoutBuyGroupBinding((ConstraintLayout) rootView, buyBookPayAl, buyBookPayWx,
          buyBookPrice, buyBookTv, clBuyBookPayAl, clBuyBookPayWx, closePop);
    }
    // Converts the last id tried into its resource name, so the thrown exception states which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
