/*
 * Wraps the banner_item_image layout, whose root is itself the image view, so bind needs no child
 * lookups and cannot report a missing id.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;

public final class BannerItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImage;

  private BannerItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemImageBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails with the message rootView rather than later at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImage and rootView end up as the same object; the cast throws ClassCastException unless
    // the layout root is an ImageView.
    ImageView ivImage = (ImageView) rootView;
    return new BannerItemImageBinding((ImageView) rootView, ivImage);
  }
}
