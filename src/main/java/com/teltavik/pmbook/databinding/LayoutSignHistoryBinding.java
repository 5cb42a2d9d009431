/*
 * Holds typed references to the children of the layout_sign_history layout, whose root is a
 * RadiusLinearLayout. The children are an ImageView, two nested RadiusLinearLayouts and three
 * TextViews. inflate builds the view tree and passes it to bind, which looks up each child by id
 * in a fixed order. bind returns a fully populated binding only when all six are present;
 * otherwise it throws, naming the first missing id. Unlike the pop-up bindings, the root is held
 * only in the private field and reached through getRoot.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;

public final class LayoutSignHistoryBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed like rllFreeSign, so the argument order between bind and the constructor alone decides
   * which field gets which view.
   */
  @NonNull
  public final RadiusLinearLayout rllCoinSign;

  @NonNull
  public final RadiusLinearLayout rllFreeSign;

  @NonNull
  public final TextView tvCoinSign;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * checked for null.
   */
  private LayoutSignHistoryBinding(@NonNull RadiusLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadiusLinearLayout rllCoinSign, @NonNull RadiusLinearLayout rllFreeSign,
      @NonNull TextView tvCoinSign, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rllCoinSign = rllCoinSign;
    this.rllFreeSign = rllFreeSign;
    this.tvCoinSign = tvCoinSign;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, which bind needs, rather than parent. addView
    // then attaches it, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sign_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignHistoryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    // For example, if tv_coin_sign is absent, tv_content and tv_title are never looked up.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rll_coin_sign;
      RadiusLinearLayout rllCoinSign = ViewBindings.findChildViewById(rootView, id);
      if (rllCoinSign == null) {
        break missingId;
      }

      id = R.id.rll_free_sign;
      RadiusLinearLayout rllFreeSign = ViewBindings.findChildViewById(rootView, id);
      if (rllFreeSign == null) {
        break missingId;
      }

      id = R.id.tv_coin_sign;
      TextView tvCoinSign = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinSign == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a RadiusLinearLayout throws
      // ClassCastException here.
      return new LayoutSignHistoryBinding((RadiusLinearLayout) rootView, ivClose, rllCoinSign,
          rllFreeSign, tvCoinSign, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into the package:id/name form used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
