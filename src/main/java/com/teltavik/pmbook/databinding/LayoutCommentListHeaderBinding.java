/*
 * Inflates and binds layout_comment_list_header, whose ConstraintLayout root holds a cover card
 * and image, several text views, a RadiusTextView and a divider view. inflate builds the view tree
 * and hands it to bind. bind confirms each of the seven children in turn and stores them in final
 * public fields. Callers then fill these fields in and attach getRoot() wherever the header is
 * shown.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

/**
 * Each public field is set once by the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class LayoutCommentListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final RadiusTextView rtvRead;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCommentNumTitle;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutCommentListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImg, @NonNull ImageView ivBookCover, @NonNull RadiusTextView rtvRead,
      @NonNull TextView tvAuthor, @NonNull TextView tvBookName, @NonNull TextView tvCommentNumTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivBookCover = ivBookCover;
    this.rtvRead = rtvRead;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCommentNumTitle = tvCommentNumTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only lends layout params. Attaching happens
    // below, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comment_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.rtv_read;
      RadiusTextView rtvRead = ViewBindings.findChildViewById(rootView, id);
      if (rtvRead == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num_title;
      TextView tvCommentNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutCommentListHeaderBinding((ConstraintLayout) rootView, cvImg, ivBookCover,
          rtvRead, tvAuthor, tvBookName, tvCommentNumTitle, viewLine);
    }
    // Converts the id left over from the break into its resource name, so the error states which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
