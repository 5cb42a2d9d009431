/*
 * Wraps the item_book_city_rankings layout so callers reach its eight child views through typed
 * final fields instead of repeated id lookups. Each inflate overload builds the view tree and
 * hands the root to bind. bind finds each child by id in a fixed order, casts the root to
 * ConstraintLayout and passes everything to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming that id, so a binding object exists only when every field
 * is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemBookCityRankingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDefaultCover;

  @NonNull
  public final RadiusTextView rtvContent;

  @NonNull
  public final RadiusTextView rtvNum;

  @NonNull
  public final RadiusTextView rtvTitle;

  @NonNull
  public final TextView tvCoverAuthor;

  @NonNull
  public final TextView tvCoverTitle;

  private ItemBookCityRankingsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView ivCover, @NonNull LinearLayout llDefaultCover,
      @NonNull RadiusTextView rtvContent, @NonNull RadiusTextView rtvNum,
      @NonNull RadiusTextView rtvTitle, @NonNull TextView tvCoverAuthor,
      @NonNull TextView tvCoverTitle) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivCover = ivCover;
    this.llDefaultCover = llDefaultCover;
    this.rtvContent = rtvContent;
    this.rtvNum = rtvNum;
    this.rtvTitle = rtvTitle;
    this.tvCoverAuthor = tvCoverAuthor;
    this.tvCoverTitle = tvCoverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view bind received, cast once to ConstraintLayout; nothing is looked up
    // again here.
    return rootView;
  }

  @NonNull
  public static ItemBookCityRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params for the root from parent
    // without adding it; the add happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_book_city_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityRankingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the failed view's id; for
    // example a layout lacking iv_cover breaks right after id = R.id.iv_cover, and the message
    // names iv_cover.
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_default_cover;
      LinearLayout llDefaultCover = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultCover == null) {
        break missingId;
      }

      id = R.id.rtv_content;
      RadiusTextView rtvContent = ViewBindings.findChildViewById(rootView, id);
      if (rtvContent == null) {
        break missingId;
      }

      id = R.id.rtv_num;
      RadiusTextView rtvNum = ViewBindings.findChildViewById(rootView, id);
      if (rtvNum == null) {
        break missingId;
      }

      id = R.id.rtv_title;
      RadiusTextView rtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtvTitle == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind fits
      // only trees whose root has that type.
      return new ItemBookCityRankingsBinding((ConstraintLayout) rootView, cvImg, ivCover,
          llDefaultCover, rtvContent, rtvNum, rtvTitle, tvCoverAuthor, tvCoverTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // The local may share the block label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
