/*
 * Holds typed references to the views of the item_video layout, so callers reach them as fields
 * instead of repeating ID lookups. Instances come only from inflate or bind. inflate builds
 * R.layout.item_video, optionally adds it to a parent, and hands the root to bind. bind looks up
 * twenty-two child views by ID in a fixed order and throws at the first one that is absent;
 * otherwise it passes them all, with the root, to the private constructor, so every field of a
 * returned instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.view.VideoPlayerView;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.widget.DownTimeTextView;

public final class ItemVideoBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is the exact view given to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the R.id of the matching snake_case
   * name, for example card_img for cardImg or item_book_info_cl_2 for itemBookInfoCl2; all are
   * final and assigned once in the constructor.
   */
  @NonNull
  public final CardView cardImg;

  @NonNull
  public final FrameLayout flContentItem;

  @NonNull
  public final RadiusTextView itemAuthorName;

  @NonNull
  public final TextView itemBookChargeState;

  @NonNull
  public final TextView itemBookDesc;

  @NonNull
  public final ImageView itemBookImg;

  @NonNull
  public final ConstraintLayout itemBookInfo;

  @NonNull
  public final ConstraintLayout itemBookInfoCl;

  @NonNull
  public final ConstraintLayout itemBookInfoCl2;

  @NonNull
  public final TextView itemBookName;

  @NonNull
  public final TextView itemBookName2;

  @NonNull
  public final RadiusTextView itemLookAll;

  @NonNull
  public final ImageView itemLookAllImg;

  @NonNull
  public final RadiusTextView itemType;

  @NonNull
  public final LinearLayout itemUserInteractive;

  @NonNull
  public final ImageView ivThumbItem;

  @NonNull
  public final RadiusTextView rtvLike;

  @NonNull
  public final RadiusTextView rtvRecommend;

  @NonNull
  public final RadiusTextView rtvStar;

  @NonNull
  public final RadiusTextView openVip;

  @NonNull
  public final VideoPlayerView video;

  @NonNull
  public final DownTimeTextView videoRecommendTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores the arguments without checking them.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardImg,
      @NonNull FrameLayout flContentItem, @NonNull RadiusTextView itemAuthorName,
      @NonNull TextView itemBookChargeState, @NonNull TextView itemBookDesc,
      @NonNull ImageView itemBookImg, @NonNull ConstraintLayout itemBookInfo,
      @NonNull ConstraintLayout itemBookInfoCl, @NonNull ConstraintLayout itemBookInfoCl2,
      @NonNull TextView itemBookName, @NonNull TextView itemBookName2,
      @NonNull RadiusTextView itemLookAll, @NonNull ImageView itemLookAllImg,
      @NonNull RadiusTextView itemType, @NonNull LinearLayout itemUserInteractive,
      @NonNull ImageView ivThumbItem, @NonNull RadiusTextView rtvLike,
      @NonNull RadiusTextView rtvRecommend, @NonNull RadiusTextView rtvStar,
      @NonNull RadiusTextView openVip, @NonNull VideoPlayerView video,
      @NonNull DownTimeTextView videoRecommendTip) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.flContentItem = flContentItem;
    this.itemAuthorName = itemAuthorName;
    this.itemBookChargeState = itemBookChargeState;
    this.itemBookDesc = itemBookDesc;
    this.itemBookImg = itemBookImg;
    this.itemBookInfo = itemBookInfo;
    this.itemBookInfoCl = itemBookInfoCl;
    this.itemBookInfoCl2 = itemBookInfoCl2;
    this.itemBookName = itemBookName;
    this.itemBookName2 = itemBookName2;
    this.itemLookAll = itemLookAll;
    this.itemLookAllImg = itemLookAllImg;
    this.itemType = itemType;
    this.itemUserInteractive = itemUserInteractive;
    this.ivThumbItem = ivThumbItem;
    this.rtvLike = rtvLike;
    this.rtvRecommend = rtvRecommend;
    this.rtvStar = rtvStar;
    this.openVip = openVip;
    this.video = video;
    this.videoRecommendTip = videoRecommendTip;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters of the XML root are
   * not resolved against any container.
   */
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left to the explicit addView below, which means attachToParent true with a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown when the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast with a named view: a layout that lacks any of these IDs produces an exception
   * naming that ID, rather than a null field that would fail later.
   */
  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so on break id still names the view that was not
    // found; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.card_img;
      // findChildViewById searches below rootView and returns null when the ID is absent; the
      // result type comes from the assignment, so a view of another class under this ID raises
      // ClassCastException here instead of breaking out.
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.fl_content_item;
      FrameLayout flContentItem = ViewBindings.findChildViewById(rootView, id);
      if (flContentItem == null) {
        break missingId;
      }

      id = R.id.item_author_name;
      RadiusTextView itemAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorName == null) {
        break missingId;
      }

      id = R.id.item_book_charge_state;
      TextView itemBookChargeState = ViewBindings.findChildViewById(rootView, id);
      if (itemBookChargeState == null) {
        break missingId;
      }

      id = R.id.item_book_desc;
      TextView itemBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemBookDesc == null) {
        break missingId;
      }

      id = R.id.item_book_img;
      ImageView itemBookImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBookImg == null) {
        break missingId;
      }

      id = R.id.item_book_info;
      ConstraintLayout itemBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemBookInfo == null) {
        break missingId;
      }

      id = R.id.item_book_info_cl;
      ConstraintLayout itemBookInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (itemBookInfoCl == null) {
        break missingId;
      }

      id = R.id.item_book_info_cl_2;
      ConstraintLayout itemBookInfoCl2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBookInfoCl2 == null) {
        break missingId;
      }

      id = R.id.item_book_name;
      TextView itemBookName = ViewBindings.findChildViewById(rootView, id);
      if (itemBookName == null) {
        break missingId;
      }

      id = R.id.item_book_name_2;
      TextView itemBookName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBookName2 == null) {
        break missingId;
      }

      id = R.id.item_look_all;
      RadiusTextView itemLookAll = ViewBindings.findChildViewById(rootView, id);
      if (itemLookAll == null) {
        break missingId;
      }

      id = R.id.item_look_all_img;
      ImageView itemLookAllImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLookAllImg == null) {
        break missingId;
      }

      id = R.id.item_type;
      RadiusTextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_user_interactive;
      LinearLayout itemUserInteractive = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInteractive == null) {
        break missingId;
      }

      id = R.id.iv_thumb_item;
      ImageView ivThumbItem = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbItem == null) {
        break missingId;
      }

      id = R.id.rtv_like;
      RadiusTextView rtvLike = ViewBindings.findChildViewById(rootView, id);
      if (rtvLike == null) {
        break missingId;
      }

      id = R.id.rtv_recommend;
      RadiusTextView rtvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rtvRecommend == null) {
        break missingId;
      }

      id = R.id.rtv_star;
      RadiusTextView rtvStar = ViewBindings.findChildViewById(rootView, id);
      if (rtvStar == null) {
        break missingId;
      }

      id = R.id.open_vip;
      RadiusTextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several IDs are missing the message names the
      // earliest one, for example card_img rather than video.
      id = R.id.video;
      VideoPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_recommend_tip;
      DownTimeTextView videoRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (videoRecommendTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ItemVideoBinding((ConstraintLayout) rootView, cardImg, flContentItem,
          itemAuthorName, itemBookChargeState, itemBookDesc, itemBookImg, itemBookInfo,
          itemBookInfoCl, itemBookInfoCl2, itemBookName, itemBookName2, itemLookAll,
          itemLookAllImg, itemType, itemUserInteractive, ivThumbItem, rtvLike, rtvRecommend,
          rtvStar, openVip, video, videoRecommendTip);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, one ending
    // in id/fl_content_item when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
