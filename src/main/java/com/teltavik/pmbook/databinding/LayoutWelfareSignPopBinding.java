/*
 * Holds typed references to fifty child views of the layout_welfare_sign_pop layout, plus its
 * root, so callers reach them as fields instead of looking each one up by id. A caller either uses
 * one of the inflate methods, which inflate the layout and then hand the new root to bind, or
 * calls bind directly on a view tree that was inflated elsewhere. bind looks up each required
 * child by id in a fixed order and constructs the binding only when every lookup succeeds. The
 * first absent view ends the search and raises an exception naming that id. Once built, the fields
 * never change and point into the tree returned by getRoot.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class LayoutWelfareSignPopBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it is given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and holds a view that bind has already found,
   * because bind never calls the constructor while any lookup has come back null.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final RadiusLinearLayout rllNotice;

  /**
   * Day views are declared in the order 1, 10, 14, 2 through 7, which follows the name text rather
   * than the number; only the suffixes 1 to 7, 10 and 14 exist, so there is no field for day 8, 9
   * or 11 to 13.
   */
  @NonNull
  public final RadiusTextView rtvDay1;

  @NonNull
  public final RadiusTextView rtvDay10;

  @NonNull
  public final RadiusTextView rtvDay14;

  @NonNull
  public final RadiusTextView rtvDay2;

  @NonNull
  public final RadiusTextView rtvDay3;

  @NonNull
  public final RadiusTextView rtvDay4;

  @NonNull
  public final RadiusTextView rtvDay5;

  @NonNull
  public final RadiusTextView rtvDay6;

  @NonNull
  public final RadiusTextView rtvDay7;

  /**
   * Dots run 1 through 9 without a gap, unlike the day, image and text groups, which jump from 7
   * to 10 and then 14.
   */
  @NonNull
  public final RadiusTextView rtvDot1;

  @NonNull
  public final RadiusTextView rtvDot2;

  @NonNull
  public final RadiusTextView rtvDot3;

  @NonNull
  public final RadiusTextView rtvDot4;

  @NonNull
  public final RadiusTextView rtvDot5;

  @NonNull
  public final RadiusTextView rtvDot6;

  @NonNull
  public final RadiusTextView rtvDot7;

  @NonNull
  public final RadiusTextView rtvDot8;

  @NonNull
  public final RadiusTextView rtvDot9;

  /**
   * Image views carry the same nine suffixes, in the same order, as the rtvDay and rtvText groups.
   */
  @NonNull
  public final RadiusTextView rtvImg1;

  @NonNull
  public final RadiusTextView rtvImg10;

  @NonNull
  public final RadiusTextView rtvImg14;

  @NonNull
  public final RadiusTextView rtvImg2;

  @NonNull
  public final RadiusTextView rtvImg3;

  @NonNull
  public final RadiusTextView rtvImg4;

  @NonNull
  public final RadiusTextView rtvImg5;

  @NonNull
  public final RadiusTextView rtvImg6;

  @NonNull
  public final RadiusTextView rtvImg7;

  @NonNull
  public final RadiusTextView rtvLine1;

  @NonNull
  public final RadiusTextView rtvLine2;

  @NonNull
  public final RadiusTextView rtvLine3;

  @NonNull
  public final RadiusTextView rtvLine4;

  @NonNull
  public final RadiusTextView rtvLine5;

  @NonNull
  public final RadiusTextView rtvLine6;

  @NonNull
  public final RadiusTextView rtvLine7;

  @NonNull
  public final RadiusTextView rtvLine8;

  @NonNull
  public final RadiusTextView rtvLine9;

  @NonNull
  public final RadiusTextView rtvLineRight;

  /**
   * Text views follow the same 1, 10, 14, 2 through 7 order and suffix set as the day and image
   * groups.
   */
  @NonNull
  public final RadiusTextView rtvText1;

  @NonNull
  public final RadiusTextView rtvText10;

  @NonNull
  public final RadiusTextView rtvText14;

  @NonNull
  public final RadiusTextView rtvText2;

  @NonNull
  public final RadiusTextView rtvText3;

  @NonNull
  public final RadiusTextView rtvText4;

  @NonNull
  public final RadiusTextView rtvText5;

  @NonNull
  public final RadiusTextView rtvText6;

  @NonNull
  public final RadiusTextView rtvText7;

  /**
   * tvSign and tvTitle are declared as plain TextView rather than RadiusTextView, so only TextView
   * methods are reachable through these two fields without a cast.
   */
  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all fifty lookups have passed; the constructor
   * only stores its arguments and does no lookup or null check of its own.
   */
  private LayoutWelfareSignPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull RadiusLinearLayout rllNotice,
      @NonNull RadiusTextView rtvDay1, @NonNull RadiusTextView rtvDay10,
      @NonNull RadiusTextView rtvDay14, @NonNull RadiusTextView rtvDay2,
      @NonNull RadiusTextView rtvDay3, @NonNull RadiusTextView rtvDay4,
      @NonNull RadiusTextView rtvDay5, @NonNull RadiusTextView rtvDay6,
      @NonNull RadiusTextView rtvDay7, @NonNull RadiusTextView rtvDot1,
      @NonNull RadiusTextView rtvDot2, @NonNull RadiusTextView rtvDot3,
      @NonNull RadiusTextView rtvDot4, @NonNull RadiusTextView rtvDot5,
      @NonNull RadiusTextView rtvDot6, @NonNull RadiusTextView rtvDot7,
      @NonNull RadiusTextView rtvDot8, @NonNull RadiusTextView rtvDot9,
      @NonNull RadiusTextView rtvImg1, @NonNull RadiusTextView rtvImg10,
      @NonNull RadiusTextView rtvImg14, @NonNull RadiusTextView rtvImg2,
      @NonNull RadiusTextView rtvImg3, @NonNull RadiusTextView rtvImg4,
      @NonNull RadiusTextView rtvImg5, @NonNull RadiusTextView rtvImg6,
      @NonNull RadiusTextView rtvImg7, @NonNull RadiusTextView rtvLine1,
      @NonNull RadiusTextView rtvLine2, @NonNull RadiusTextView rtvLine3,
      @NonNull RadiusTextView rtvLine4, @NonNull RadiusTextView rtvLine5,
      @NonNull RadiusTextView rtvLine6, @NonNull RadiusTextView rtvLine7,
      @NonNull RadiusTextView rtvLine8, @NonNull RadiusTextView rtvLine9,
      @NonNull RadiusTextView rtvLineRight, @NonNull RadiusTextView rtvText1,
      @NonNull RadiusTextView rtvText10, @NonNull RadiusTextView rtvText14,
      @NonNull RadiusTextView rtvText2, @NonNull RadiusTextView rtvText3,
      @NonNull RadiusTextView rtvText4, @NonNull RadiusTextView rtvText5,
      @NonNull RadiusTextView rtvText6, @NonNull RadiusTextView rtvText7,
      @NonNull TextView tvSign, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.rllNotice = rllNotice;
    this.rtvDay1 = rtvDay1;
    this.rtvDay10 = rtvDay10;
    this.rtvDay14 = rtvDay14;
    this.rtvDay2 = rtvDay2;
    this.rtvDay3 = rtvDay3;
    this.rtvDay4 = rtvDay4;
    this.rtvDay5 = rtvDay5;
    this.rtvDay6 = rtvDay6;
    this.rtvDay7 = rtvDay7;
    this.rtvDot1 = rtvDot1;
    this.rtvDot2 = rtvDot2;
    this.rtvDot3 = rtvDot3;
    this.rtvDot4 = rtvDot4;
    this.rtvDot5 = rtvDot5;
    this.rtvDot6 = rtvDot6;
    this.rtvDot7 = rtvDot7;
    this.rtvDot8 = rtvDot8;
    this.rtvDot9 = rtvDot9;
    this.rtvImg1 = rtvImg1;
    this.rtvImg10 = rtvImg10;
    this.rtvImg14 = rtvImg14;
    this.rtvImg2 = rtvImg2;
    this.rtvImg3 = rtvImg3;
    this.rtvImg4 = rtvImg4;
    this.rtvImg5 = rtvImg5;
    this.rtvImg6 = rtvImg6;
    this.rtvImg7 = rtvImg7;
    this.rtvLine1 = rtvLine1;
    this.rtvLine2 = rtvLine2;
    this.rtvLine3 = rtvLine3;
    this.rtvLine4 = rtvLine4;
    this.rtvLine5 = rtvLine5;
    this.rtvLine6 = rtvLine6;
    this.rtvLine7 = rtvLine7;
    this.rtvLine8 = rtvLine8;
    this.rtvLine9 = rtvLine9;
    this.rtvLineRight = rtvLineRight;
    this.rtvText1 = rtvText1;
    this.rtvText10 = rtvText10;
    this.rtvText14 = rtvText14;
    this.rtvText2 = rtvText2;
    this.rtvText3 = rtvText3;
    this.rtvText4 = rtvText4;
    this.rtvText5 = rtvText5;
    this.rtvText6 = rtvText6;
    this.rtvText7 = rtvText7;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static LayoutWelfareSignPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutWelfareSignPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_welfare_sign_pop, parent, false);
    // Attaching happens before bind, so the root is already in the parent when the binding is
    // built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup gives null instead of throwing when its id is absent, which is what every check in
   * the block below relies on.
   */
  @NonNull
  public static LayoutWelfareSignPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was not found. For example, if rtv_day_2 is absent, the first five
    // lookups succeed, id is left at R.id.rtv_day_2, and the code after the block reports that
    // name.
    missingId: {
      // Lookups follow the field declaration order, so the id reported on failure is the first
      // absent one in this order, not necessarily the only absent one.
      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.rll_notice;
      RadiusLinearLayout rllNotice = ViewBindings.findChildViewById(rootView, id);
      if (rllNotice == null) {
        break missingId;
      }

      id = R.id.rtv_day_1;
      RadiusTextView rtvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay1 == null) {
        break missingId;
      }

      id = R.id.rtv_day_10;
      RadiusTextView rtvDay10 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay10 == null) {
        break missingId;
      }

      id = R.id.rtv_day_14;
      RadiusTextView rtvDay14 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay14 == null) {
        break missingId;
      }

      id = R.id.rtv_day_2;
      RadiusTextView rtvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay2 == null) {
        break missingId;
      }

      id = R.id.rtv_day_3;
      RadiusTextView rtvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay3 == null) {
        break missingId;
      }

      id = R.id.rtv_day_4;
      RadiusTextView rtvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay4 == null) {
        break missingId;
      }

      id = R.id.rtv_day_5;
      RadiusTextView rtvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay5 == null) {
        break missingId;
      }

      id = R.id.rtv_day_6;
      RadiusTextView rtvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay6 == null) {
        break missingId;
      }

      id = R.id.rtv_day_7;
      RadiusTextView rtvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDay7 == null) {
        break missingId;
      }

      // A break at any step skips every later lookup; with both rtv_dot_3 and rtv_img_1 absent,
      // only rtv_dot_3 is reported.
      id = R.id.rtv_dot_1;
      RadiusTextView rtvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDot1 == null) {
        break missingId;
      }

      id = R.id.rtv_dot_2;
      RadiusTextView rtvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDot2 == null) {
        break missingId;
      }

      id = R.id.rtv_dot_3;
      RadiusTextView rtvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDot3 == null) {
        break missingId;
      }

      id = R.id.rtv_dot_4;
      RadiusTextView rtvDot4 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDot4 == null) {
        break missingId;
      }

      id = R.id.rtv_dot_5;
      RadiusTextView rtvDot5 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDot5 == null) {
        break missingId;
      }

      id = R.id.rtv_dot_6;
      RadiusTextView rtvDot6 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDot6 == null) {
        break missingId;
      }

      id = R.id.rtv_dot_7;
      RadiusTextView rtvDot7 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDot7 == null) {
        break missingId;
      }

      id = R.id.rtv_dot_8;
      RadiusTextView rtvDot8 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDot8 == null) {
        break missingId;
      }

      id = R.id.rtv_dot_9;
      RadiusTextView rtvDot9 = ViewBindings.findChildViewById(rootView, id);
      if (rtvDot9 == null) {
        break missingId;
      }

      // Image lookups use the same 1, 10, 14, 2 through 7 order as the day lookups above.
      id = R.id.rtv_img_1;
      RadiusTextView rtvImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvImg1 == null) {
        break missingId;
      }

      id = R.id.rtv_img_10;
      RadiusTextView rtvImg10 = ViewBindings.findChildViewById(rootView, id);
      if (rtvImg10 == null) {
        break missingId;
      }

      id = R.id.rtv_img_14;
      RadiusTextView rtvImg14 = ViewBindings.findChildViewById(rootView, id);
      if (rtvImg14 == null) {
        break missingId;
      }

      id = R.id.rtv_img_2;
      RadiusTextView rtvImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rtvImg2 == null) {
        break missingId;
      }

      id = R.id.rtv_img_3;
      RadiusTextView rtvImg3 = ViewBindings.findChildViewById(rootView, id);
      if (rtvImg3 == null) {
        break missingId;
      }

      id = R.id.rtv_img_4;
      RadiusTextView rtvImg4 = ViewBindings.findChildViewById(rootView, id);
      if (rtvImg4 == null) {
        break missingId;
      }

      id = R.id.rtv_img_5;
      RadiusTextView rtvImg5 = ViewBindings.findChildViewById(rootView, id);
      if (rtvImg5 == null) {
        break missingId;
      }

      id = R.id.rtv_img_6;
      RadiusTextView rtvImg6 = ViewBindings.findChildViewById(rootView, id);
      if (rtvImg6 == null) {
        break missingId;
      }

      id = R.id.rtv_img_7;
      RadiusTextView rtvImg7 = ViewBindings.findChildViewById(rootView, id);
      if (rtvImg7 == null) {
        break missingId;
      }

      // The line group is checked in numeric order from 1 to 9, then rtv_line_right.
      id = R.id.rtv_line_1;
      RadiusTextView rtvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine1 == null) {
        break missingId;
      }

      id = R.id.rtv_line_2;
      RadiusTextView rtvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine2 == null) {
        break missingId;
      }

      id = R.id.rtv_line_3;
      RadiusTextView rtvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine3 == null) {
        break missingId;
      }

      id = R.id.rtv_line_4;
      RadiusTextView rtvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine4 == null) {
        break missingId;
      }

      id = R.id.rtv_line_5;
      RadiusTextView rtvLine5 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine5 == null) {
        break missingId;
      }

      id = R.id.rtv_line_6;
      RadiusTextView rtvLine6 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine6 == null) {
        break missingId;
      }

      id = R.id.rtv_line_7;
      RadiusTextView rtvLine7 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine7 == null) {
        break missingId;
      }

      id = R.id.rtv_line_8;
      RadiusTextView rtvLine8 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine8 == null) {
        break missingId;
      }

      id = R.id.rtv_line_9;
      RadiusTextView rtvLine9 = ViewBindings.findChildViewById(rootView, id);
      if (rtvLine9 == null) {
        break missingId;
      }

      // rtv_line_right is required just like the numbered lines; no lookup in this block is
      // optional, since every null result ends in a break.
      id = R.id.rtv_line_right;
      RadiusTextView rtvLineRight = ViewBindings.findChildViewById(rootView, id);
      if (rtvLineRight == null) {
        break missingId;
      }

      // Text lookups come last among the RadiusTextView groups and keep the same suffix order as
      // the day and image groups.
      id = R.id.rtv_text_1;
      RadiusTextView rtvText1 = ViewBindings.findChildViewById(rootView, id);
      if (rtvText1 == null) {
        break missingId;
      }

      id = R.id.rtv_text_10;
      RadiusTextView rtvText10 = ViewBindings.findChildViewById(rootView, id);
      if (rtvText10 == null) {
        break missingId;
      }

      id = R.id.rtv_text_14;
      RadiusTextView rtvText14 = ViewBindings.findChildViewById(rootView, id);
      if (rtvText14 == null) {
        break missingId;
      }

      id = R.id.rtv_text_2;
      RadiusTextView rtvText2 = ViewBindings.findChildViewById(rootView, id);
      if (rtvText2 == null) {
        break missingId;
      }

      id = R.id.rtv_text_3;
      RadiusTextView rtvText3 = ViewBindings.findChildViewById(rootView, id);
      if (rtvText3 == null) {
        break missingId;
      }

      id = R.id.rtv_text_4;
      RadiusTextView rtvText4 = ViewBindings.findChildViewById(rootView, id);
      if (rtvText4 == null) {
        break missingId;
      }

      id = R.id.rtv_text_5;
      RadiusTextView rtvText5 = ViewBindings.findChildViewById(rootView, id);
      if (rtvText5 == null) {
        break missingId;
      }

      id = R.id.rtv_text_6;
      RadiusTextView rtvText6 = ViewBindings.findChildViewById(rootView, id);
      if (rtvText6 == null) {
        break missingId;
      }

      id = R.id.rtv_text_7;
      RadiusTextView rtvText7 = ViewBindings.findChildViewById(rootView, id);
      if (rtvText7 == null) {
        break missingId;
      }

      // A view found under one of these ids but not of a TextView type fails with a
      // ClassCastException at this assignment, not with the missing-view exception below.
      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifty lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new LayoutWelfareSignPopBinding((ConstraintLayout) rootView, clProgress, rllNotice,
          rtvDay1, rtvDay10, rtvDay14, rtvDay2, rtvDay3, rtvDay4, rtvDay5, rtvDay6, rtvDay7,
          rtvDot1, rtvDot2, rtvDot3, rtvDot4, rtvDot5, rtvDot6, rtvDot7, rtvDot8, rtvDot9, rtvImg1,
          rtvImg10, rtvImg14, rtvImg2, rtvImg3, rtvImg4, rtvImg5, rtvImg6, rtvImg7, rtvLine1,
          rtvLine2, rtvLine3, rtvLine4, rtvLine5, rtvLine6, rtvLine7, rtvLine8, rtvLine9,
          rtvLineRight, rtvText1, rtvText10, rtvText14, rtvText2, rtvText3, rtvText4, rtvText5,
          rtvText6, rtvText7, tvSign, tvTitle);
    }
    // Produces a message like "com.teltavik.pmbook:id/rtv_day_1", giving the package, type and entry
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind, and of both
    // inflate methods that return through it, true on every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
