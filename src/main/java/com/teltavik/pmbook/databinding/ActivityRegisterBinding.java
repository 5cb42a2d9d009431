/*
 * Binds the activity_register layout to typed references for its twenty child views and
 * ConstraintLayout root. The inflate overloads produce the view tree and delegate to bind. Bind
 * resolves each ID in a fixed order and passes all of them to the private constructor, or throws
 * naming the first view it could not find. Callers then read the final public fields, which never
 * change after construction.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkCodeImg;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfim;

  @NonNull
  public final EditText etReomendCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final ImageView ivDeletePwdConfim;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final ImageView ivPwdShowConfim;

  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final RadiusLinearLayout rllPhone;

  @NonNull
  public final RadiusLinearLayout rllPwd;

  @NonNull
  public final RadiusLinearLayout rllPwdConfim;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after confirming each of the twenty child views is non-null. The
   * argument order must match the order bind passes them in. Several parameters share a type, such
   * as five EditTexts and six ImageViews, so swapped arguments would still compile and silently
   * bind the wrong views.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkCodeImg, @NonNull EditText etCheckCode, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull EditText etPwdConfim, @NonNull EditText etReomendCode,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeletePwd,
      @NonNull ImageView ivDeletePwdConfim, @NonNull ImageView ivPwdShow,
      @NonNull ImageView ivPwdShowConfim, @NonNull RadiusCheckBox rcbCheckDeal,
      @NonNull RadiusLinearLayout rllPhone, @NonNull RadiusLinearLayout rllPwd,
      @NonNull RadiusLinearLayout rllPwdConfim, @NonNull RadiusTextView rtvLogin,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDeal, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkCodeImg = checkCodeImg;
    this.etCheckCode = etCheckCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdConfim = etPwdConfim;
    this.etReomendCode = etReomendCode;
    this.ivDelete = ivDelete;
    this.ivDeletePwd = ivDeletePwd;
    this.ivDeletePwdConfim = ivDeletePwdConfim;
    this.ivPwdShow = ivPwdShow;
    this.ivPwdShowConfim = ivPwdShowConfim;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rllPhone = rllPhone;
    this.rllPwd = rllPwd;
    this.rllPwdConfim = rllPwdConfim;
    this.rtvLogin = rtvLogin;
    this.titleBarView = titleBarView;
    this.tvDeal = tvDeal;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used only for layout params. When attachToParent is
    // true, addView is called on parent directly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Labeled block: each of the twenty lookups sets id before searching, and a null result breaks
    // out with id naming that view. For example, if check_code_img and et_check_code are found but
    // et_phone is not, id holds R.id.et_phone and the seventeen later lookups never run. The order
    // of these checks decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.check_code_img;
      ImageView checkCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (checkCodeImg == null) {
        break missingId;
      }

      id = R.id.et_check_code;
      EditText etCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etCheckCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_confim;
      EditText etPwdConfim = ViewBindings.findChildViewById(rootView, id);
      if (etPwdConfim == null) {
        break missingId;
      }

      id = R.id.et_reomend_code;
      EditText etReomendCode = ViewBindings.findChildViewById(rootView, id);
      if (etReomendCode == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_pwd;
      ImageView ivDeletePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePwd == null) {
        break missingId;
      }

      id = R.id.iv_delete_pwd_confim;
      ImageView ivDeletePwdConfim = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePwdConfim == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show;
      ImageView ivPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShow == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show_confim;
      ImageView ivPwdShowConfim = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShowConfim == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      id = R.id.rll_phone;
      RadiusLinearLayout rllPhone = ViewBindings.findChildViewById(rootView, id);
      if (rllPhone == null) {
        break missingId;
      }

      id = R.id.rll_pwd;
      RadiusLinearLayout rllPwd = ViewBindings.findChildViewById(rootView, id);
      if (rllPwd == null) {
        break missingId;
      }

      id = R.id.rll_pwd_confim;
      RadiusLinearLayout rllPwdConfim = ViewBindings.findChildViewById(rootView, id);
      if (rllPwdConfim == null) {
        break missingId;
      }

      id = R.id.rtv_login;
      RadiusTextView rtvLogin = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogin == null) {
        break missingId;
      }

      // This ID name also appears in other layouts. The search runs only below this rootView, so
      // it returns the view from activity_register.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast fails with ClassCastException, not
      // the missing-view message, if the root is not a ConstraintLayout.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, checkCodeImg, etCheckCode,
          etPhone, etPwd, etPwdConfim, etReomendCode, ivDelete, ivDeletePwd, ivDeletePwdConfim,
          ivPwdShow, ivPwdShowConfim, rcbCheckDeal, rllPhone, rllPwd, rllPwdConfim, rtvLogin,
          titleBarView, tvDeal, tvHint, tvTitle);
    }
    // Only the break path reaches here. getResourceName turns the failing numeric ID into its
    // package:type/entry name, so the NullPointerException text shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
