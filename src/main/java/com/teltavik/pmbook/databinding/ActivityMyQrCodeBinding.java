/*
 * Binds the activity_my_qr_code layout to four required descendant views plus its root. Either
 * inflate overload hands the root to bind. bind checks each id in order and throws on the first
 * one that is absent; otherwise it fills the final fields through the private constructor.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/** View references for activity_my_qr_code, with a LinearLayout root. */
public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCode;

  private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull ImageView ivHeader, @NonNull TextView tvName, @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root comes back instead of the parent; a parent, if given, only
    // shapes the layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported: if both iv_header and iv_code are absent,
    // only iv_header is named, because its check runs first and breaks out.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // The result is cast to ImageView at this assignment, so a non-ImageView carrying this id
      // throws ClassCastException rather than being treated as missing.
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a LinearLayout.
      return new ActivityMyQrCodeBinding((LinearLayout) rootView, titleBarView, ivHeader, tvName, ivCode);
    }
    // Turns the int id left by the failed check into a readable package:type/entry name, for
    // example one ending in id/iv_code, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
