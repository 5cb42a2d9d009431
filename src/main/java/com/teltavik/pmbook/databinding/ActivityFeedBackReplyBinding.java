/*
 * Binds the feedback-reply layout to typed final fields: the user's original feedback (nickname,
 * time, content, an image list inside a rounded container) and the reply block (hint, title, time,
 * content), plus a title bar. inflate inflates R.layout.activity_feed_back_reply and passes the
 * root to bind, which can also be used alone on an already inflated root. bind resolves the ten
 * child ids in a fixed order and constructs the binding only if every one is found. Otherwise it
 * throws, naming the first missing id, so callers never see a partly filled binding.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityFeedBackReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllFeedBackContent;

  /**
   * Declared as a plain View, so any view class under rtv_reply_hint satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View rtvReplyHint;

  /**
   * Holds the images of the feedback; its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final TextView tvTime;

  private ActivityFeedBackReplyBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout rllFeedBackContent, @NonNull View rtvReplyHint,
      @NonNull RecyclerView rvImg, @NonNull TitleBarView titleBarView, @NonNull TextView tvContent,
      @NonNull TextView tvNickName, @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTime,
      @NonNull TextView tvReplyTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rllFeedBackContent = rllFeedBackContent;
    this.rtvReplyHint = rtvReplyHint;
    this.rvImg = rvImg;
    this.titleBarView = titleBarView;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyTitle = tvReplyTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the inflated root and not the parent. The
    // parent still supplies layout params, and addView below attaches only on request.
    View root = inflater.inflate(R.layout.activity_feed_back_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackReplyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Ten lookups in declaration order; the first miss breaks out with its id and skips the rest.
    missingId: {
      id = R.id.rll_feed_back_content;
      RadiusLinearLayout rllFeedBackContent = ViewBindings.findChildViewById(rootView, id);
      if (rllFeedBackContent == null) {
        break missingId;
      }

      id = R.id.rtv_reply_hint;
      View rtvReplyHint = ViewBindings.findChildViewById(rootView, id);
      if (rtvReplyHint == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. A different root type fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityFeedBackReplyBinding((LinearLayout) rootView, rllFeedBackContent,
          rtvReplyHint, rvImg, titleBarView, tvContent, tvNickName, tvReplyContent, tvReplyTime,
          tvReplyTitle, tvTime);
    }
    // Only reached by a break. For example, a layout lacking tv_reply_time fails with a name of
    // the form package:id/tv_reply_time, and tv_reply_title and tv_time are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
