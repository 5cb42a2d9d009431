/*
 * Inflates or binds the activity_rage_details layout and keeps its LinearLayout root with fifteen
 * required descendants. These are a TitleBarView, two SmartRefreshLayout/RecyclerView pairs and
 * ten TextViews. Both inflate overloads pass the inflated root to bind. bind resolves every id in
 * declared order and throws on the first one absent; only when all are present does it call the
 * private constructor, so every final field of an instance holds a view.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * Because the constructor is private, bind is the only way to obtain an instance.
 */
public final class ActivityRageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * The first of two SmartRefreshLayouts; each has its own id and lookup, so the two never alias
   * each other.
   */
  @NonNull
  public final SmartRefreshLayout srlBubbleDetails;

  @NonNull
  public final RecyclerView rvBubbleRate;

  @NonNull
  public final SmartRefreshLayout srlReadDetails;

  @NonNull
  public final RecyclerView rvReadRate;

  @NonNull
  public final TextView tvBaseRate;

  @NonNull
  public final TextView tvBubbleRate;

  @NonNull
  public final TextView tvTwoNowNum;

  @NonNull
  public final TextView tvBookFriendRate;

  @NonNull
  public final TextView tvBookFriendOnlineNum;

  @NonNull
  public final TextView tvBookFriendOfflineNum;

  @NonNull
  public final TextView tvBookFriendTotalNum;

  @NonNull
  public final TextView tvBookTeamFormula;

  @NonNull
  public final TextView tvReadRate;

  @NonNull
  public final TextView tvFourNowNum;

  /**
   * Stores the references as passed without checking them; bind guarantees none is null.
   */
  private ActivityRageDetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull SmartRefreshLayout srlBubbleDetails, @NonNull RecyclerView rvBubbleRate, @NonNull SmartRefreshLayout srlReadDetails, @NonNull RecyclerView rvReadRate, @NonNull TextView tvBaseRate, @NonNull TextView tvBubbleRate, @NonNull TextView tvTwoNowNum, @NonNull TextView tvBookFriendRate, @NonNull TextView tvBookFriendOnlineNum, @NonNull TextView tvBookFriendOfflineNum, @NonNull TextView tvBookFriendTotalNum, @NonNull TextView tvBookTeamFormula, @NonNull TextView tvReadRate, @NonNull TextView tvFourNowNum) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.srlBubbleDetails = srlBubbleDetails;
    this.rvBubbleRate = rvBubbleRate;
    this.srlReadDetails = srlReadDetails;
    this.rvReadRate = rvReadRate;
    this.tvBaseRate = tvBaseRate;
    this.tvBubbleRate = tvBubbleRate;
    this.tvTwoNowNum = tvTwoNowNum;
    this.tvBookFriendRate = tvBookFriendRate;
    this.tvBookFriendOnlineNum = tvBookFriendOnlineNum;
    this.tvBookFriendOfflineNum = tvBookFriendOfflineNum;
    this.tvBookFriendTotalNum = tvBookFriendTotalNum;
    this.tvBookTeamFormula = tvBookTeamFormula;
    this.tvReadRate = tvReadRate;
    this.tvFourNowNum = tvFourNowNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root; a non-null parent only supplies
    // layout params of its type.
    View root = inflater.inflate(R.layout.activity_rage_details, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any of the fifteen failed checks breaks out of this block to the throw, skipping every later
    // lookup.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.srl_bubble_details;
      // findChildViewById searches below rootView, not rootView itself, and returns the first
      // match among the children in order. The result is cast to SmartRefreshLayout, so a view of
      // another class with this id throws ClassCastException.
      SmartRefreshLayout srlBubbleDetails = ViewBindings.findChildViewById(rootView, id);
      if (srlBubbleDetails == null) {
        break missingId;
      }

      id = R.id.rv_bubble_rate;
      RecyclerView rvBubbleRate = ViewBindings.findChildViewById(rootView, id);
      if (rvBubbleRate == null) {
        break missingId;
      }

      // Looked up separately from srl_bubble_details; both produce the same type, so swapping the
      // ids would compile and silently bind the wrong layout.
      id = R.id.srl_read_details;
      SmartRefreshLayout srlReadDetails = ViewBindings.findChildViewById(rootView, id);
      if (srlReadDetails == null) {
        break missingId;
      }

      id = R.id.rv_read_rate;
      RecyclerView rvReadRate = ViewBindings.findChildViewById(rootView, id);
      if (rvReadRate == null) {
        break missingId;
      }

      id = R.id.tv_base_rate;
      TextView tvBaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseRate == null) {
        break missingId;
      }

      id = R.id.tv_bubble_rate;
      TextView tvBubbleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleRate == null) {
        break missingId;
      }

      id = R.id.tv_two_now_num;
      TextView tvTwoNowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNowNum == null) {
        break missingId;
      }

      id = R.id.tv_book_friend_rate;
      TextView tvBookFriendRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFriendRate == null) {
        break missingId;
      }

      id = R.id.tv_book_friend_online_num;
      TextView tvBookFriendOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFriendOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_book_friend_offline_num;
      TextView tvBookFriendOfflineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFriendOfflineNum == null) {
        break missingId;
      }

      id = R.id.tv_book_friend_total_num;
      TextView tvBookFriendTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFriendTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_book_team_formula;
      TextView tvBookTeamFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTeamFormula == null) {
        break missingId;
      }

      id = R.id.tv_read_rate;
      TextView tvReadRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReadRate == null) {
        break missingId;
      }

      id = R.id.tv_four_now_num;
      TextView tvFourNowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFourNowNum == null) {
        break missingId;
      }

      // The ten TextView arguments share a type, as do the two SmartRefreshLayouts and the two
      // RecyclerViews, so only matching the constructor's parameter order keeps each view in its
      // own field. The root cast throws ClassCastException for a non-LinearLayout.
      return new ActivityRageDetailsBinding((LinearLayout) rootView, titleBarView, srlBubbleDetails, rvBubbleRate, srlReadDetails, rvReadRate, tvBaseRate, tvBubbleRate, tvTwoNowNum, tvBookFriendRate, tvBookFriendOnlineNum, tvBookFriendOfflineNum, tvBookFriendTotalNum, tvBookTeamFormula, tvReadRate, tvFourNowNum);
    }
    // Example: if tv_book_friend_total_num is missing, the eleven lookups before it pass and id is
    // left at that view's id. The message then ends with its package:type/entry resource name, and
    // the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a binding with a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
