/*
 * Binds the item_book_comment_all_parent layout, whose ConstraintLayout root holds eleven views.
 * The views include a card and image, a RatingBar, a RadiusLinearLayout, two RadiusTextViews and
 * several TextViews. Callers get the binding from either inflate overload, or from bind when they
 * already hold a view tree. bind checks the ids one after another and hands the complete set to
 * the private constructor. A missing view stops the process with a NullPointerException that names
 * its id, so every public field of a returned binding refers to a real view.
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

public final class ItemBookCommentAllParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Held as the framework RatingBar, so rating values are read and set through its standard API.
   */
  @NonNull
  public final RatingBar rbRating;

  /**
   * A RadiusLinearLayout container, distinct from tvCommentChild, which is a separate TextView
   * found by its own id.
   */
  @NonNull
  public final RadiusLinearLayout rllCommentChild;

  @NonNull
  public final RadiusTextView rtvPrise;

  @NonNull
  public final RadiusTextView rtvReply;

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
   * Only bind constructs this, after all eleven lookups have returned non-null views.
   */
  private ItemBookCommentAllParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvHeader, @NonNull ImageView ivHeader, @NonNull RatingBar rbRating,
      @NonNull RadiusLinearLayout rllCommentChild, @NonNull RadiusTextView rtvPrise,
      @NonNull RadiusTextView rtvReply, @NonNull TextView tvCommentChild,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentReadTime,
      @NonNull TextView tvCommentTime, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.ivHeader = ivHeader;
    this.rbRating = rbRating;
    this.rllCommentChild = rllCommentChild;
    this.rtvPrise = rtvPrise;
    this.rtvReply = rtvReply;
    this.tvCommentChild = tvCommentChild;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentReadTime = tvCommentReadTime;
    this.tvCommentTime = tvCommentTime;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured by bind; no further lookup or cast happens here.
    return rootView;
  }

  @NonNull
  public static ItemBookCommentAllParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCommentAllParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params for the root. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_comment_all_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCommentAllParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // The ids are checked in declaration order and id is updated first each time. With rb_rating
    // absent, the first two lookups pass, id becomes R.id.rb_rating, its lookup yields null and
    // the break carries that id to the throw.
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

      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      // Any descendant with this id counts, but the result is assigned to RadiusLinearLayout, so a
      // view of another class under this id would fail with ClassCastException instead of a break.
      id = R.id.rll_comment_child;
      RadiusLinearLayout rllCommentChild = ViewBindings.findChildViewById(rootView, id);
      if (rllCommentChild == null) {
        break missingId;
      }

      id = R.id.rtv_prise;
      RadiusTextView rtvPrise = ViewBindings.findChildViewById(rootView, id);
      if (rtvPrise == null) {
        break missingId;
      }

      id = R.id.rtv_reply;
      RadiusTextView rtvReply = ViewBindings.findChildViewById(rootView, id);
      if (rtvReply == null) {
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

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new ItemBookCommentAllParentBinding((ConstraintLayout) rootView, cvHeader, ivHeader,
          rbRating, rllCommentChild, rtvPrise, rtvReply, tvCommentChild, tvCommentContent,
          tvCommentReadTime, tvCommentTime, tvNickName);
    }
    // getResourceName yields a package:type/entry name so the message identifies the missing view
    // by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
