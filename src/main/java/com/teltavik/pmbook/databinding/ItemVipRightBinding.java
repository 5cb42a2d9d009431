/*
 * Builds a binding by inflating item_vip_right or wrapping a given view, then finding the
 * tv_right_name and tv_right_desc text views under its root. Both inflate overloads end in bind,
 * which throws NullPointerException naming the first ID it could not find.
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

/** View references for item_vip_right, with a LinearLayout root. */
public final class ItemVipRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightDesc;

  private ItemVipRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRightName, @NonNull TextView tvRightDesc) {
    this.rootView = rootView;
    this.tvRightName = tvRightName;
    this.tvRightDesc = tvRightDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_right, parent, false);
    // parent must not be null here; the no-parent overload passes false, so it never reaches
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_right_name is checked first, so when both views are missing the message names
      // tv_right_name.
      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_desc;
      TextView tvRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDesc == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemVipRightBinding((LinearLayout) rootView, tvRightName, tvRightDesc);
    }
    // getResourceName resolves the int ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
