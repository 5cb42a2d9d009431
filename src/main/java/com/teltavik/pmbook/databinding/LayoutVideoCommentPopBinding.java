/*
 * Wraps the layout_video_comment_pop view tree in an object holding its five required children
 * plus a second reference to the root. Both inflate overloads inflate the layout and pass the
 * result to bind, which can also be called on a tree inflated elsewhere. bind checks the children
 * in a fixed order and either builds the object or throws NullPointerException naming the first
 * absent id, so a returned instance never holds a null view.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutVideoCommentPopBinding implements ViewBinding {
  /**
   * Value returned by getRoot. bind fills it by casting the given view, so a root that is not a
   * RadiusConstraintLayout throws ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView_;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RecyclerView commentRec;

  @NonNull
  public final SmartRefreshLayout commentRefresh;

  @NonNull
  public final ImageView dismissPop;

  /**
   * Same object as rootView_. bind fills it by casting the root itself rather than by a child
   * lookup, so it never triggers the missing-view error.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView rtvComment;

  private LayoutVideoCommentPopBinding(@NonNull RadiusConstraintLayout rootView_,
      @NonNull TextView commentCount, @NonNull RecyclerView commentRec,
      @NonNull SmartRefreshLayout commentRefresh, @NonNull ImageView dismissPop,
      @NonNull RadiusConstraintLayout rootView, @NonNull RadiusTextView rtvComment) {
    this.rootView_ = rootView_;
    this.commentCount = commentCount;
    this.commentRec = commentRec;
    this.commentRefresh = commentRefresh;
    this.dismissPop = dismissPop;
    this.rootView = rootView;
    this.rtvComment = rtvComment;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutVideoCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies layout params. The addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_comment_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCommentPopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null. If both comment_rec and rtv_comment are absent, the error
    // names comment_rec because it is checked first.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_rec;
      RecyclerView commentRec = ViewBindings.findChildViewById(rootView, id);
      if (commentRec == null) {
        break missingId;
      }

      id = R.id.comment_refresh;
      SmartRefreshLayout commentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commentRefresh == null) {
        break missingId;
      }

      id = R.id.dismiss_pop;
      ImageView dismissPop = ViewBindings.findChildViewById(rootView, id);
      if (dismissPop == null) {
        break missingId;
      }

      // This cast leaves id unchanged, so a later rtv_comment miss still reports rtv_comment. A
      // root of another type throws ClassCastException here, before rtv_comment is looked up.
      RadiusConstraintLayout rootLayout = (RadiusConstraintLayout) rootView;

      id = R.id.rtv_comment;
      RadiusTextView rtvComment = ViewBindings.findChildViewById(rootView, id);
      if (rtvComment == null) {
        break missingId;
      }

      return new LayoutVideoCommentPopBinding((RadiusConstraintLayout) rootView, commentCount,
          commentRec, commentRefresh, dismissPop, rootLayout, rtvComment);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
