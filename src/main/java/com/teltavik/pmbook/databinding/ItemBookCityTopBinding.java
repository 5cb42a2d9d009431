/*
 * Gives typed access to the nine child views of the item_book_city_top layout, whose root is a
 * FrameLayout. Either inflate overload creates the tree, then bind walks a fixed list of ids,
 * stopping at the first one that has no matching descendant. A full set of views goes to the
 * private constructor; a missing one ends in a NullPointerException carrying its resource name.
 * Callers can therefore use every public field without a null check.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemBookCityTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDefaultCover;

  /**
   * Typed as a plain TextView, unlike rtvVipTag, so only TextView methods are reachable here
   * without a cast.
   */
  @NonNull
  public final TextView rtvIsSolicitMatchTag;

  @NonNull
  public final RadiusTextView rtvVipTag;

  @NonNull
  public final TextView tvCoverAuthor;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all nine lookups have returned views.
   */
  private ItemBookCityTopBinding(@NonNull FrameLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView ivCover, @NonNull LinearLayout llDefaultCover,
      @NonNull TextView rtvIsSolicitMatchTag, @NonNull RadiusTextView rtvVipTag,
      @NonNull TextView tvCoverAuthor, @NonNull TextView tvCoverTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivCover = ivCover;
    this.llDefaultCover = llDefaultCover;
    this.rtvIsSolicitMatchTag = rtvIsSolicitMatchTag;
    this.rtvVipTag = rtvVipTag;
    this.tvCoverAuthor = tvCoverAuthor;
    this.tvCoverTitle = tvCoverTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Same object bind was given; the FrameLayout cast happened there.
    return rootView;
  }

  @NonNull
  public static ItemBookCityTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching: parent only shapes the root's layout params, and
    // addView below runs only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_book_city_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // With tv_desc absent, the walk passes seven views, sets id = R.id.tv_desc, finds null and
    // jumps to the throw.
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

      id = R.id.rtv_is_solicit_match_tag;
      TextView rtvIsSolicitMatchTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvIsSolicitMatchTag == null) {
        break missingId;
      }

      id = R.id.rtv_vip_tag;
      RadiusTextView rtvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvVipTag == null) {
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemBookCityTopBinding((FrameLayout) rootView, cvImg, ivCover, llDefaultCover,
          rtvIsSolicitMatchTag, rtvVipTag, tvCoverAuthor, tvCoverTitle, tvDesc, tvTitle);
    }
    // Resolves the id to a name like package:id/entry so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
