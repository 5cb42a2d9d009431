/*
 * Binds the item_book_list layout: a LinearLayout root with one cover ImageView and seven
 * TextViews for cover title, cover author, author name, title, content, score and a content hint.
 * Callers inflate or pass an existing root to bind, which resolves each child by id in a fixed
 * order and builds the binding only when all eight are found. The fields are final and set once in
 * the private constructor, so a binding instance always refers to the same views.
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

public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvCoverAuthor;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvContentHint;

  private ItemBookListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvCoverTitle, @NonNull TextView tvCoverAuthor, @NonNull TextView tvAuthorName, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvScore, @NonNull TextView tvContentHint) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCoverTitle = tvCoverTitle;
    this.tvCoverAuthor = tvCoverAuthor;
    this.tvAuthorName = tvAuthorName;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvContentHint = tvContentHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    // Attaching happens only after inflation with attachToRoot false, so bind always receives the
    // inflated root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the missing child; if
    // only tv_score is absent, the six earlier lookups succeed and the exception names tv_score.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_cover_author;
      TextView tvCoverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHint == null) {
        break missingId;
      }

      return new ItemBookListBinding((LinearLayout) rootView, ivCover, tvCoverTitle, tvCoverAuthor, tvAuthorName, tvTitle, tvContent, tvScore, tvContentHint);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
