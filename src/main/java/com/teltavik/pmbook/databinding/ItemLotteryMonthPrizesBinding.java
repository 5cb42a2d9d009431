/*
 * Binds item_lottery_month_prizes, a RadiusRelativeLayout root holding a cover image, a
 * RadiusTextView and a title text, into final fields resolved once. Each inflate overload produces
 * the tree and calls bind. bind looks up iv_cover, rtv_left and tv_title in that order and returns
 * the holder only when all three exist.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusRelativeLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemLotteryMonthPrizesBinding implements ViewBinding {
  @NonNull
  private final RadiusRelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RadiusTextView rtvLeft;

  @NonNull
  public final TextView tvTitle;

  private ItemLotteryMonthPrizesBinding(@NonNull RadiusRelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull RadiusTextView rtvLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.rtvLeft = rtvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryMonthPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryMonthPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_month_prizes, parent, false);
    // Attachment happens here instead of through the inflater, so the value given to bind is the
    // inflated root itself; if attachToParent is true and parent is null, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryMonthPrizesBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_cover and rtv_left are found but tv_title is not, id still holds
    // R.id.tv_title when the block is left, so the message reports tv_title.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rtv_left;
      RadiusTextView rtvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rtvLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a RadiusRelativeLayout.
      return new ItemLotteryMonthPrizesBinding((RadiusRelativeLayout) rootView, ivCover, rtvLeft,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
