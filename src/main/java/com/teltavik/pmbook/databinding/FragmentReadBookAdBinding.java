/*
 * Binds the views of the fragment_read_book_ad layout, a FrameLayout, a RelativeLayout, four text
 * views and two BatteryView footers, to typed fields. Either inflate overload passes the inflated
 * root to bind, which checks eight ids in order and throws naming the first one absent. The root
 * is stored twice, as the private root returned by getRoot and as the public rootView field, and
 * both hold the same object.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.widget.BatteryView;

public final class FragmentReadBookAdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same instance as the public rootView field, since bind
   * passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final TextView closeAdAndBook;

  @NonNull
  public final RelativeLayout outView;

  @NonNull
  public final TextView readBookAdTip;

  @NonNull
  public final RadiusTextView readBookAdTipCenter;

  /**
   * Public alias of the root, so callers reach it through a field as well as through getRoot; no
   * lookup by id is made for it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterRight;

  private FragmentReadBookAdBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout adGroup,
      @NonNull TextView closeAdAndBook, @NonNull RelativeLayout outView,
      @NonNull TextView readBookAdTip, @NonNull RadiusTextView readBookAdTipCenter,
      @NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull BatteryView tvFooterLeft, @NonNull BatteryView tvFooterRight) {
    this.root = root;
    this.adGroup = adGroup;
    this.closeAdAndBook = closeAdAndBook;
    this.outView = outView;
    this.readBookAdTip = readBookAdTip;
    this.readBookAdTipCenter = readBookAdTipCenter;
    this.rootView = rootView;
    this.textView = textView;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterRight = tvFooterRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReadBookAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadBookAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_read_book_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadBookAdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_group;
      FrameLayout adGroup = ViewBindings.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.close_ad_and_book;
      TextView closeAdAndBook = ViewBindings.findChildViewById(rootView, id);
      if (closeAdAndBook == null) {
        break missingId;
      }

      id = R.id.out_view;
      RelativeLayout outView = ViewBindings.findChildViewById(rootView, id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.read_book_ad_tip;
      TextView readBookAdTip = ViewBindings.findChildViewById(rootView, id);
      if (readBookAdTip == null) {
        break missingId;
      }

      id = R.id.read_book_ad_tip_center;
      RadiusTextView readBookAdTipCenter = ViewBindings.findChildViewById(rootView, id);
      if (readBookAdTipCenter == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a root that is not a ConstraintLayout throws
      // ClassCastException after the first five ids were found but before textView, tv_footer_left
      // and tv_footer_right are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      BatteryView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      // The constructor takes nine views: eight come from lookups, rootView2 fills the rootView
      // slot, and the first argument fills root.
      return new FragmentReadBookAdBinding((ConstraintLayout) rootView, adGroup, closeAdAndBook,
          outView, readBookAdTip, readBookAdTipCenter, rootView2, textView, tvFooterLeft,
          tvFooterRight);
    }
    // Only reached by a break; for example, if ad_group, close_ad_and_book and out_view are found
    // but read_book_ad_tip is not, id holds R.id.read_book_ad_tip and the message ends with
    // id/read_book_ad_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
