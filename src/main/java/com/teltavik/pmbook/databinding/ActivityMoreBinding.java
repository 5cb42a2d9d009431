/*
 * Binds the views of the activity_more layout, whose root is a LinearLayout. inflate creates the
 * view tree and passes its root to bind. bind finds ten child views by ID in a fixed order and
 * keeps them, together with the root, in final fields. The field main is not looked up: it is the
 * root itself, so main and getRoot return the same object. If any ID finds no view, bind throws a
 * NullPointerException naming it and no binding is created.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * The ViewBinding of layout file R.layout.activity_more
 */
public final class ActivityMoreBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also passed in as main.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying conversation_line satisfies the lookup.
   */
  @NonNull
  public final View conversationLine;

  @NonNull
  public final RadiusTextView conversationNotification;

  @NonNull
  public final RadiusTextView conversationToTop;

  /**
   * The view under conversion_rll must be a RadiusLinearLayout. Any other type fails at the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final RadiusLinearLayout conversionRll;

  @NonNull
  public final RadiusTextView delFriend;

  @NonNull
  public final RadiusTextView friendBlackList;

  @NonNull
  public final RadiusTextView friendRecommend;

  @NonNull
  public final RadiusTextView imReport;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadiusTextView remark;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull View conversationLine,
      @NonNull RadiusTextView conversationNotification, @NonNull RadiusTextView conversationToTop,
      @NonNull RadiusLinearLayout conversionRll, @NonNull RadiusTextView delFriend,
      @NonNull RadiusTextView friendBlackList, @NonNull RadiusTextView friendRecommend,
      @NonNull RadiusTextView imReport, @NonNull LinearLayout main, @NonNull RadiusTextView remark,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.conversationLine = conversationLine;
    this.conversationNotification = conversationNotification;
    this.conversationToTop = conversationToTop;
    this.conversionRll = conversionRll;
    this.delFriend = delFriend;
    this.friendBlackList = friendBlackList;
    this.friendRecommend = friendRecommend;
    this.imReport = imReport;
    this.main = main;
    this.remark = remark;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the call returns the layout root instead of parent. parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    // Manual attach keeps root as the view bound below. A true attachToParent with a null parent
    // cannot be used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.conversation_line;
      View conversationLine = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine == null) {
        break missingId;
      }

      id = R.id.conversation_notification;
      RadiusTextView conversationNotification = ViewBindings.findChildViewById(rootView, id);
      if (conversationNotification == null) {
        break missingId;
      }

      id = R.id.conversation_to_top;
      RadiusTextView conversationToTop = ViewBindings.findChildViewById(rootView, id);
      if (conversationToTop == null) {
        break missingId;
      }

      id = R.id.conversion_rll;
      RadiusLinearLayout conversionRll = ViewBindings.findChildViewById(rootView, id);
      if (conversionRll == null) {
        break missingId;
      }

      id = R.id.del_friend;
      RadiusTextView delFriend = ViewBindings.findChildViewById(rootView, id);
      if (delFriend == null) {
        break missingId;
      }

      id = R.id.friend_black_list;
      RadiusTextView friendBlackList = ViewBindings.findChildViewById(rootView, id);
      if (friendBlackList == null) {
        break missingId;
      }

      id = R.id.friend_recommend;
      RadiusTextView friendRecommend = ViewBindings.findChildViewById(rootView, id);
      if (friendRecommend == null) {
        break missingId;
      }

      id = R.id.im_report;
      RadiusTextView imReport = ViewBindings.findChildViewById(rootView, id);
      if (imReport == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so it can never break out of the block. A root
      // that is not a LinearLayout fails here with a ClassCastException before remark is searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.remark;
      RadiusTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. rootView and main are passed as the same
      // object.
      return new ActivityMoreBinding((LinearLayout) rootView, conversationLine,
          conversationNotification, conversationToTop, conversionRll, delFriend, friendBlackList,
          friendRecommend, imReport, main, remark, titleBarView);
    }
    // id still holds the ID of the first lookup that returned null, giving a name such as
    // "com.teltavik.pmbook:id/remark".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; a missing view ends it here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
