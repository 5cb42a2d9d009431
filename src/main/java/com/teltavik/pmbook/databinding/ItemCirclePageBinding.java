/*
 * Binds the item_circle_page layout: a ConstraintLayout root and seven required children, namely
 * the item_bg container, three image views, a RadiusTextView and two TextViews. inflate creates
 * the tree and hands its root to bind, which looks each child up by id in a fixed order and stops
 * at the first one absent. Only when all are found does it build the object, whose public fields
 * are then all non-null.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemCirclePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id lookup under the root rather than taken from the root itself, so it is a separate
   * field from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemBg;

  @NonNull
  public final ImageView itemDiamond;

  @NonNull
  public final ImageView itemIdentity;

  @NonNull
  public final ImageView itemLevel;

  @NonNull
  public final RadiusTextView itemOpenIdentity;

  @NonNull
  public final TextView itemOpenTv;

  @NonNull
  public final TextView itemStatus;

  private ItemCirclePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBg, @NonNull ImageView itemDiamond,
      @NonNull ImageView itemIdentity, @NonNull ImageView itemLevel,
      @NonNull RadiusTextView itemOpenIdentity, @NonNull TextView itemOpenTv,
      @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemDiamond = itemDiamond;
    this.itemIdentity = itemIdentity;
    this.itemLevel = itemLevel;
    this.itemOpenIdentity = itemOpenIdentity;
    this.itemOpenTv = itemOpenTv;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_circle_page, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclePageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The seven checks run from item_bg to item_status, so with item_level and item_status both
    // missing the message names item_level.
    missingId: {
      id = R.id.item_bg;
      ConstraintLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_diamond;
      ImageView itemDiamond = ViewBindings.findChildViewById(rootView, id);
      if (itemDiamond == null) {
        break missingId;
      }

      id = R.id.item_identity;
      ImageView itemIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemIdentity == null) {
        break missingId;
      }

      id = R.id.item_level;
      ImageView itemLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemLevel == null) {
        break missingId;
      }

      id = R.id.item_open_identity;
      // The lookup result is cast to RadiusTextView, so a plain view under this id throws
      // ClassCastException rather than the missing-id error.
      RadiusTextView itemOpenIdentity = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenIdentity == null) {
        break missingId;
      }

      id = R.id.item_open_tv;
      TextView itemOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOpenTv == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The root cast follows all seven lookups, so missing children are reported before a wrong
      // root type.
      return new ItemCirclePageBinding((ConstraintLayout) rootView, itemBg, itemDiamond,
          itemIdentity, itemLevel, itemOpenIdentity, itemOpenTv, itemStatus);
    }
    // The failing id becomes its resource name, such as "<package>:id/item_status", in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
