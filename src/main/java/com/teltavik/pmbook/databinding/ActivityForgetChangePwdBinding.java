/*
 * Binds the views of the set-new-password layout to typed final fields. The layout has two
 * parallel rows, password and confirmation, each with an input, a clear icon, a show toggle and a
 * rounded container, plus a submit button and a title bar. inflate inflates
 * R.layout.activity_forget_change_pwd and passes the root to bind. bind can also be called
 * directly on a root obtained elsewhere. bind resolves all ten ids in a fixed order and builds the
 * binding only when every one exists. Otherwise it throws with the first missing id's resource
 * name.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityForgetChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPwd;

  /**
   * Counterpart of etPwd in the confirmation row; each of the two rows has the same four view
   * kinds, so code changing one row usually needs the matching field here.
   */
  @NonNull
  public final EditText etPwdConfim;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final ImageView ivDeletePwdConfim;

  /**
   * Typed as RadiusTextView although named as an image, so the view under iv_pwd_show must be that
   * class for callers using this field.
   */
  @NonNull
  public final RadiusTextView ivPwdShow;

  @NonNull
  public final RadiusTextView ivPwdShowConfim;

  @NonNull
  public final RadiusLinearLayout rllPwd;

  @NonNull
  public final RadiusLinearLayout rllPwdConfim;

  /**
   * The submit button of the form, looked up under the id rtv_login.
   */
  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityForgetChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPwd, @NonNull EditText etPwdConfim, @NonNull ImageView ivDeletePwd,
      @NonNull ImageView ivDeletePwdConfim, @NonNull RadiusTextView ivPwdShow,
      @NonNull RadiusTextView ivPwdShowConfim, @NonNull RadiusLinearLayout rllPwd,
      @NonNull RadiusLinearLayout rllPwdConfim, @NonNull RadiusTextView rtvLogin,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etPwdConfim = etPwdConfim;
    this.ivDeletePwd = ivDeletePwd;
    this.ivDeletePwdConfim = ivDeletePwdConfim;
    this.ivPwdShow = ivPwdShow;
    this.ivPwdShowConfim = ivPwdShowConfim;
    this.rllPwd = rllPwd;
    this.rllPwdConfim = rllPwdConfim;
    this.rtvLogin = rtvLogin;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns the inflated root itself. The
    // parent, if any, only supplies layout params, and attachment is done by addView below.
    View root = inflater.inflate(R.layout.activity_forget_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups follow the field order, from et_pwd to title_bar_view. Each miss breaks out at once
    // with its id still set.
    missingId: {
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
      RadiusTextView ivPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShow == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show_confim;
      RadiusTextView ivPwdShowConfim = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShowConfim == null) {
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

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all ten lookups succeed.
      return new ActivityForgetChangePwdBinding((ConstraintLayout) rootView, etPwd, etPwdConfim,
          ivDeletePwd, ivDeletePwdConfim, ivPwdShow, ivPwdShowConfim, rllPwd, rllPwdConfim,
          rtvLogin, titleBarView);
    }
    // Reached only through a break. If, say, rll_pwd_confim is missing, the message ends with a
    // name of the form package:id/rll_pwd_confim, and rtv_login and title_bar_view are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
