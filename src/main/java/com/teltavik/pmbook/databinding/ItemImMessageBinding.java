/*
 * Binds the item_im_message layout, exposing sender and content TextViews under a LinearLayout
 * root. inflate creates the tree and defers to bind, which looks up tv_sender then tv_content and
 * throws NullPointerException naming the first id not found.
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

public final class ItemImMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id tv_sender and set once in the constructor; the field is final, so it cannot be
   * repointed later.
   */
  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvContent;

  private ItemImMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSender, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvSender = tvSender;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemImMessageBinding((LinearLayout) rootView, tvSender, tvContent);
    }
    // id holds whichever lookup broke out, so the message points at the missing child, such as
    // package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
