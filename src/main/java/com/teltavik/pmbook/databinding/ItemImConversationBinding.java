/*
 * Binds the item_im_conversation layout: a portrait ImageView and TextViews for title, content,
 * accept and refuse, all under a LinearLayout root. bind resolves the five ids in field order and
 * constructs the binding only once all five are present; otherwise it throws NullPointerException
 * with the resource name of the first absent id. The inflate overloads just create the view tree
 * and pass it to bind.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;

public final class ItemImConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * TextView with id tv_accept; this binding only exposes it, and any click handling belongs to
   * the caller.
   */
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvRefuse;

  private ItemImConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvAccept, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvAccept = tvAccept;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the row root, which bind requires,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_im_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImConversationBinding bind(@NonNull View rootView) {
    int id;
    // With five lookups the reported id is always the earliest missing one; for example, if both
    // tv_accept and tv_refuse are absent, only tv_accept is named.
    missingId: {
      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new ItemImConversationBinding((LinearLayout) rootView, ivPortrait, tvTitle, tvContent, tvAccept, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
