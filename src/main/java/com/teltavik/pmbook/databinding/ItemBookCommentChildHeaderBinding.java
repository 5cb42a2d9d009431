/*
 * Binds the item_book_comment_child_header layout, giving typed fields for ten views under a
 * ConstraintLayout root. The views include a card and image, a RatingBar, a RadiusLinearLayout, a
 * single RadiusTextView and five TextViews. inflate creates the tree and passes it to bind. bind
 * resolves each id in a set order and builds the binding only when all are found. An absent view
 * ends the walk with a NullPointerException naming its id, so callers never see a partly filled
 * binding.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemBookCommentChildHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RatingBar rbRating;

  /**
   * A RadiusLinearLayout container looked up separately from tvCommentChild, which is its own
   * TextView id.
   */
  @NonNull
  public final RadiusLinearLayout rllCommentChild;

  /**
   * The one RadiusTextView here, under the rtv_comment id.
   */
  @NonNull
  public final RadiusTextView rtvComment;

  @NonNull
  public final TextView tvCommentChild;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentReadTime;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, reached only from bind after each of the ten views has been found.
   */
  private ItemBookCommentChildHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHeader, @NonNull ImageView ivHeader, @NonNull RatingBar rbRating,
      @NonNull RadiusLinearLayout rllCommentChild, @NonNull RadiusTextView rtvComment,
      @NonNull TextView tvCommentChild, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentReadTime, @NonNull TextView tvCommentTime,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.ivHeader = ivHeader;
    this.rbRating = rbRating;
    this.rllCommentChild = rllCommentChild;
    this.rtvComment = rtvComment;
    this.tvCommentChild = tvCommentChild;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentReadTime = tvCommentReadTime;
    this.tvCommentTime = tvCommentTime;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The stored root view, cast once to ConstraintLayout in bind.
    return rootView;
  }

  @NonNull
  public static ItemBookCommentChildHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCommentChildHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; the add happens
    // below, and attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_book_comment_child_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCommentChildHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the right view. If
    // rtv_comment is absent, four lookups succeed, id becomes R.id.rtv_comment and the null result
    // sends control to the throw.
    missingId: {
      id = R.id.cv_header;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Assigned to RatingBar, so a view of a different class under this id raises
      // ClassCastException rather than the missing-view error.
      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rll_comment_child;
      RadiusLinearLayout rllCommentChild = ViewBindings.findChildViewById(rootView, id);
      if (rllCommentChild == null) {
        break missingId;
      }

      id = R.id.rtv_comment;
      RadiusTextView rtvComment = ViewBindings.findChildViewById(rootView, id);
      if (rtvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_child;
      TextView tvCommentChild = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentChild == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_read_time;
      TextView tvCommentReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReadTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root has another type.
      return new ItemBookCommentChildHeaderBinding((ConstraintLayout) rootView, cvHeader, ivHeader,
          rbRating, rllCommentChild, rtvComment, tvCommentChild, tvCommentContent,
          tvCommentReadTime, tvCommentTime, tvNickName);
    }
    // getResourceName converts the failed id into a package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
