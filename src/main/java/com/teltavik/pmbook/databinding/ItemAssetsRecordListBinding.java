/*
 * Gives typed access to the item_assets_record_list layout: a content LinearLayout and three
 * TextViews under a ConstraintLayout root. Every path to an instance runs through bind, because
 * the constructor is private and both inflate overloads call bind. bind checks the four ids in a
 * fixed order and either returns a holder with every reference filled or throws. The exception
 * names the first id that was not found, so no partly filled holder is ever returned.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ItemAssetsRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvIndex;

  private ItemAssetsRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvEndTime, @NonNull TextView tvGetTime,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvEndTime = tvEndTime;
    this.tvGetTime = tvGetTime;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are not generated for any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, so the inflater returns the layout root and
    // never the parent, which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_assets_record_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsRecordListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. The lookups
    // run ll_content, tv_end_time, tv_get_time, tv_index, so if both tv_get_time and tv_index are
    // missing, only tv_get_time is reported.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root class fails with ClassCastException
      // after all four lookups have succeeded.
      return new ItemAssetsRecordListBinding((ConstraintLayout) rootView, llContent, tvEndTime,
          tvGetTime, tvIndex);
    }
    // id still holds the value set just before the failing lookup, which is how the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
