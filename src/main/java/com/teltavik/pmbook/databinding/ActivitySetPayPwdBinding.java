/*
 * Holds typed references to the views of the activity_set_pay_pwd layout, whose root is a
 * ConstraintLayout. inflate produces the view tree and passes its root to bind. bind looks up
 * fourteen child ids in a fixed order and, if all are present, passes them to the private
 * constructor. A missing id ends the lookups at once and raises a NullPointerException that names
 * the resource.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * 设置支付密码
 */
public final class ActivitySetPayPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfim;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final ImageView ivDeletePwdConfim;

  @NonNull
  public final ImageView ivPwdShow;

  @NonNull
  public final ImageView ivPwdShowConfim;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RadiusLinearLayout rllPwd;

  @NonNull
  public final RadiusLinearLayout rllPwdConfim;

  @NonNull
  public final RadiusTextView rtvConfim;

  @NonNull
  public final RadiusTextView rtvSendCode;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument list in bind exactly, because every parameter has its
   * own field and several share a type.
   */
  private ActivitySetPayPwdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull EditText etPwdConfim, @NonNull ImageView ivDeletePwd,
      @NonNull ImageView ivDeletePwdConfim, @NonNull ImageView ivPwdShow,
      @NonNull ImageView ivPwdShowConfim, @NonNull LinearLayout llCode,
      @NonNull RadiusLinearLayout rllPwd, @NonNull RadiusLinearLayout rllPwdConfim,
      @NonNull RadiusTextView rtvConfim, @NonNull RadiusTextView rtvSendCode,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwdConfim = etPwdConfim;
    this.ivDeletePwd = ivDeletePwd;
    this.ivDeletePwdConfim = ivDeletePwdConfim;
    this.ivPwdShow = ivPwdShow;
    this.ivPwdShowConfim = ivPwdShowConfim;
    this.llCode = llCode;
    this.rllPwd = rllPwd;
    this.rllPwdConfim = rllPwdConfim;
    this.rtvConfim = rtvConfim;
    this.rtvSendCode = rtvSendCode;
    this.titleBarView = titleBarView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree with no parent and no attachment, as used when the root goes to
   * setContentView.
   */
  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it directly;
   * otherwise parent may be null.
   */
  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, while the parent, when given, still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup runs under rootView and must succeed for a binding to be returned. For example,
   * when et_pwd_confim is absent, et_code and et_pwd are found first, id is left as
   * R.id.et_pwd_confim, and the break jumps past the constructor call.
   */
  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block leads straight to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      id = R.id.rtv_confim;
      RadiusTextView rtvConfim = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfim == null) {
        break missingId;
      }

      id = R.id.rtv_send_code;
      RadiusTextView rtvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (rtvSendCode == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups have returned non-null views.
      return new ActivitySetPayPwdBinding((ConstraintLayout) rootView, etCode, etPwd, etPwdConfim,
          ivDeletePwd, ivDeletePwdConfim, ivPwdShow, ivPwdShowConfim, llCode, rllPwd, rllPwdConfim,
          rtvConfim, rtvSendCode, titleBarView, tvTitle);
    }
    // Resource name in "package:type/entry" form, e.g. "com.teltavik.pmbook:id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
