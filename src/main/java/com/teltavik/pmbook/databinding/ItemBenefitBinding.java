/*
 * Gives typed access to the item_benefit layout: a CountdownView, an ImageView and four TextViews
 * under a RadiusConstraintLayout root. Both inflate overloads end in bind. bind looks up the six
 * children by id in declaration order and stops at the first missing one, throwing with its
 * resource name. Only when every lookup succeeds does bind call the private constructor, so every
 * public field of a returned holder refers to a real view.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView;

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CountdownView benefitTimeDown;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemImgName;

  @NonNull
  public final TextView itemStartToAct;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so every instance comes from bind with all six child references already checked
   * non-null.
   */
  private ItemBenefitBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CountdownView benefitTimeDown, @NonNull TextView itemDes,
      @NonNull ImageView itemImg, @NonNull TextView itemImgName,
      @NonNull TextView itemStartToAct, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.benefitTimeDown = benefitTimeDown;
    this.itemDes = itemDes;
    this.itemImg = itemImg;
    this.itemImgName = itemImgName;
    this.itemStartToAct = itemStartToAct;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container yet; it passes a null parent and never
    // attaches, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs; attachment, if requested, happens separately below.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run benefit_time_down, item_des, item_img, item_img_name, item_start_to_act,
    // item_title. A break leaves the block with id set to the first of these that was not found.
    missingId: {
      id = R.id.benefit_time_down;
      // findChildViewById is generic, so this assignment casts its result to CountdownView. A view
      // under this id with another class fails with ClassCastException at this line instead of
      // being reported as missing.
      CountdownView benefitTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (benefitTimeDown == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = ViewBindings.findChildViewById(rootView, id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_name;
      TextView itemImgName = ViewBindings.findChildViewById(rootView, id);
      if (itemImgName == null) {
        break missingId;
      }

      id = R.id.item_start_to_act;
      TextView itemStartToAct = ViewBindings.findChildViewById(rootView, id);
      if (itemStartToAct == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The layout root must be a RadiusConstraintLayout; any other root class throws
      // ClassCastException after all six lookups have passed.
      return new ItemBenefitBinding((RadiusConstraintLayout) rootView, benefitTimeDown, itemDes,
          itemImg, itemImgName, itemStartToAct, itemTitle);
    }
    // For example, if the first five views exist but item_title does not, id equals
    // R.id.item_title and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
