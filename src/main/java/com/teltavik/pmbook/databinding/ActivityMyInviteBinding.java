/*
 * Inflates or binds the activity_my_invite layout and keeps typed references to its LinearLayout
 * root and thirteen required descendant views, among them a SmartRefreshLayout and a RecyclerView.
 * Both inflate overloads end in bind. bind looks up every child id in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Every field is final and set once, so a binding that exists always holds all its views and
 * callers read them without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * Only bind can create an instance, because the constructor is private, so holding one means every
 * lookup succeeded.
 */
public final class ActivityMyInviteBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts the view it receives to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RadiusTextView rtvPrivateChat;

  @NonNull
  public final TextView myBookFriendState;

  @NonNull
  public final RadiusLinearLayout rllInviteCode;

  @NonNull
  public final RadiusLinearLayout rllInviteMe;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView rtvStatus;

  @NonNull
  public final ImageView ivHeaderStatus;

  @NonNull
  public final ImageView ivFriendState;

  /**
   * Stores the references exactly as given and checks nothing itself; bind has already rejected
   * any null before calling it.
   */
  private ActivityMyInviteBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RadiusTextView rtvPrivateChat, @NonNull TextView myBookFriendState, @NonNull RadiusLinearLayout rllInviteCode, @NonNull RadiusLinearLayout rllInviteMe, @NonNull SmartRefreshLayout srlRefresh, @NonNull RecyclerView rvContent, @NonNull TextView tvInviteInfo, @NonNull ImageView ivHeader, @NonNull TextView tvName, @NonNull RadiusTextView rtvStatus, @NonNull ImageView ivHeaderStatus, @NonNull ImageView ivFriendState) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.rtvPrivateChat = rtvPrivateChat;
    this.myBookFriendState = myBookFriendState;
    this.rllInviteCode = rllInviteCode;
    this.rllInviteMe = rllInviteMe;
    this.srlRefresh = srlRefresh;
    this.rvContent = rvContent;
    this.tvInviteInfo = tvInviteInfo;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.rtvStatus = rtvStatus;
    this.ivHeaderStatus = ivHeaderStatus;
    this.ivFriendState = ivFriendState;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the call returns the layout's own root rather than the parent.
    // A non-null parent is still used to build layout params matching its type, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_my_invite, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a check breaks out of the block it still holds the id
    // of the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return inside
    // runs only when all thirteen lookups pass.
    missingId: {
      id = R.id.title_bar_view;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException here instead of yielding null.
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.rtv_private_chat;
      RadiusTextView rtvPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (rtvPrivateChat == null) {
        break missingId;
      }

      id = R.id.my_book_friend_state;
      TextView myBookFriendState = ViewBindings.findChildViewById(rootView, id);
      if (myBookFriendState == null) {
        break missingId;
      }

      id = R.id.rll_invite_code;
      RadiusLinearLayout rllInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (rllInviteCode == null) {
        break missingId;
      }

      id = R.id.rll_invite_me;
      RadiusLinearLayout rllInviteMe = ViewBindings.findChildViewById(rootView, id);
      if (rllInviteMe == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.rtv_status;
      RadiusTextView rtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvStatus == null) {
        break missingId;
      }

      id = R.id.iv_header_status;
      ImageView ivHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderStatus == null) {
        break missingId;
      }

      id = R.id.iv_friend_state;
      ImageView ivFriendState = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendState == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout. Argument order must
      // follow the constructor's parameter list, because three TextViews and three ImageViews
      // share types and a swap would still compile.
      return new ActivityMyInviteBinding((LinearLayout) rootView, titleBarView, rtvPrivateChat, myBookFriendState, rllInviteCode, rllInviteMe, srlRefresh, rvContent, tvInviteInfo, ivHeader, tvName, rtvStatus, ivHeaderStatus, ivFriendState);
    }
    // Example: if tv_name is absent, the nine lookups before it pass and id is R.id.tv_name at the
    // break. getResourceName then gives the package:type/entry form ending in id/tv_name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once on a mismatch between layout and binding instead of returning an object with a
    // null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
