/*
 * Binds the item_center_rec layout, a LinearLayout root holding one TextView with id text. inflate
 * builds the tree and passes it to bind, which returns the binding or throws NullPointerException
 * naming the id when that TextView is not under the root.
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

public final class ItemCenterRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id text; the only child this binding exposes.
   */
  @NonNull
  public final TextView text;

  private ItemCenterRecBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_center_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated row itself, not the parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static ItemCenterRecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemCenterRecBinding((LinearLayout) rootView, text);
    }
    // getResourceName gives a name like package:id/text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
