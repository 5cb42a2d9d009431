/*
 * Binds layout_open_vip_pop, a ConstraintLayout root holding twenty child views: two CardViews,
 * two RadiusFrameLayouts, three ImageViews, a RadiusCheckBox, a LinearLayout, a RecyclerView and
 * ten TextViews. inflate passes the root to bind, which looks up the twenty ids in a fixed order
 * and throws a NullPointerException naming the first one absent. The root itself is not looked up
 * but cast and stored twice: once as the private rootView_ behind getRoot() and once as the public
 * rootView field, so both refer to the same view.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;

public final class LayoutOpenVipPopBinding implements ViewBinding {
  /**
   * Private root behind getRoot(); it differs in name only from the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CardView cvAli;

  @NonNull
  public final CardView cvWechat;

  @NonNull
  public final ImageView dismissPop;

  @NonNull
  public final ImageView ivAliSel;

  @NonNull
  public final ImageView ivWechatSel;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView openVipTv;

  @NonNull
  public final TextView privilegeTv;

  /**
   * Looked up like any other child and required; bind has no optional views, so even this checkbox
   * being absent aborts the whole binding.
   */
  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final RadiusFrameLayout rflAli;

  @NonNull
  public final RadiusFrameLayout rflWechat;

  /**
   * Unlike the other public fields, this one is never looked up by id: bind fills it with the cast
   * root, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvResources;

  /**
   * Last in the lookup order, so it is checked only after all nineteen earlier views are found.
   */
  @NonNull
  public final RecyclerView vipRec;

  /**
   * Twenty-two parameters in field order; bind is the only caller and supplies the root for both
   * rootView_ and rootView.
   */
  private LayoutOpenVipPopBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView confirm, @NonNull CardView cvAli, @NonNull CardView cvWechat,
      @NonNull ImageView dismissPop, @NonNull ImageView ivAliSel, @NonNull ImageView ivWechatSel,
      @NonNull LinearLayout linearLayout2, @NonNull TextView openVipTv,
      @NonNull TextView privilegeTv, @NonNull RadiusCheckBox rcbCheckDeal,
      @NonNull RadiusFrameLayout rflAli, @NonNull RadiusFrameLayout rflWechat,
      @NonNull ConstraintLayout rootView, @NonNull TextView textview, @NonNull TextView tvAd,
      @NonNull TextView tvDeal, @NonNull TextView tvDown, @NonNull TextView tvHd,
      @NonNull TextView tvPrivilege, @NonNull TextView tvResources,
      @NonNull RecyclerView vipRec) {
    this.rootView_ = rootView_;
    this.confirm = confirm;
    this.cvAli = cvAli;
    this.cvWechat = cvWechat;
    this.dismissPop = dismissPop;
    this.ivAliSel = ivAliSel;
    this.ivWechatSel = ivWechatSel;
    this.linearLayout2 = linearLayout2;
    this.openVipTv = openVipTv;
    this.privilegeTv = privilegeTv;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rflAli = rflAli;
    this.rflWechat = rflWechat;
    this.rootView = rootView;
    this.textview = textview;
    this.tvAd = tvAd;
    this.tvDeal = tvDeal;
    this.tvDown = tvDown;
    this.tvHd = tvHd;
    this.tvPrivilege = tvPrivilege;
    this.tvResources = tvResources;
    this.vipRec = vipRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static LayoutOpenVipPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenVipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root that bind casts; passing the
    // parent still lets the root's layout_ attributes resolve against it.
    View root = inflater.inflate(R.layout.layout_open_vip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenVipPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order of the constructor's parameters, so that order decides which id is
    // reported: if confirm and vip_rec are both missing, confirm is named.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cv_ali;
      CardView cvAli = ViewBindings.findChildViewById(rootView, id);
      if (cvAli == null) {
        break missingId;
      }

      id = R.id.cv_wechat;
      CardView cvWechat = ViewBindings.findChildViewById(rootView, id);
      if (cvWechat == null) {
        break missingId;
      }

      id = R.id.dismiss_pop;
      ImageView dismissPop = ViewBindings.findChildViewById(rootView, id);
      if (dismissPop == null) {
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

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.open_vip_tv;
      TextView openVipTv = ViewBindings.findChildViewById(rootView, id);
      if (openVipTv == null) {
        break missingId;
      }

      id = R.id.privilege_tv;
      TextView privilegeTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeTv == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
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

      // The root is cast here, between rfl_wechat and textview, instead of being found by id; a
      // root of another type throws ClassCastException at this point, before the last eight
      // lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = ViewBindings.findChildViewById(rootView, id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_resources;
      TextView tvResources = ViewBindings.findChildViewById(rootView, id);
      if (tvResources == null) {
        break missingId;
      }

      id = R.id.vip_rec;
      RecyclerView vipRec = ViewBindings.findChildViewById(rootView, id);
      if (vipRec == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views.
      return new LayoutOpenVipPopBinding(rootLayout, confirm, cvAli, cvWechat,
          dismissPop, ivAliSel, ivWechatSel, linearLayout2, openVipTv, privilegeTv, rcbCheckDeal,
          rflAli, rflWechat, rootLayout, textview, tvAd, tvDeal, tvDown, tvHd, tvPrivilege,
          tvResources, vipRec);
    }
    // Example: with every view up to tv_deal present and tv_down absent, id holds R.id.tv_down and
    // the message ends with id/tv_down in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
