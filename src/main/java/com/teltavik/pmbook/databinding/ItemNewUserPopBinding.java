/*
 * Exposes five views of item_new_user_pop under a ConstraintLayout root: an image, a
 * RadiusLinearLayout background and three RadiusTextView labels. inflate builds the tree and
 * defers to bind, which resolves the five IDs one after another and aborts at the first absent
 * one. A returned instance therefore has every field set. Fields are final and public, so callers
 * read them directly after creating the holder once.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemNewUserPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadiusLinearLayout rllBg;

  @NonNull
  public final RadiusTextView rtvDay;

  @NonNull
  public final RadiusTextView rtvNumber;

  @NonNull
  public final RadiusTextView rtvTag;

  private ItemNewUserPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull RadiusLinearLayout rllBg, @NonNull RadiusTextView rtvDay,
      @NonNull RadiusTextView rtvNumber, @NonNull RadiusTextView rtvTag) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rllBg = rllBg;
    this.rtvDay = rtvDay;
    this.rtvNumber = rtvNumber;
    this.rtvTag = rtvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the false flag leaves attaching to the check
    // below.
    View root = inflater.inflate(R.layout.item_new_user_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_image, rll_bg, rtv_day, rtv_number, rtv_tag. id is overwritten before each
    // one, so on a break it names the view that failed, and later views are not searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rll_bg;
      RadiusLinearLayout rllBg = ViewBindings.findChildViewById(rootView, id);
      if (rllBg == null) {
        break missingId;
      }

      id = R.id.rtv_day;
      RadiusTextView rtvDay = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay == null) {
        break missingId;
      }

      id = R.id.rtv_number;
      RadiusTextView rtvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rtvNumber == null) {
        break missingId;
      }

      id = R.id.rtv_tag;
      RadiusTextView rtvTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvTag == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemNewUserPopBinding((ConstraintLayout) rootView, ivImage, rllBg, rtvDay,
          rtvNumber, rtvTag);
    }
    // getResourceName gives the full name, such as package:id/rtv_day, and throws
    // Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
