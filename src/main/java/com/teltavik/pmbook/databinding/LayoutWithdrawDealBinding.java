/*
 * Binds the layout_withdraw_deal layout to three typed child views plus its RadiusLinearLayout
 * root, with the same flow: inflate builds the tree, bind looks up rll_confim, tv_confim and
 * tv_content in that order, and the first one absent ends the search with an exception naming it.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;

public final class LayoutWithdrawDealBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllConfim;

  @NonNull
  public final TextView tvConfim;

  @NonNull
  public final TextView tvContent;

  private LayoutWithdrawDealBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout rllConfim, @NonNull TextView tvConfim,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rllConfim = rllConfim;
    this.tvConfim = tvConfim;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterward, so a non-null parent must be
    // passed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_withdraw_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so a break leaves it naming the absent view; with
    // tv_confim missing, the message carries that view's resource name.
    missingId: {
      id = R.id.rll_confim;
      RadiusLinearLayout rllConfim = ViewBindings.findChildViewById(rootView, id);
      if (rllConfim == null) {
        break missingId;
      }

      id = R.id.tv_confim;
      TextView tvConfim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfim == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RadiusLinearLayout.
      return new LayoutWithdrawDealBinding((RadiusLinearLayout) rootView, rllConfim, tvConfim,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
