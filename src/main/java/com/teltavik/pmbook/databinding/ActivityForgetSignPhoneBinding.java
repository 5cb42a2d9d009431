/*
 * Binds the views of the phone-verification layout to typed final fields: a phone input with a
 * clear icon, a check-code input with its image, their rounded containers, a submit button and a
 * title bar. inflate inflates R.layout.activity_forget_sign_phone and passes its root to bind;
 * bind can also be used on any already inflated root of that layout. bind looks up the eight ids
 * in a fixed order and creates the binding only if all are found. Otherwise it throws, naming the
 * first absent id, so every field of an instance is non-null.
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

public final class ActivityForgetSignPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image shown beside the check-code input, declared as an ImageView, so the view under
   * check_code_img must be one.
   */
  @NonNull
  public final ImageView checkCodeImg;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPhone;

  /**
   * The single clear icon of this layout; unlike the password form there is one per screen, under
   * the id iv_delete.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadiusLinearLayout rllCheckCode;

  @NonNull
  public final RadiusLinearLayout rllPhone;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityForgetSignPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkCodeImg, @NonNull EditText etCheckCode, @NonNull EditText etPhone,
      @NonNull ImageView ivDelete, @NonNull RadiusLinearLayout rllCheckCode,
      @NonNull RadiusLinearLayout rllPhone, @NonNull RadiusTextView rtvLogin,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.checkCodeImg = checkCodeImg;
    this.etCheckCode = etCheckCode;
    this.etPhone = etPhone;
    this.ivDelete = ivDelete;
    this.rllCheckCode = rllCheckCode;
    this.rllPhone = rllPhone;
    this.rtvLogin = rtvLogin;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetSignPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetSignPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, with the parent only lending layout params.
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_forget_sign_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetSignPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Eight lookups from check_code_img to title_bar_view, stopping at the first miss.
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rll_check_code;
      RadiusLinearLayout rllCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (rllCheckCode == null) {
        break missingId;
      }

      id = R.id.rll_phone;
      RadiusLinearLayout rllPhone = ViewBindings.findChildViewById(rootView, id);
      if (rllPhone == null) {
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

      // The root is cast unchecked to ConstraintLayout. Another root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityForgetSignPhoneBinding((ConstraintLayout) rootView, checkCodeImg,
          etCheckCode, etPhone, ivDelete, rllCheckCode, rllPhone, rtvLogin, titleBarView);
    }
    // id holds the lookup that failed. For example, a missing rll_phone gives a message ending in
    // a name of the form package:id/rll_phone, and rtv_login and title_bar_view are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
