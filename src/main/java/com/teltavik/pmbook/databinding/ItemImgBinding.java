/*
 * Binds the item_img layout, exposing three ImageViews, ivImg, ivDelete and ivAdd, under a
 * LinearLayout root. bind resolves iv_img, iv_delete and iv_add in that order and returns the
 * binding only when all three exist; inflate merely builds the tree first.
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

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields are plain ImageView, so bind accepts any ImageView subclass under these ids.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivAdd;

  private ItemImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg, @NonNull ImageView ivDelete, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivDelete = ivDelete;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    int id;
    // If iv_delete is missing, iv_img has already been found but is discarded, and the exception
    // names iv_delete.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      return new ItemImgBinding((LinearLayout) rootView, ivImg, ivDelete, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
