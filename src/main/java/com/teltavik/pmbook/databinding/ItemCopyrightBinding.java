/*
 * Binds the views of the R.layout.item_copyright row so callers can reach its eighteen child views
 * through typed final fields instead of looking each one up. Either inflate overload creates the
 * layout and passes the new root to bind. bind looks up each required id in a fixed order, casts
 * the root to ConstraintLayout and passes everything to the private constructor. A binding is
 * therefore built only when every field holds a view; a layout lacking any of the ids makes bind
 * throw instead. getRoot returns the same view that bind received.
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

/**
 * Implements ViewBinding by exposing the stored root through getRoot. Instances come only from the
 * static bind and inflate methods because the constructor is private.
 */
public final class ItemCopyrightBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the incoming view to this type, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.cardview, the first id bind checks, so a layout missing it reports this id even
   * when later ids are also absent.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView itemCopyrightAuthorName;

  @NonNull
  public final TextView itemCopyrightBookInfo;

  @NonNull
  public final TextView itemCopyrightBookName;

  @NonNull
  public final CardView itemCopyrightBuyCard;

  @NonNull
  public final TextView itemCopyrightBuyTv;

  @NonNull
  public final ImageView itemCopyrightImg;

  @NonNull
  public final TextView itemCopyrightNumber;

  @NonNull
  public final CardView itemCopyrightNumberCard;

  @NonNull
  public final TextView itemCopyrightPriceTv;

  @NonNull
  public final ImageView itemCopyrightRankImg;

  @NonNull
  public final TextView itemCopyrightRankTv;

  @NonNull
  public final TextView itemCopyrightReadCount;

  @NonNull
  public final CardView itemCopyrightReadCountCard;

  @NonNull
  public final TextView itemCopyrightSellCount;

  @NonNull
  public final CardView itemCopyrightSellCountCard;

  @NonNull
  public final TextView itemCopyrightTime;

  @NonNull
  public final CardView itemCopyrightTimeCard;

  private ItemCopyrightBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull TextView itemCopyrightAuthorName, @NonNull TextView itemCopyrightBookInfo,
      @NonNull TextView itemCopyrightBookName, @NonNull CardView itemCopyrightBuyCard,
      @NonNull TextView itemCopyrightBuyTv, @NonNull ImageView itemCopyrightImg,
      @NonNull TextView itemCopyrightNumber, @NonNull CardView itemCopyrightNumberCard,
      @NonNull TextView itemCopyrightPriceTv, @NonNull ImageView itemCopyrightRankImg,
      @NonNull TextView itemCopyrightRankTv, @NonNull TextView itemCopyrightReadCount,
      @NonNull CardView itemCopyrightReadCountCard, @NonNull TextView itemCopyrightSellCount,
      @NonNull CardView itemCopyrightSellCountCard, @NonNull TextView itemCopyrightTime,
      @NonNull CardView itemCopyrightTimeCard) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.itemCopyrightAuthorName = itemCopyrightAuthorName;
    this.itemCopyrightBookInfo = itemCopyrightBookInfo;
    this.itemCopyrightBookName = itemCopyrightBookName;
    this.itemCopyrightBuyCard = itemCopyrightBuyCard;
    this.itemCopyrightBuyTv = itemCopyrightBuyTv;
    this.itemCopyrightImg = itemCopyrightImg;
    this.itemCopyrightNumber = itemCopyrightNumber;
    this.itemCopyrightNumberCard = itemCopyrightNumberCard;
    this.itemCopyrightPriceTv = itemCopyrightPriceTv;
    this.itemCopyrightRankImg = itemCopyrightRankImg;
    this.itemCopyrightRankTv = itemCopyrightRankTv;
    this.itemCopyrightReadCount = itemCopyrightReadCount;
    this.itemCopyrightReadCountCard = itemCopyrightReadCountCard;
    this.itemCopyrightSellCount = itemCopyrightSellCount;
    this.itemCopyrightSellCountCard = itemCopyrightSellCountCard;
    this.itemCopyrightTime = itemCopyrightTime;
    this.itemCopyrightTimeCard = itemCopyrightTimeCard;
  }

  /**
   * Returns the view that was passed to bind, narrowed to ConstraintLayout, which meets the
   * ViewBinding contract without another lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root is neither attached nor given layout params from a
   * parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater because attachToRoot is passed as
   * false. Attaching is done separately so that the inflater returns the row itself rather than
   * the parent, and bind receives that row.
   */
  @NonNull
  public static ItemCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_copyright, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation and only searches below rootView, so it can wrap a view that was inflated
   * elsewhere. Each call builds a new binding.
   */
  @NonNull
  public static ItemCopyrightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Leaving this labeled block with break skips the return, so control reaches the throw below
    // only when a lookup failed. Because id is assigned before each lookup, it still names the one
    // that failed.
    missingId: {
      // Lookups run in this order. For example, if both item_copyright_buy_tv and
      // item_copyright_img are absent, buy_tv is checked first and its name is the one reported.
      id = R.id.cardview;
      // ViewBindings.findChildViewById searches the children of rootView, so an id set on the root
      // view itself would not be matched here.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.item_copyright_author_name;
      TextView itemCopyrightAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightAuthorName == null) {
        break missingId;
      }

      id = R.id.item_copyright_book_info;
      TextView itemCopyrightBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightBookInfo == null) {
        break missingId;
      }

      id = R.id.item_copyright_book_name;
      TextView itemCopyrightBookName = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightBookName == null) {
        break missingId;
      }

      id = R.id.item_copyright_buy_card;
      CardView itemCopyrightBuyCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightBuyCard == null) {
        break missingId;
      }

      id = R.id.item_copyright_buy_tv;
      TextView itemCopyrightBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightBuyTv == null) {
        break missingId;
      }

      id = R.id.item_copyright_img;
      ImageView itemCopyrightImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightImg == null) {
        break missingId;
      }

      id = R.id.item_copyright_number;
      TextView itemCopyrightNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightNumber == null) {
        break missingId;
      }

      id = R.id.item_copyright_number_card;
      CardView itemCopyrightNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightNumberCard == null) {
        break missingId;
      }

      id = R.id.item_copyright_price_tv;
      TextView itemCopyrightPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightPriceTv == null) {
        break missingId;
      }

      id = R.id.item_copyright_rank_img;
      ImageView itemCopyrightRankImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightRankImg == null) {
        break missingId;
      }

      id = R.id.item_copyright_rank_tv;
      TextView itemCopyrightRankTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightRankTv == null) {
        break missingId;
      }

      id = R.id.item_copyright_read_count;
      TextView itemCopyrightReadCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightReadCount == null) {
        break missingId;
      }

      id = R.id.item_copyright_read_count_card;
      CardView itemCopyrightReadCountCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightReadCountCard == null) {
        break missingId;
      }

      id = R.id.item_copyright_sell_count;
      TextView itemCopyrightSellCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightSellCount == null) {
        break missingId;
      }

      id = R.id.item_copyright_sell_count_card;
      CardView itemCopyrightSellCountCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightSellCountCard == null) {
        break missingId;
      }

      id = R.id.item_copyright_time;
      TextView itemCopyrightTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightTime == null) {
        break missingId;
      }

      id = R.id.item_copyright_time_card;
      CardView itemCopyrightTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCopyrightTimeCard == null) {
        break missingId;
      }

      // The unchecked cast runs only after all eighteen lookups succeed, so a missing id is
      // reported before a wrong root type would be.
      return new ItemCopyrightBinding((ConstraintLayout) rootView, cardview, itemCopyrightAuthorName,
          itemCopyrightBookInfo, itemCopyrightBookName, itemCopyrightBuyCard, itemCopyrightBuyTv,
          itemCopyrightImg, itemCopyrightNumber, itemCopyrightNumberCard, itemCopyrightPriceTv,
          itemCopyrightRankImg, itemCopyrightRankTv, itemCopyrightReadCount,
          itemCopyrightReadCountCard, itemCopyrightSellCount, itemCopyrightSellCountCard,
          itemCopyrightTime, itemCopyrightTimeCard);
    }
    // getResourceName turns the int into its package:type/entry form, for example a name ending in
    // :id/item_copyright_time_card, so the message is readable. An id unknown to these resources
    // raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no binding with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
