/*
 * Inflates item_vip_tc, or binds a view already inflated from it, finding three price text views
 * under a RadiusLinearLayout root. Both inflate overloads end in bind, which throws
 * NullPointerException naming the first missing ID.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/** View references for item_vip_tc, with a RadiusLinearLayout root. */
public final class ItemVipTcBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllTc;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  private ItemVipTcBinding(@NonNull RadiusLinearLayout rootView, @NonNull RadiusLinearLayout rllTc, @NonNull TextView tvPriceName, @NonNull TextView tvPrice, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.rllTc = rllTc;
    this.tvPriceName = tvPriceName;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root for bind, while the parent still supplies layout
    // params; addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_vip_tc, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rllTc needs no lookup because it is filled from the root itself; only the three text views
      // can be missing, checked in this order.
      id = R.id.tv_price_name;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // rootView and rllTc are the same object, so getRoot() and rllTc return one view; a root of
      // another type throws ClassCastException.
      return new ItemVipTcBinding((RadiusLinearLayout) rootView, (RadiusLinearLayout) rootView, tvPriceName, tvPrice, tvOriginalPrice);
    }
    // If tv_price_name exists but tv_original_price does not, id still holds tv_original_price and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
