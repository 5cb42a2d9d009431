/*
 * Inflates item_thaw_ling, or binds a view already inflated from it, finding its item_name and
 * burn_ratio text views under a LinearLayout root. Both inflate overloads end in bind, which
 * throws if either view is absent.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;

public final class ItemThawLingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView burnRatio;

  @NonNull
  public final LinearLayout rootView;

  private ItemThawLingBinding(@NonNull LinearLayout rootView_, @NonNull TextView itemName, @NonNull TextView burnRatio, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.itemName = itemName;
    this.burnRatio = burnRatio;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemThawLingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThawLingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root rather than the parent, which
    // bind needs; the parent still supplies layout params, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.item_thaw_ling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThawLingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.burn_ratio;
      TextView burnRatio = ViewBindings.findChildViewById(rootView, id);
      if (burnRatio == null) {
        break missingId;
      }

      // rootView_ and the public rootView field hold the same LinearLayout.
      return new ItemThawLingBinding((LinearLayout) rootView, itemName, burnRatio, (LinearLayout) rootView);
    }
    // Reached by break with id left at the lookup that failed: if item_name exists but burn_ratio
    // does not, the message names burn_ratio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
