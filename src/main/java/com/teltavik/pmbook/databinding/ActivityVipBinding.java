/*
 * Gives typed access to the sixteen views of the activity_vip layout: a title bar, two
 * RecyclerViews, a RadiusTextView, two RadiusFrameLayout views, a RadiusCheckBox, six ImageViews
 * and three TextViews. inflate creates the tree from that layout, and bind resolves each id
 * beneath the root in field order, returning a new instance only when all are present. Fields are
 * final and set once in the private constructor, so an instance keeps the tree it was bound to.
 * Binding a different tree needs a fresh call to bind.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/** View references for activity_vip, with a LinearLayout root. */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same title_bar_view id as other layouts in this package. That works because bind
   * searches only under the root it is given.
   */
  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RecyclerView rvVipRight;

  @NonNull
  public final RecyclerView rvVipLst;

  @NonNull
  public final RadiusTextView rtvOpen;

  @NonNull
  public final RadiusFrameLayout rflAli;

  @NonNull
  public final RadiusFrameLayout rflWechat;

  @NonNull
  public final ImageView ivAliSel;

  @NonNull
  public final ImageView ivWechatSel;

  /**
   * Bound like the other views. The binding reads and sets no checked state on it, so that is up
   * to the caller.
   */
  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final ImageView ivHeader;

  /**
   * tv_name is also an id in activity_request_friend. Each binding searches only its own root, so
   * the two never mix.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ImageView ivVipHalt;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvDeal;

  /**
   * The seventeen arguments are the cast root plus bind's sixteen lookup results, in the order
   * bind passes them.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RecyclerView rvVipRight, @NonNull RecyclerView rvVipLst, @NonNull RadiusTextView rtvOpen, @NonNull RadiusFrameLayout rflAli, @NonNull RadiusFrameLayout rflWechat, @NonNull ImageView ivAliSel, @NonNull ImageView ivWechatSel, @NonNull RadiusCheckBox rcbCheckDeal, @NonNull ImageView ivHeader, @NonNull TextView tvName, @NonNull ImageView ivVipBg, @NonNull ImageView ivVipTag, @NonNull ImageView ivVipHalt, @NonNull TextView tvVipTime, @NonNull TextView tvDeal) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.rvVipRight = rvVipRight;
    this.rvVipLst = rvVipLst;
    this.rtvOpen = rtvOpen;
    this.rflAli = rflAli;
    this.rflWechat = rflWechat;
    this.ivAliSel = ivAliSel;
    this.ivWechatSel = ivWechatSel;
    this.rcbCheckDeal = rcbCheckDeal;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.ivVipBg = ivVipBg;
    this.ivVipTag = ivVipTag;
    this.ivVipHalt = ivVipHalt;
    this.tvVipTime = tvVipTime;
    this.tvDeal = tvDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. The returned root has no container layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and then parent must be non-null or a
    // NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still set to that view's id. For example, if rcb_check_deal is missing, eight views have
    // been found and the message names rcb_check_deal.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.rv_vip_right;
      RecyclerView rvVipRight = ViewBindings.findChildViewById(rootView, id);
      if (rvVipRight == null) {
        break missingId;
      }

      id = R.id.rv_vip_lst;
      RecyclerView rvVipLst = ViewBindings.findChildViewById(rootView, id);
      if (rvVipLst == null) {
        break missingId;
      }

      id = R.id.rtv_open;
      RadiusTextView rtvOpen = ViewBindings.findChildViewById(rootView, id);
      if (rtvOpen == null) {
        break missingId;
      }

      id = R.id.rfl_ali;
      RadiusFrameLayout rflAli = ViewBindings.findChildViewById(rootView, id);
      if (rflAli == null) {
        break missingId;
      }

      id = R.id.rfl_wechat;
      RadiusFrameLayout rflWechat = ViewBindings.findChildViewById(rootView, id);
      if (rflWechat == null) {
        break missingId;
      }

      id = R.id.iv_ali_sel;
      ImageView ivAliSel = ViewBindings.findChildViewById(rootView, id);
      if (ivAliSel == null) {
        break missingId;
      }

      id = R.id.iv_wechat_sel;
      ImageView ivWechatSel = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSel == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.iv_vip_halt;
      ImageView ivVipHalt = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHalt == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The root cast needs a LinearLayout
      // root, or ClassCastException is thrown.
      return new ActivityVipBinding((LinearLayout) rootView, titleBarView, rvVipRight, rvVipLst, rtvOpen, rflAli, rflWechat, ivAliSel, ivWechatSel, rcbCheckDeal, ivHeader, tvName, ivVipBg, ivVipTag, ivVipHalt, tvVipTime, tvDeal);
    }
    // Maps the failing numeric id back to its package:type/entry resource name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix with that resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
