/*
 * Gives typed access to the item_book_city_all layout, whose root is a CardView. It holds an
 * image, a RadiusTextView, a default-cover LinearLayout and four TextViews. Both inflate overloads
 * inflate without attaching, optionally add the root to the given parent, and pass it to bind.
 * bind checks the seven ids in a fixed order and builds the holder only if all are present. On the
 * first missing id it throws a NullPointerException naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemBookCityAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as RadiusTextView, so the view under iv_is_publish must be of that class or bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final RadiusTextView ivIsPublish;

  @NonNull
  public final LinearLayout llDefaultCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoverAuthor;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with all seven child references already checked
   * non-null.
   */
  private ItemBookCityAllBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull RadiusTextView ivIsPublish, @NonNull LinearLayout llDefaultCover,
      @NonNull TextView tvContent, @NonNull TextView tvCoverAuthor, @NonNull TextView tvCoverTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivIsPublish = ivIsPublish;
    this.llDefaultCover = llDefaultCover;
    this.tvContent = tvContent;
    this.tvCoverAuthor = tvCoverAuthor;
    this.tvCoverTitle = tvCoverTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCityAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root rather than the parent;
    // bind relies on that to cast the root to CardView.
    View root = inflater.inflate(R.layout.item_book_city_all, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityAllBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Order of checks: iv_image, iv_is_publish, ll_default_cover, tv_content, tv_cover_author,
    // tv_cover_title, tv_title. The first null result breaks out with id still set to that id.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_is_publish;
      // The generic lookup is assigned to RadiusTextView, which casts its result. A view of
      // another class under this id therefore throws ClassCastException here instead of reaching
      // the missing-view message.
      RadiusTextView ivIsPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivIsPublish == null) {
        break missingId;
      }

      id = R.id.ll_default_cover;
      LinearLayout llDefaultCover = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cover_author;
      TextView tvCoverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAuthor == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView; another root class throws ClassCastException after all seven
      // lookups succeed.
      return new ItemBookCityAllBinding((CardView) rootView, ivImage, ivIsPublish, llDefaultCover,
          tvContent, tvCoverAuthor, tvCoverTitle, tvTitle);
    }
    // For example, if only tv_cover_author is absent, the first three lookups pass and the fourth,
    // tv_content, passes too. The break then happens with id equal to R.id.tv_cover_author, so
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
