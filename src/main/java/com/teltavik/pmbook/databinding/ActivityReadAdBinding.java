/*
 * Binds the activity_read_ad layout to typed view references, so callers can reach its views
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * Bind then resolves eight child IDs in a fixed order, casts the root, and hands everything to the
 * private constructor. A missing child ends the process with an exception that names it. The
 * resulting object only holds final references, and getRoot returns the inflated root.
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

public final class ActivityReadAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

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
   * Not looked up by ID. Bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterRight;

  /**
   * Private, so bind is the only way to create an instance. It stores each reference as given and
   * checks nothing itself, relying on bind having rejected nulls.
   */
  private ActivityReadAdBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adGroup, @NonNull TextView closeAdAndBook,
      @NonNull RelativeLayout outView, @NonNull TextView readBookAdTip,
      @NonNull RadiusTextView readBookAdTipCenter, @NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull BatteryView tvFooterLeft,
      @NonNull BatteryView tvFooterRight) {
    this.rootView_ = rootView_;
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
    return rootView_;
  }

  @NonNull
  public static ActivityReadAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. Without a parent the inflater cannot build layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that its layout params apply to the root, but always inflates detached and
    // attaches by hand below. This means parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_read_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Labeled block: each break jumps straight to the error path with id still set to the view
    // that failed, and later views are never looked up. For example, if ad_group is found but
    // close_ad_and_book is not, id stays at R.id.close_ad_and_book and that name goes into the
    // message.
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

      // The root is cast rather than searched for. A layout whose root is not a ConstraintLayout
      // therefore fails here with a ClassCastException instead of the missing-view message.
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

      return new ActivityReadAdBinding((ConstraintLayout) rootView, adGroup, closeAdAndBook,
          outView, readBookAdTip, readBookAdTipCenter, rootView2, textView, tvFooterLeft,
          tvFooterRight);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its readable
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
