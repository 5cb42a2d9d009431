/*
 * Binds the fragment_circle_leader layout to typed, non-null references so callers can reach its
 * views without repeated findViewById calls and casts. A caller either uses an inflate overload,
 * which inflates the layout and hands the new root to bind, or calls bind directly on a root it
 * already holds. bind looks up each of the twenty-two child views in a fixed order and builds the
 * binding only once every one is found. The first missing id ends the search and is reported in a
 * NullPointerException, so a partly filled binding is never returned. The layout root is held
 * twice: as the private rootView_ that getRoot returns and as the public rootView field.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;

public final class FragmentCircleLeaderBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind fills it by casting the view it was
   * given, not by searching for a child.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final TextView circleLeaderCurrentLevel;

  @NonNull
  public final ImageView circleLeaderLevel;

  @NonNull
  public final TextView circleLeaderLevelName;

  @NonNull
  public final ConstraintLayout circleLeaderProCl;

  @NonNull
  public final TextView circleLeaderSatisfy;

  @NonNull
  public final ConstraintLayout circleLeaderWay1;

  @NonNull
  public final ConstraintLayout circleLeaderWay2;

  @NonNull
  public final TextView incomeCount;

  @NonNull
  public final RecyclerView incomeRec;

  @NonNull
  public final TextView inviteNumTv;

  @NonNull
  public final RadiusFrameLayout leftLine;

  @NonNull
  public final TextView limitInviteNumAllTv;

  @NonNull
  public final TextView limitInviteNumTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadiusFrameLayout rightLine;

  /**
   * Same object as rootView_: bind reuses the cast root here instead of looking up a child, so
   * code using this field and code using getRoot act on one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView topTipTv;

  @NonNull
  public final TextView way1State;

  @NonNull
  public final TextView way2State;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * neighbouring parameters share a type, so swapped arguments would still compile; the order must
   * stay aligned with the constructor call in bind.
   */
  private FragmentCircleLeaderBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout botCl, @NonNull TextView circleLeaderCurrentLevel,
      @NonNull ImageView circleLeaderLevel, @NonNull TextView circleLeaderLevelName,
      @NonNull ConstraintLayout circleLeaderProCl, @NonNull TextView circleLeaderSatisfy,
      @NonNull ConstraintLayout circleLeaderWay1, @NonNull ConstraintLayout circleLeaderWay2,
      @NonNull TextView incomeCount, @NonNull RecyclerView incomeRec, @NonNull TextView inviteNumTv,
      @NonNull RadiusFrameLayout leftLine, @NonNull TextView limitInviteNumAllTv,
      @NonNull TextView limitInviteNumTv, @NonNull ProgressBar progress,
      @NonNull RadiusFrameLayout rightLine, @NonNull ConstraintLayout rootView,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull ConstraintLayout topCl,
      @NonNull TextView topTipTv, @NonNull TextView way1State, @NonNull TextView way2State) {
    this.rootView_ = rootView_;
    this.botCl = botCl;
    this.circleLeaderCurrentLevel = circleLeaderCurrentLevel;
    this.circleLeaderLevel = circleLeaderLevel;
    this.circleLeaderLevelName = circleLeaderLevelName;
    this.circleLeaderProCl = circleLeaderProCl;
    this.circleLeaderSatisfy = circleLeaderSatisfy;
    this.circleLeaderWay1 = circleLeaderWay1;
    this.circleLeaderWay2 = circleLeaderWay2;
    this.incomeCount = incomeCount;
    this.incomeRec = incomeRec;
    this.inviteNumTv = inviteNumTv;
    this.leftLine = leftLine;
    this.limitInviteNumAllTv = limitInviteNumAllTv;
    this.limitInviteNumTv = limitInviteNumTv;
    this.progress = progress;
    this.rightLine = rightLine;
    this.rootView = rootView;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.topCl = topCl;
    this.topTipTv = topTipTv;
    this.way1State = way1State;
    this.way2State = way2State;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCircleLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against, and
    // the returned root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built from it, while attachToRoot stays
    // false: with true, LayoutInflater would return the parent rather than the inflated root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_circle_leader, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleLeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block; the return inside it is reached only
    // when every lookup succeeds.
    missingId: {
      id = R.id.bot_cl;
      // Lookups run in this fixed order and the first absent view stops the search: if both bot_cl
      // and top_cl were missing, only bot_cl would be reported.
      ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
      if (botCl == null) {
        break missingId;
      }

      id = R.id.circle_leader_current_level;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id but another class throws ClassCastException rather than reaching the null check.
      TextView circleLeaderCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderCurrentLevel == null) {
        break missingId;
      }

      id = R.id.circle_leader_level;
      ImageView circleLeaderLevel = ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderLevel == null) {
        break missingId;
      }

      id = R.id.circle_leader_level_name;
      TextView circleLeaderLevelName = ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderLevelName == null) {
        break missingId;
      }

      id = R.id.circle_leader_pro_cl;
      ConstraintLayout circleLeaderProCl = ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderProCl == null) {
        break missingId;
      }

      id = R.id.circle_leader_satisfy;
      TextView circleLeaderSatisfy = ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderSatisfy == null) {
        break missingId;
      }

      id = R.id.circleLeader_way_1;
      ConstraintLayout circleLeaderWay1 = ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderWay1 == null) {
        break missingId;
      }

      id = R.id.circleLeader_way_2;
      ConstraintLayout circleLeaderWay2 = ViewBindings.findChildViewById(rootView, id);
      if (circleLeaderWay2 == null) {
        break missingId;
      }

      id = R.id.income_count;
      TextView incomeCount = ViewBindings.findChildViewById(rootView, id);
      if (incomeCount == null) {
        break missingId;
      }

      id = R.id.income_rec;
      RecyclerView incomeRec = ViewBindings.findChildViewById(rootView, id);
      if (incomeRec == null) {
        break missingId;
      }

      id = R.id.invite_num_tv;
      TextView inviteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumTv == null) {
        break missingId;
      }

      id = R.id.left_line;
      RadiusFrameLayout leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.limit_invite_num_all_tv;
      TextView limitInviteNumAllTv = ViewBindings.findChildViewById(rootView, id);
      if (limitInviteNumAllTv == null) {
        break missingId;
      }

      id = R.id.limit_invite_num_tv;
      TextView limitInviteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (limitInviteNumTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.right_line;
      RadiusFrameLayout rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // The layout's root also carries the id "rootView".
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // By this point the root has been cast above, so a root that is not a ConstraintLayout has
      // already thrown ClassCastException before the remaining lookups run.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.top_cl;
      ConstraintLayout topCl = ViewBindings.findChildViewById(rootView, id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.top_tip_tv;
      TextView topTipTv = ViewBindings.findChildViewById(rootView, id);
      if (topTipTv == null) {
        break missingId;
      }

      id = R.id.way1_state;
      TextView way1State = ViewBindings.findChildViewById(rootView, id);
      if (way1State == null) {
        break missingId;
      }

      id = R.id.way2_state;
      TextView way2State = ViewBindings.findChildViewById(rootView, id);
      if (way2State == null) {
        break missingId;
      }

      // Both the first argument and the local rootView_ are the same root object, filling the
      // private and the public root fields alike.
      return new FragmentCircleLeaderBinding((ConstraintLayout) rootView, botCl,
          circleLeaderCurrentLevel, circleLeaderLevel, circleLeaderLevelName, circleLeaderProCl,
          circleLeaderSatisfy, circleLeaderWay1, circleLeaderWay2, incomeCount, incomeRec,
          inviteNumTv, leftLine, limitInviteNumAllTv, limitInviteNumTv, progress, rightLine,
          rootView_, textView12, textView13, topCl, topTipTv, way1State, way2State);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing way2_state gives a name ending in id/way2_state, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
