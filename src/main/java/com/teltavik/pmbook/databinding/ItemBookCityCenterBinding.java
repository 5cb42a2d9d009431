/*
 * Gives typed access to the item_book_city_center layout under a RadiusLinearLayout root. It holds
 * a CardView, an image, a default-cover LinearLayout, two tag views, a RecyclerView and six
 * TextViews. Both inflate overloads inflate without attaching, add the root to a parent only on
 * request, and end in bind. bind checks the twelve ids in a fixed order and builds the holder only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id that
 * was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemBookCityCenterBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llDefaultCover;

  /**
   * Typed as plain TextView, so the lookup accepts a TextView or any subclass under
   * rtv_is_solicit_match_tag.
   */
  @NonNull
  public final TextView rtvIsSolicitMatchTag;

  /**
   * Typed as RadiusTextView, so the view under rtv_vip_tag must be of that class or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final RadiusTextView rtvVipTag;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager on it,
   * so callers must do that before it can show items.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCoverAuthor;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all twelve child references already checked
   * non-null.
   */
  private ItemBookCityCenterBinding(@NonNull RadiusLinearLayout rootView, @NonNull CardView cvImg,
      @NonNull ImageView ivImage, @NonNull LinearLayout llDefaultCover,
      @NonNull TextView rtvIsSolicitMatchTag, @NonNull RadiusTextView rtvVipTag,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCoverAuthor,
      @NonNull TextView tvCoverTitle, @NonNull TextView tvDesc, @NonNull TextView tvHint,
      @NonNull TextView tvMainTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivImage = ivImage;
    this.llDefaultCover = llDefaultCover;
    this.rtvIsSolicitMatchTag = rtvIsSolicitMatchTag;
    this.rtvVipTag = rtvVipTag;
    this.rvContent = rvContent;
    this.tvCoverAuthor = tvCoverAuthor;
    this.tvCoverTitle = tvCoverTitle;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvMainTitle = tvMainTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false: the root gets no parent-derived layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; bind then casts
    // it to RadiusLinearLayout, which would fail if the parent were returned instead.
    View root = inflater.inflate(R.layout.item_book_city_center, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCityCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run cv_img, iv_image, ll_default_cover, rtv_is_solicit_match_tag, rtv_vip_tag,
    // rv_content, tv_cover_author, tv_cover_title, tv_desc, tv_hint, tv_main_title, tv_title. The
    // first null result breaks out, so later ids are never checked.
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.rv_content;
      // The generic result is cast to RecyclerView on assignment; a view of another class under
      // rv_content throws ClassCastException here.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RadiusLinearLayout; another root class fails with ClassCastException
      // only after all twelve lookups pass.
      return new ItemBookCityCenterBinding((RadiusLinearLayout) rootView, cvImg, ivImage,
          llDefaultCover, rtvIsSolicitMatchTag, rtvVipTag, rvContent, tvCoverAuthor, tvCoverTitle,
          tvDesc, tvHint, tvMainTitle, tvTitle);
    }
    // For example, if tv_hint and tv_title are both missing, the first nine lookups pass and the
    // tenth breaks with id equal to R.id.tv_hint. Only tv_hint is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
