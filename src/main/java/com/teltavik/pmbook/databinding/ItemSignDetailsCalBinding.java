/*
 * Gives typed access to the item_sign_details_cal layout: a LinearLayout root holding one
 * ImageView and three RadiusTextViews. inflate creates the tree and forwards it to bind. bind
 * resolves the four children in a fixed order and builds the holder only when all four are
 * present. Any missing child ends in a NullPointerException that names its resource.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemSignDetailsCalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsSign;

  @NonNull
  public final RadiusTextView rtvDay;

  @NonNull
  public final RadiusTextView rtvSign;

  @NonNull
  public final RadiusTextView rtvSignCoin;

  private ItemSignDetailsCalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsSign,
      @NonNull RadiusTextView rtvDay, @NonNull RadiusTextView rtvSign,
      @NonNull RadiusTextView rtvSignCoin) {
    this.rootView = rootView;
    this.ivIsSign = ivIsSign;
    this.rtvDay = rtvDay;
    this.rtvSign = rtvSign;
    this.rtvSignCoin = rtvSignCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDetailsCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDetailsCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The returned binding always wraps the inflated
    // root, whether or not addView attaches it, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_details_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDetailsCalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The four lookups run in declaration order and stop at the first null. For example, with
      // rtv_day present but rtv_sign absent, id is left holding R.id.rtv_sign.
      id = R.id.iv_is_sign;
      ImageView ivIsSign = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSign == null) {
        break missingId;
      }

      id = R.id.rtv_day;
      RadiusTextView rtvDay = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay == null) {
        break missingId;
      }

      id = R.id.rtv_sign;
      RadiusTextView rtvSign = ViewBindings.findChildViewById(rootView, id);
      if (rtvSign == null) {
        break missingId;
      }

      id = R.id.rtv_sign_coin;
      RadiusTextView rtvSignCoin = ViewBindings.findChildViewById(rootView, id);
      if (rtvSignCoin == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ItemSignDetailsCalBinding((LinearLayout) rootView, ivIsSign, rtvDay, rtvSign,
          rtvSignCoin);
    }
    // Only a break reaches this point, so id is the id of the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
