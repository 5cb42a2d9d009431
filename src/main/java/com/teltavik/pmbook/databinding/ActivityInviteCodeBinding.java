/*
 * Gives typed, non-null access to the nine child views of activity_invite_code under a
 * LinearLayout root: a title bar, a NestedScrollView, ImageViews, TextViews and a LinearLayout
 * llSave. Either inflate overload creates the tree and ends in bind. bind searches the ids in
 * declaration order and fails on the first one that is absent. Each search uses findViewById on
 * the root's children, which descends recursively, so these views may sit deep inside nsvContent
 * rather than directly under the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvCopyInvite;

  /**
   * Private, so instances exist only through bind, where every argument has already been checked
   * for null.
   */
  private ActivityInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull NestedScrollView nsvContent, @NonNull ImageView ivHeader, @NonNull TextView tvUserName, @NonNull ImageView ivCode, @NonNull TextView tvInviteCode, @NonNull LinearLayout llSave, @NonNull TextView tvInvite, @NonNull TextView tvCopyInvite) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.nsvContent = nsvContent;
    this.ivHeader = ivHeader;
    this.tvUserName = tvUserName;
    this.ivCode = ivCode;
    this.tvInviteCode = tvInviteCode;
    this.llSave = llSave;
    this.tvInvite = tvInvite;
    this.tvCopyInvite = tvCopyInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind working on the layout root. If attachToParent is true, the
    // code adds the root to parent itself, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in order, and id tracks the current one so that a break reports the
    // right name.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_save;
      // The lookup is typed as LinearLayout, so a view of another class at ll_save throws
      // ClassCastException at this assignment.
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_copy_invite;
      TextView tvCopyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInvite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the arguments are passed in field order.
      return new ActivityInviteCodeBinding((LinearLayout) rootView, titleBarView, nsvContent, ivHeader, tvUserName, ivCode, tvInviteCode, llSave, tvInvite, tvCopyInvite);
    }
    // Example: if iv_code is absent, the lookups from tv_invite_code through tv_copy_invite never
    // run and the message names iv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
