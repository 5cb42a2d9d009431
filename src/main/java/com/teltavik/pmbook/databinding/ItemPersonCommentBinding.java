/*
 * Collects references to the five views of the item_person_comment row: an image view and four
 * text views. Both inflate overloads delegate to bind, which searches for each required ID in turn
 * and builds the holder only if all five exist.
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

/** View references for item_person_comment, with a LinearLayout root. */
public final class ItemPersonCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.iv_header is also used by item_my_invite_book_friend; lookups are scoped to this row's
   * root, so the shared ID does not clash.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvBook;

  private ItemPersonCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvNickName, @NonNull TextView tvTime, @NonNull TextView tvContent, @NonNull TextView tvBook) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvBook = tvBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching manually below lets the inflater derive the root's layout
    // params from that parent.
    View root = inflater.inflate(R.layout.item_person_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Generic lookup: the result is cast to ImageView at assignment, so a view of another class
      // under iv_header throws ClassCastException rather than returning null.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a LinearLayout for this cast.
      return new ItemPersonCommentBinding((LinearLayout) rootView, ivHeader, tvNickName, tvTime, tvContent, tvBook);
    }
    // Example: a layout missing tv_book passes the first four checks and breaks on the fifth with
    // id set to R.id.tv_book, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
