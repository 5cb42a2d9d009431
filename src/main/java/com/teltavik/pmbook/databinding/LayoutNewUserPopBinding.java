/*
 * Binds layout_new_user_pop, a RadiusLinearLayout root with a close icon, a RadiusTextView hint, a
 * RecyclerView and two text views. inflate creates the tree and calls bind. bind resolves
 * iv_close, rtv_sign_hint, rv_content, tv_confim and tv_title_desc in that order and throws on the
 * first ID it cannot find. A successful bind therefore sets every public field to a non-null view
 * for the life of the holder.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class LayoutNewUserPopBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadiusTextView rtvSignHint;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvConfim;

  @NonNull
  public final TextView tvTitleDesc;

  private LayoutNewUserPopBinding(@NonNull RadiusLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadiusTextView rtvSignHint, @NonNull RecyclerView rvContent,
      @NonNull TextView tvConfim, @NonNull TextView tvTitleDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rtvSignHint = rtvSignHint;
    this.rvContent = rvContent;
    this.tvConfim = tvConfim;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewUserPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewUserPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout rather than the parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_new_user_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewUserPopBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that returned null; no partial holder is ever built.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rtv_sign_hint;
      RadiusTextView rtvSignHint = ViewBindings.findChildViewById(rootView, id);
      if (rtvSignHint == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The RecyclerView found here is returned as is; this class sets no adapter or layout
      // manager on it.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_confim;
      TextView tvConfim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfim == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // The root is cast to RadiusLinearLayout, so the layout's root must be of that type.
      return new LayoutNewUserPopBinding((RadiusLinearLayout) rootView, ivClose, rtvSignHint,
          rvContent, tvConfim, tvTitleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example package:id/tv_title_desc when only
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
