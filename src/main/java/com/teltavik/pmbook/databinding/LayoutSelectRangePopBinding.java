/*
 * Holds typed references to the children of the layout_select_range_pop layout, whose root is a
 * RadiusConstraintLayout. There are nine required children: two CardViews, an ImageView, four
 * TextViews and two RecyclerViews. inflate creates the tree and delegates to bind, which resolves
 * the ids in order. bind returns a complete binding or throws, naming the first absent id. The
 * root is exposed through getRoot and also through the public rootView field, both set from one
 * instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;

public final class LayoutSelectRangePopBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final RadiusConstraintLayout rootView_;

  @NonNull
  public final CardView bookChargeState;

  @NonNull
  public final TextView bookChargeStateTv;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookStar;

  @NonNull
  public final TextView bookState;

  @NonNull
  public final CardView cardImg;

  /**
   * Only the view is bound here. This class sets no adapter or layout manager on either
   * RecyclerView, so the caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView episodeRec;

  @NonNull
  public final RecyclerView rangeRec;

  /**
   * Public alias of the root; equal to getRoot.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  /**
   * Private, called only by bind. Four parameters are TextView and two are RecyclerView, so
   * swapping episodeRec and rangeRec in bind would compile and bind each list to the other's view.
   */
  private LayoutSelectRangePopBinding(@NonNull RadiusConstraintLayout rootView_,
      @NonNull CardView bookChargeState, @NonNull TextView bookChargeStateTv,
      @NonNull ImageView bookImg, @NonNull TextView bookName, @NonNull TextView bookStar,
      @NonNull TextView bookState, @NonNull CardView cardImg, @NonNull RecyclerView episodeRec,
      @NonNull RecyclerView rangeRec, @NonNull RadiusConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bookChargeState = bookChargeState;
    this.bookChargeStateTv = bookChargeStateTv;
    this.bookImg = bookImg;
    this.bookName = bookName;
    this.bookStar = bookStar;
    this.bookState = bookState;
    this.cardImg = cardImg;
    this.episodeRec = episodeRec;
    this.rangeRec = rangeRec;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutSelectRangePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectRangePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent, and bind needs that root.
    // Attachment is done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_select_range_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectRangePopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing child. Later lookups are
    // skipped.
    int id;
    missingId: {
      id = R.id.book_charge_state;
      CardView bookChargeState = ViewBindings.findChildViewById(rootView, id);
      if (bookChargeState == null) {
        break missingId;
      }

      id = R.id.book_charge_state_tv;
      TextView bookChargeStateTv = ViewBindings.findChildViewById(rootView, id);
      if (bookChargeStateTv == null) {
        break missingId;
      }

      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_star;
      TextView bookStar = ViewBindings.findChildViewById(rootView, id);
      if (bookStar == null) {
        break missingId;
      }

      id = R.id.book_state;
      TextView bookState = ViewBindings.findChildViewById(rootView, id);
      if (bookState == null) {
        break missingId;
      }

      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.episode_rec;
      RecyclerView episodeRec = ViewBindings.findChildViewById(rootView, id);
      if (episodeRec == null) {
        break missingId;
      }

      id = R.id.range_rec;
      RecyclerView rangeRec = ViewBindings.findChildViewById(rootView, id);
      if (rangeRec == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root of another type throws
      // ClassCastException here.
      RadiusConstraintLayout rootView_ = (RadiusConstraintLayout) rootView;

      // The root instance fills both rootView_ and rootView.
      return new LayoutSelectRangePopBinding((RadiusConstraintLayout) rootView, bookChargeState,
          bookChargeStateTv, bookImg, bookName, bookStar, bookState, cardImg, episodeRec, rangeRec,
          rootView_);
    }
    // getResourceName turns the id into package:id/name text, for example naming range_rec when
    // only that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
