/*
 * Wraps the views of the assign_permissions layout in one object, so callers read typed fields
 * instead of searching by id. Both inflate methods build the view tree and hand its root to bind.
 * bind looks up each of the 31 required child ids in turn. If all are found it passes them to the
 * private constructor; otherwise it throws, naming the first id that was not found. The object
 * holds only final references, so it reflects the tree as it was at bind time, and views added or
 * replaced later are not picked up.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.DotProgressBar;

/**
 * 赋权页面
 */
public final class AssignPermissionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and what getRoot returns; it is the same View passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once by the constructor from a lookup in bind that
   * already rejected null, so a caller never needs a null check on it.
   */
  @NonNull
  public final RadiusTextView bubbleAdSatisfy;

  @NonNull
  public final TextView bubbleAdSatisfyTv;

  @NonNull
  public final TextView bubbleAdTv;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView identity;

  @NonNull
  public final RadiusTextView inviteFriendsCountAll;

  /**
   * Typed as the app's DotProgressBar, so the view under R.id.invite_friends_progress must be that
   * class or a subclass; a view of another class there makes bind throw ClassCastException rather
   * than the missing-view NullPointerException.
   */
  @NonNull
  public final DotProgressBar inviteFriendsProgress;

  @NonNull
  public final RadiusConstraintLayout inviteFriendsRcl;

  @NonNull
  public final RadiusTextView inviteFriendsSatisfy;

  @NonNull
  public final TextView inviteFriendsTip;

  @NonNull
  public final TextView inviteFriendsTv;

  /**
   * line1, line2 and topLine are declared as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RadiusTextView normalSatisfy;

  @NonNull
  public final TextView normalTv;

  @NonNull
  public final TextView notesOne;

  @NonNull
  public final RadiusConstraintLayout realNameRcl;

  @NonNull
  public final RadiusTextView realNameSatisfy;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView registerDay;

  @NonNull
  public final RadiusTextView rtvTaskStatus;

  @NonNull
  public final RadiusTextView rtvToBubbleAd;

  @NonNull
  public final RadiusTextView rtvToInviteFriends;

  @NonNull
  public final RadiusTextView rtvToRealName;

  @NonNull
  public final RadiusTextView rtvToSign;

  @NonNull
  public final RadiusTextView signDaySatisfy;

  @NonNull
  public final TextView signDaySatisfyTv;

  @NonNull
  public final TextView signDayTv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView unlockPermission;

  /**
   * Private, so bind is the only way to get an instance and every instance carries the full set of
   * non-null views. The argument order must match the call at the end of bind exactly, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private AssignPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bubbleAdSatisfy, @NonNull TextView bubbleAdSatisfyTv,
      @NonNull TextView bubbleAdTv, @NonNull ConstraintLayout constraint,
      @NonNull TextView identity, @NonNull RadiusTextView inviteFriendsCountAll,
      @NonNull DotProgressBar inviteFriendsProgress,
      @NonNull RadiusConstraintLayout inviteFriendsRcl,
      @NonNull RadiusTextView inviteFriendsSatisfy, @NonNull TextView inviteFriendsTip,
      @NonNull TextView inviteFriendsTv, @NonNull View line1, @NonNull View line2,
      @NonNull RadiusTextView normalSatisfy, @NonNull TextView normalTv, @NonNull TextView notesOne,
      @NonNull RadiusConstraintLayout realNameRcl, @NonNull RadiusTextView realNameSatisfy,
      @NonNull TextView realNameTv, @NonNull TextView registerDay,
      @NonNull RadiusTextView rtvTaskStatus, @NonNull RadiusTextView rtvToBubbleAd,
      @NonNull RadiusTextView rtvToInviteFriends, @NonNull RadiusTextView rtvToRealName,
      @NonNull RadiusTextView rtvToSign, @NonNull RadiusTextView signDaySatisfy,
      @NonNull TextView signDaySatisfyTv, @NonNull TextView signDayTv, @NonNull TextView textView4,
      @NonNull View topLine, @NonNull TextView unlockPermission) {
    this.rootView = rootView;
    this.bubbleAdSatisfy = bubbleAdSatisfy;
    this.bubbleAdSatisfyTv = bubbleAdSatisfyTv;
    this.bubbleAdTv = bubbleAdTv;
    this.constraint = constraint;
    this.identity = identity;
    this.inviteFriendsCountAll = inviteFriendsCountAll;
    this.inviteFriendsProgress = inviteFriendsProgress;
    this.inviteFriendsRcl = inviteFriendsRcl;
    this.inviteFriendsSatisfy = inviteFriendsSatisfy;
    this.inviteFriendsTip = inviteFriendsTip;
    this.inviteFriendsTv = inviteFriendsTv;
    this.line1 = line1;
    this.line2 = line2;
    this.normalSatisfy = normalSatisfy;
    this.normalTv = normalTv;
    this.notesOne = notesOne;
    this.realNameRcl = realNameRcl;
    this.realNameSatisfy = realNameSatisfy;
    this.realNameTv = realNameTv;
    this.registerDay = registerDay;
    this.rtvTaskStatus = rtvTaskStatus;
    this.rtvToBubbleAd = rtvToBubbleAd;
    this.rtvToInviteFriends = rtvToInviteFriends;
    this.rtvToRealName = rtvToRealName;
    this.rtvToSign = rtvToSign;
    this.signDaySatisfy = signDaySatisfy;
    this.signDaySatisfyTv = signDaySatisfyTv;
    this.signDayTv = signDayTv;
    this.textView4 = textView4;
    this.topLine = topLine;
    this.unlockPermission = unlockPermission;
  }

  /**
   * Meets ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; without a parent the inflater has
   * nothing to build LayoutParams from, so the root's layout_ attributes are not applied until a
   * container supplies its own.
   */
  @NonNull
  public static AssignPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build LayoutParams suited to that parent while
    // this method keeps the attach step under its own control.
    View root = inflater.inflate(R.layout.assign_permissions, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the root whether or not it was attached, since bind only searches inside the
    // view it is given.
    return bind(root);
  }

  /**
   * Can bind a tree built elsewhere, as long as its root is a ConstraintLayout holding every
   * required id. The lookups go in the fixed order below, so when several ids are absent the
   * message names the earliest: with both bubble_ad_tv and identity gone, it reports bubble_ad_tv.
   */
  @NonNull
  public static AssignPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Every break leaves id at the value that failed, which is what the throw below reports; the
    // only normal exit from this block is the return.
    missingId: {
      id = R.id.bubble_ad_satisfy;
      // findChildViewById yields null for an absent id and its result is cast to the declared
      // local type, so a view of the wrong class fails here with ClassCastException instead of
      // reaching the null check.
      RadiusTextView bubbleAdSatisfy = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAdSatisfy == null) {
        break missingId;
      }

      id = R.id.bubble_ad_satisfy_tv;
      TextView bubbleAdSatisfyTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAdSatisfyTv == null) {
        break missingId;
      }

      id = R.id.bubble_ad_tv;
      TextView bubbleAdTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAdTv == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.invite_friends_count_all;
      RadiusTextView inviteFriendsCountAll = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsCountAll == null) {
        break missingId;
      }

      id = R.id.invite_friends_progress;
      DotProgressBar inviteFriendsProgress = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsProgress == null) {
        break missingId;
      }

      id = R.id.invite_friends_rcl;
      RadiusConstraintLayout inviteFriendsRcl = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsRcl == null) {
        break missingId;
      }

      id = R.id.invite_friends_satisfy;
      RadiusTextView inviteFriendsSatisfy = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsSatisfy == null) {
        break missingId;
      }

      id = R.id.invite_friends_tip;
      TextView inviteFriendsTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsTip == null) {
        break missingId;
      }

      id = R.id.invite_friends_tv;
      TextView inviteFriendsTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.normal_satisfy;
      RadiusTextView normalSatisfy = ViewBindings.findChildViewById(rootView, id);
      if (normalSatisfy == null) {
        break missingId;
      }

      id = R.id.normal_tv;
      TextView normalTv = ViewBindings.findChildViewById(rootView, id);
      if (normalTv == null) {
        break missingId;
      }

      id = R.id.notes_one;
      TextView notesOne = ViewBindings.findChildViewById(rootView, id);
      if (notesOne == null) {
        break missingId;
      }

      id = R.id.real_name_rcl;
      RadiusConstraintLayout realNameRcl = ViewBindings.findChildViewById(rootView, id);
      if (realNameRcl == null) {
        break missingId;
      }

      id = R.id.real_name_satisfy;
      RadiusTextView realNameSatisfy = ViewBindings.findChildViewById(rootView, id);
      if (realNameSatisfy == null) {
        break missingId;
      }

      id = R.id.real_name_tv;
      TextView realNameTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameTv == null) {
        break missingId;
      }

      id = R.id.register_day;
      TextView registerDay = ViewBindings.findChildViewById(rootView, id);
      if (registerDay == null) {
        break missingId;
      }

      id = R.id.rtv_task_status;
      RadiusTextView rtvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvTaskStatus == null) {
        break missingId;
      }

      id = R.id.rtv_to_bubble_ad;
      RadiusTextView rtvToBubbleAd = ViewBindings.findChildViewById(rootView, id);
      if (rtvToBubbleAd == null) {
        break missingId;
      }

      id = R.id.rtv_to_invite_friends;
      RadiusTextView rtvToInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (rtvToInviteFriends == null) {
        break missingId;
      }

      id = R.id.rtv_to_real_name;
      RadiusTextView rtvToRealName = ViewBindings.findChildViewById(rootView, id);
      if (rtvToRealName == null) {
        break missingId;
      }

      id = R.id.rtv_to_sign;
      RadiusTextView rtvToSign = ViewBindings.findChildViewById(rootView, id);
      if (rtvToSign == null) {
        break missingId;
      }

      id = R.id.sign_day_satisfy;
      RadiusTextView signDaySatisfy = ViewBindings.findChildViewById(rootView, id);
      if (signDaySatisfy == null) {
        break missingId;
      }

      id = R.id.sign_day_satisfy_tv;
      TextView signDaySatisfyTv = ViewBindings.findChildViewById(rootView, id);
      if (signDaySatisfyTv == null) {
        break missingId;
      }

      id = R.id.sign_day_tv;
      TextView signDayTv = ViewBindings.findChildViewById(rootView, id);
      if (signDayTv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.unlock_permission;
      TextView unlockPermission = ViewBindings.findChildViewById(rootView, id);
      if (unlockPermission == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here even though every child was
      // found.
      return new AssignPermissionsBinding((ConstraintLayout) rootView, bubbleAdSatisfy,
          bubbleAdSatisfyTv, bubbleAdTv, constraint, identity, inviteFriendsCountAll,
          inviteFriendsProgress, inviteFriendsRcl, inviteFriendsSatisfy, inviteFriendsTip,
          inviteFriendsTv, line1, line2, normalSatisfy, normalTv, notesOne, realNameRcl,
          realNameSatisfy, realNameTv, registerDay, rtvTaskStatus, rtvToBubbleAd,
          rtvToInviteFriends, rtvToRealName, rtvToSign, signDaySatisfy, signDaySatisfyTv, signDayTv,
          textView4, topLine, unlockPermission);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that catches
    // a failed bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
