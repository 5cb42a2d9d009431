/*
 * Builds a typed holder for the views of the activity_set layout, whose root is a
 * NestedScrollView. Callers reach it through one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or by calling bind directly on a root they already have. bind
 * looks up every child view by id in a fixed order and stops at the first id it cannot find. If
 * all lookups succeed, it hands the views to the private constructor, which stores each one in a
 * final field. If any lookup fails, it throws with the resource name of the missing id.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * Instances can only be created by bind, so every field refers to a view found under the same
 * root, and no field is null once construction succeeds.
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind casts whatever root it is given to
   * NestedScrollView, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bindWechatTip;

  @NonNull
  public final TextView bindWxTv;

  /**
   * Declared as a plain View, so only the base View API is available here without a cast.
   */
  @NonNull
  public final View checkVersionTip;

  @NonNull
  public final LinearLayout rllBindWechat;

  @NonNull
  public final RadiusLinearLayout rllClearCache;

  @NonNull
  public final TextView rtvAbout;

  @NonNull
  public final TextView rtvAccountSafe;

  @NonNull
  public final TextView rtvBaseInfo;

  /**
   * Declared as a LinearLayout, so code that needs text methods on it must first find a child
   * view.
   */
  @NonNull
  public final LinearLayout rtvCheckNewVersion;

  @NonNull
  public final RadiusTextView rtvDeleteAccount;

  @NonNull
  public final TextView rtvFeedBack;

  @NonNull
  public final RadiusTextView rtvLogout;

  @NonNull
  public final TextView rtvPayPwd;

  @NonNull
  public final TextView rtvPrivateDeal;

  @NonNull
  public final LinearLayout rtvRealNameLl;

  @NonNull
  public final RadiusTextView rtvRecommend;

  @NonNull
  public final RadiusTextView rtvSignAdvert;

  @NonNull
  public final TextView rtvUserDeal;

  @NonNull
  public final TextView rtvXkz;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvGoToRealName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the references exactly as bind passes them, in parameter order; the argument list in
   * bind has to match this order one for one.
   */
  private ActivitySetBinding(@NonNull NestedScrollView rootView, @NonNull TextView bindWechatTip,
                             @NonNull TextView bindWxTv, @NonNull View checkVersionTip,
                             @NonNull LinearLayout rllBindWechat,
                             @NonNull RadiusLinearLayout rllClearCache, @NonNull TextView rtvAbout,
                             @NonNull TextView rtvAccountSafe, @NonNull TextView rtvBaseInfo,
                             @NonNull LinearLayout rtvCheckNewVersion,
                             @NonNull RadiusTextView rtvDeleteAccount, @NonNull TextView rtvFeedBack,
                             @NonNull RadiusTextView rtvLogout, @NonNull TextView rtvPayPwd,
                             @NonNull TextView rtvPrivateDeal, @NonNull LinearLayout rtvRealNameLl,
                             @NonNull RadiusTextView rtvRecommend,
                             @NonNull RadiusTextView rtvSignAdvert, @NonNull TextView rtvUserDeal,
                             @NonNull TextView rtvXkz, @NonNull TitleBarView titleBarView,
                             @NonNull TextView tvCacheSize, @NonNull TextView tvGoToRealName,
                             @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bindWechatTip = bindWechatTip;
    this.bindWxTv = bindWxTv;
    this.checkVersionTip = checkVersionTip;
    this.rllBindWechat = rllBindWechat;
    this.rllClearCache = rllClearCache;
    this.rtvAbout = rtvAbout;
    this.rtvAccountSafe = rtvAccountSafe;
    this.rtvBaseInfo = rtvBaseInfo;
    this.rtvCheckNewVersion = rtvCheckNewVersion;
    this.rtvDeleteAccount = rtvDeleteAccount;
    this.rtvFeedBack = rtvFeedBack;
    this.rtvLogout = rtvLogout;
    this.rtvPayPwd = rtvPayPwd;
    this.rtvPrivateDeal = rtvPrivateDeal;
    this.rtvRealNameLl = rtvRealNameLl;
    this.rtvRecommend = rtvRecommend;
    this.rtvSignAdvert = rtvSignAdvert;
    this.rtvUserDeal = rtvUserDeal;
    this.rtvXkz = rtvXkz;
    this.titleBarView = titleBarView;
    this.tvCacheSize = tvCacheSize;
    this.tvGoToRealName = tvGoToRealName;
    this.tvVersion = tvVersion;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower NestedScrollView return type, so callers
   * such as setContentView(binding.getRoot()) need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * this suits an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is used directly in addView;
   * with attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; passing parent still lets the inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // Attaches after inflation instead of through the inflater, so root remains the value that
    // bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as an externally supplied root, so a
    // layout missing any id fails here too.
    return bind(root);
  }

  /**
   * Maps an existing root view onto this binding: each id is looked up under rootView with
   * ViewBindings.findChildViewById, and a null result ends the labeled block early. For example,
   * if rtv_about is absent, the five earlier lookups succeed, id then holds R.id.rtv_about, and
   * the break skips the constructor and reaches the throw.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried; it is updated before each lookup so that,
    // after a break, it names the one that failed.
    int id;
    // A labeled block used as a single exit for every failed lookup; falling off its end can only
    // happen via break, because the normal path returns from inside it.
    missingId: {
      id = R.id.bind_wechat_tip;
      TextView bindWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatTip == null) {
        break missingId;
      }

      id = R.id.bind_wx_tv;
      TextView bindWxTv = ViewBindings.findChildViewById(rootView, id);
      if (bindWxTv == null) {
        break missingId;
      }

      id = R.id.check_version_tip;
      View checkVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionTip == null) {
        break missingId;
      }

      id = R.id.rll_bind_wechat;
      LinearLayout rllBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (rllBindWechat == null) {
        break missingId;
      }

      id = R.id.rll_clear_cache;
      RadiusLinearLayout rllClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rllClearCache == null) {
        break missingId;
      }

      id = R.id.rtv_about;
      TextView rtvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rtvAbout == null) {
        break missingId;
      }

      id = R.id.rtv_account_safe;
      TextView rtvAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (rtvAccountSafe == null) {
        break missingId;
      }

      id = R.id.rtv_base_info;
      TextView rtvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rtvBaseInfo == null) {
        break missingId;
      }

      id = R.id.rtv_check_new_version;
      LinearLayout rtvCheckNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (rtvCheckNewVersion == null) {
        break missingId;
      }

      id = R.id.rtv_delete_account;
      RadiusTextView rtvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rtv_feed_back;
      TextView rtvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rtvFeedBack == null) {
        break missingId;
      }

      id = R.id.rtv_logout;
      RadiusTextView rtvLogout = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogout == null) {
        break missingId;
      }

      id = R.id.rtv_pay_pwd;
      TextView rtvPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (rtvPayPwd == null) {
        break missingId;
      }

      id = R.id.rtv_private_deal;
      TextView rtvPrivateDeal = ViewBindings.findChildViewById(rootView, id);
      if (rtvPrivateDeal == null) {
        break missingId;
      }

      id = R.id.rtv_real_name_ll;
      LinearLayout rtvRealNameLl = ViewBindings.findChildViewById(rootView, id);
      if (rtvRealNameLl == null) {
        break missingId;
      }

      id = R.id.rtv_recommend;
      RadiusTextView rtvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rtvRecommend == null) {
        break missingId;
      }

      id = R.id.rtv_sign_advert;
      RadiusTextView rtvSignAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rtvSignAdvert == null) {
        break missingId;
      }

      id = R.id.rtv_user_deal;
      TextView rtvUserDeal = ViewBindings.findChildViewById(rootView, id);
      if (rtvUserDeal == null) {
        break missingId;
      }

      id = R.id.rtv_xkz;
      TextView rtvXkz = ViewBindings.findChildViewById(rootView, id);
      if (rtvXkz == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_go_to_real_name;
      TextView tvGoToRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToRealName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the root itself is not looked up,
      // only cast.
      return new ActivitySetBinding((NestedScrollView) rootView, bindWechatTip, bindWxTv,
          checkVersionTip, rllBindWechat, rllClearCache, rtvAbout, rtvAccountSafe, rtvBaseInfo,
          rtvCheckNewVersion, rtvDeleteAccount, rtvFeedBack, rtvLogout, rtvPayPwd, rtvPrivateDeal,
          rtvRealNameLl, rtvRecommend, rtvSignAdvert, rtvUserDeal, rtvXkz, titleBarView,
          tvCacheSize, tvGoToRealName, tvVersion);
    }
    // The resource name has the form "package:type/entry", e.g. "com.teltavik.pmbook:id/tv_version".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
