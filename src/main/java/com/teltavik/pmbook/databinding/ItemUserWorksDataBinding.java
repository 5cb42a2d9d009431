/*
 * Inflates item_user_works_data, or binds a view already inflated from it, finding five child
 * views (item_img, item_title, item_left_bot_tv, item_left_bot_icon, item_right_bot_card) and
 * keeping them with the LinearLayout root. bind checks them in a fixed order, and both inflate
 * overloads end in it.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;

public final class ItemUserWorksDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemLeftBotTv;

  @NonNull
  public final ImageView itemLeftBotIcon;

  @NonNull
  public final CardView itemRightBotCard;

  private ItemUserWorksDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg, @NonNull TextView itemTitle, @NonNull TextView itemLeftBotTv, @NonNull ImageView itemLeftBotIcon, @NonNull CardView itemRightBotCard) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.itemLeftBotTv = itemLeftBotTv;
    this.itemLeftBotIcon = itemLeftBotIcon;
    this.itemRightBotCard = itemRightBotCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorksDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWorksDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, so bind gets the right view;
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_user_works_data, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorksDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null: if item_title and
      // item_right_bot_card are both missing, only item_title is reported.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_left_bot_tv;
      TextView itemLeftBotTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftBotTv == null) {
        break missingId;
      }

      id = R.id.item_left_bot_icon;
      ImageView itemLeftBotIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftBotIcon == null) {
        break missingId;
      }

      id = R.id.item_right_bot_card;
      // The generic lookup is cast to CardView at this assignment, so a view of another type under
      // this ID throws ClassCastException.
      CardView itemRightBotCard = ViewBindings.findChildViewById(rootView, id);
      if (itemRightBotCard == null) {
        break missingId;
      }

      return new ItemUserWorksDataBinding((LinearLayout) rootView, itemImg, itemTitle, itemLeftBotTv, itemLeftBotIcon, itemRightBotCard);
    }
    // id still holds the failed lookup's ID; getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
