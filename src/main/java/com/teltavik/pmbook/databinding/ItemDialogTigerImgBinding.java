/*
 * Gives typed access to the single image view in item_dialog_tiger_img, with the LinearLayout root
 * kept private behind getRoot. Both inflate overloads end in bind, which can also be called
 * directly on a view tree built elsewhere.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ItemDialogTigerImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogHomeTiger;

  private ItemDialogTigerImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogHomeTiger) {
    this.rootView = rootView;
    this.ivDialogHomeTiger = ivDialogHomeTiger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTigerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTigerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means the value passed to bind
    // is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.item_dialog_tiger_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTigerImgBinding bind(@NonNull View rootView) {
    int id;
    // If the image view is not found, control skips the return and the ID becomes its full
    // resource name, of the form package:id/iv_dialog_home_tiger, for the exception message.
    missingId: {
      id = R.id.iv_dialog_home_tiger;
      ImageView ivDialogHomeTiger = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogHomeTiger == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, otherwise this cast throws.
      return new ItemDialogTigerImgBinding((LinearLayout) rootView, ivDialogHomeTiger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
