/*
 * Gives typed, non-null access to every view of the activity_ling_shi layout, whose root must be a
 * ConstraintLayout. Both inflate methods build the view tree and pass its root to bind. bind looks
 * up each required child by id in a fixed order, then hands root and children to the private
 * constructor, which only stores them. If a lookup fails, bind throws with the resource name of
 * the first missing id instead of returning a partly filled binding. The binding keeps no state
 * beyond these final references.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * Instances come only from bind, so any instance has already passed every lookup and holds a
 * reference to each required view.
 */
public final class ActivityLingShiBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as main, since bind passes the root cast to
   * ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allocationCount;

  @NonNull
  public final TextView allocationCountTv;

  @NonNull
  public final TextView boothTv;

  @NonNull
  public final TextView circleMoneyTv;

  @NonNull
  public final ImageView clearInput;

  @NonNull
  public final TextView getCount;

  @NonNull
  public final TextView getLingShi;

  @NonNull
  public final View inputLine;

  @NonNull
  public final RadiusConstraintLayout inputLingShiRcl;

  @NonNull
  public final RadiusConstraintLayout inputResultRcl;

  @NonNull
  public final TextView lingCountTv;

  @NonNull
  public final TextView lingLengCount;

  @NonNull
  public final TextView lingLengTv;

  @NonNull
  public final View lingLine;

  @NonNull
  public final View lingLineCenter;

  @NonNull
  public final TextView lingMoneyTv;

  @NonNull
  public final TextView lingQueCount;

  @NonNull
  public final TextView lingQueTv;

  @NonNull
  public final TextView lingTv;

  /**
   * The layout root itself, not a child, which is why bind takes it by cast rather than by a child
   * search.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText queInput;

  @NonNull
  public final TextView queTopTv;

  @NonNull
  public final RadiusTextView resultMoneyTv;

  @NonNull
  public final RadiusTextView rtvToAllocation;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView upLevel;

  @NonNull
  public final RadiusConstraintLayout upLevelRcl;

  @NonNull
  public final TextView upLevelResultMoney;

  @NonNull
  public final ConstraintLayout userLing;

  /**
   * Stores the arguments without checks; the non-null guarantee comes from bind, which reaches
   * this call only when no lookup returned null.
   */
  private ActivityLingShiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allocationCount, @NonNull TextView allocationCountTv,
      @NonNull TextView boothTv, @NonNull TextView circleMoneyTv, @NonNull ImageView clearInput,
      @NonNull TextView getCount, @NonNull TextView getLingShi, @NonNull View inputLine,
      @NonNull RadiusConstraintLayout inputLingShiRcl,
      @NonNull RadiusConstraintLayout inputResultRcl, @NonNull TextView lingCountTv,
      @NonNull TextView lingLengCount, @NonNull TextView lingLengTv, @NonNull View lingLine,
      @NonNull View lingLineCenter, @NonNull TextView lingMoneyTv, @NonNull TextView lingQueCount,
      @NonNull TextView lingQueTv, @NonNull TextView lingTv, @NonNull ConstraintLayout main,
      @NonNull EditText queInput, @NonNull TextView queTopTv,
      @NonNull RadiusTextView resultMoneyTv, @NonNull RadiusTextView rtvToAllocation,
      @NonNull TitleBarView titleBarView, @NonNull TextView upLevel,
      @NonNull RadiusConstraintLayout upLevelRcl, @NonNull TextView upLevelResultMoney,
      @NonNull ConstraintLayout userLing) {
    this.rootView = rootView;
    this.allocationCount = allocationCount;
    this.allocationCountTv = allocationCountTv;
    this.boothTv = boothTv;
    this.circleMoneyTv = circleMoneyTv;
    this.clearInput = clearInput;
    this.getCount = getCount;
    this.getLingShi = getLingShi;
    this.inputLine = inputLine;
    this.inputLingShiRcl = inputLingShiRcl;
    this.inputResultRcl = inputResultRcl;
    this.lingCountTv = lingCountTv;
    this.lingLengCount = lingLengCount;
    this.lingLengTv = lingLengTv;
    this.lingLine = lingLine;
    this.lingLineCenter = lingLineCenter;
    this.lingMoneyTv = lingMoneyTv;
    this.lingQueCount = lingQueCount;
    this.lingQueTv = lingQueTv;
    this.lingTv = lingTv;
    this.main = main;
    this.queInput = queInput;
    this.queTopTv = queTopTv;
    this.resultMoneyTv = resultMoneyTv;
    this.rtvToAllocation = rtvToAllocation;
    this.titleBarView = titleBarView;
    this.upLevel = upLevel;
    this.upLevelRcl = upLevelRcl;
    this.upLevelResultMoney = upLevelResultMoney;
    this.userLing = userLing;
  }

  /**
   * Gives the view to hand to setContentView or to return from a fragment; it is the view that
   * inflate built or that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the root gets no
   * layout params from a parent container.
   */
  @NonNull
  public static ActivityLingShiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, since the root is
   * added to it directly.
   */
  @NonNull
  public static ActivityLingShiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit that
    // parent, while attaching is left false here and done below by hand.
    View root = inflater.inflate(R.layout.activity_ling_shi, parent, false);
    // Attaching after inflation, rather than letting the inflater attach, keeps root as the
    // inflated layout root instead of the parent, which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and the missing-view check happen in bind, so a view tree from either inflate path or
    // from elsewhere is checked the same way.
    return bind(root);
  }

  /**
   * The view passed in must be the root of an inflated activity_ling_shi tree and a
   * ConstraintLayout; otherwise a lookup fails or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityLingShiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Leaving this labeled block early skips the return and goes to the throw after it, with id
    // still holding the failed lookup.
    missingId: {
      id = R.id.allocation_count;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches; the result is cast to the
      // declared type on assignment, so a view of another type under this id throws
      // ClassCastException.
      TextView allocationCount = ViewBindings.findChildViewById(rootView, id);
      if (allocationCount == null) {
        break missingId;
      }

      id = R.id.allocation_count_tv;
      TextView allocationCountTv = ViewBindings.findChildViewById(rootView, id);
      if (allocationCountTv == null) {
        break missingId;
      }

      id = R.id.booth_tv;
      TextView boothTv = ViewBindings.findChildViewById(rootView, id);
      if (boothTv == null) {
        break missingId;
      }

      id = R.id.circle_money_tv;
      TextView circleMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (circleMoneyTv == null) {
        break missingId;
      }

      id = R.id.clear_input;
      ImageView clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.get_count;
      TextView getCount = ViewBindings.findChildViewById(rootView, id);
      if (getCount == null) {
        break missingId;
      }

      id = R.id.get_ling_shi;
      TextView getLingShi = ViewBindings.findChildViewById(rootView, id);
      if (getLingShi == null) {
        break missingId;
      }

      id = R.id.input_line;
      View inputLine = ViewBindings.findChildViewById(rootView, id);
      if (inputLine == null) {
        break missingId;
      }

      id = R.id.input_ling_shi_rcl;
      RadiusConstraintLayout inputLingShiRcl = ViewBindings.findChildViewById(rootView, id);
      if (inputLingShiRcl == null) {
        break missingId;
      }

      id = R.id.input_result_rcl;
      RadiusConstraintLayout inputResultRcl = ViewBindings.findChildViewById(rootView, id);
      if (inputResultRcl == null) {
        break missingId;
      }

      id = R.id.ling_count_tv;
      TextView lingCountTv = ViewBindings.findChildViewById(rootView, id);
      if (lingCountTv == null) {
        break missingId;
      }

      id = R.id.ling_leng_count;
      TextView lingLengCount = ViewBindings.findChildViewById(rootView, id);
      if (lingLengCount == null) {
        break missingId;
      }

      id = R.id.ling_leng_tv;
      TextView lingLengTv = ViewBindings.findChildViewById(rootView, id);
      if (lingLengTv == null) {
        break missingId;
      }

      id = R.id.ling_line;
      View lingLine = ViewBindings.findChildViewById(rootView, id);
      if (lingLine == null) {
        break missingId;
      }

      id = R.id.ling_line_center;
      View lingLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lingLineCenter == null) {
        break missingId;
      }

      id = R.id.ling_money_tv;
      TextView lingMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (lingMoneyTv == null) {
        break missingId;
      }

      id = R.id.ling_que_count;
      TextView lingQueCount = ViewBindings.findChildViewById(rootView, id);
      if (lingQueCount == null) {
        break missingId;
      }

      id = R.id.ling_que_tv;
      TextView lingQueTv = ViewBindings.findChildViewById(rootView, id);
      if (lingQueTv == null) {
        break missingId;
      }

      id = R.id.ling_tv;
      TextView lingTv = ViewBindings.findChildViewById(rootView, id);
      if (lingTv == null) {
        break missingId;
      }

      // No null check is needed here because this is the root passed in, not a lookup result; id
      // is left unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after main; the order of these steps decides which id is reported when
      // several are absent.
      id = R.id.que_input;
      EditText queInput = ViewBindings.findChildViewById(rootView, id);
      if (queInput == null) {
        break missingId;
      }

      id = R.id.que_top_tv;
      TextView queTopTv = ViewBindings.findChildViewById(rootView, id);
      if (queTopTv == null) {
        break missingId;
      }

      id = R.id.result_money_tv;
      RadiusTextView resultMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (resultMoneyTv == null) {
        break missingId;
      }

      id = R.id.rtv_to_allocation;
      RadiusTextView rtvToAllocation = ViewBindings.findChildViewById(rootView, id);
      if (rtvToAllocation == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.up_level;
      TextView upLevel = ViewBindings.findChildViewById(rootView, id);
      if (upLevel == null) {
        break missingId;
      }

      id = R.id.up_level_rcl;
      RadiusConstraintLayout upLevelRcl = ViewBindings.findChildViewById(rootView, id);
      if (upLevelRcl == null) {
        break missingId;
      }

      id = R.id.up_level_result_money;
      TextView upLevelResultMoney = ViewBindings.findChildViewById(rootView, id);
      if (upLevelResultMoney == null) {
        break missingId;
      }

      // Last of the required views; passing this check means every field of the binding will be
      // non-null.
      id = R.id.user_ling;
      ConstraintLayout userLing = ViewBindings.findChildViewById(rootView, id);
      if (userLing == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as main.
      return new ActivityLingShiBinding((ConstraintLayout) rootView, allocationCount,
          allocationCountTv, boothTv, circleMoneyTv, clearInput, getCount, getLingShi, inputLine,
          inputLingShiRcl, inputResultRcl, lingCountTv, lingLengCount, lingLengTv, lingLine,
          lingLineCenter, lingMoneyTv, lingQueCount, lingQueTv, lingTv, main, queInput, queTopTv,
          resultMoneyTv, rtvToAllocation, titleBarView, upLevel, upLevelRcl, upLevelResultMoney,
          userLing);
    }
    // Reached only by a break, so id is the first id, in lookup order, that was not found; for
    // example, if only que_input were absent, every earlier lookup succeeds and the name ends in
    // id/que_input.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so a missing view fails here, during binding, rather than
    // later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
