/*
 * Binds the item_read_book_gift layout, giving typed access to a card container, an image and two
 * text views. Both inflate overloads end in bind, which requires all four IDs to be present under
 * the root.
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

public final class ItemReadBookGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView below the LinearLayout root, not the root itself; getRoot returns the LinearLayout.
   */
  @NonNull
  public final CardView giftRoot;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  private ItemReadBookGiftBinding(@NonNull LinearLayout rootView, @NonNull CardView giftRoot, @NonNull ImageView giftImg, @NonNull TextView giftName, @NonNull TextView giftPrice) {
    this.rootView = rootView;
    this.giftRoot = giftRoot;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadBookGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadBookGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent even when not attaching lets the inflater honour the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.item_read_book_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadBookGiftBinding bind(@NonNull View rootView) {
    // The labeled block below breaks to the error path on the first null, with id still naming
    // that view.
    int id;
    missingId: {
      id = R.id.gift_root;
      CardView giftRoot = ViewBindings.findChildViewById(rootView, id);
      if (giftRoot == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_price;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      // All four views were found: build the holder, casting the root to LinearLayout as this
      // layout requires.
      return new ItemReadBookGiftBinding((LinearLayout) rootView, giftRoot, giftImg, giftName, giftPrice);
    }
    // Example: without gift_price, three checks pass and the fourth breaks with id equal to
    // R.id.gift_price, so its full name goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
