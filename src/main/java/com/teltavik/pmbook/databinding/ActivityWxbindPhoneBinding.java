/*
 * Binds the views of the activity_wxbind_phone layout to typed final fields: three EditTexts,
 * three RadiusLinearLayouts, two ImageViews, two RadiusTextViews, the title bar and a title
 * TextView. inflate builds the layout and passes its root to bind; bind looks up all twelve ids in
 * field order and only constructs the binding when each is found, otherwise it throws naming the
 * first missing id. No field is taken from the root itself, so the root is reachable only through
 * getRoot.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * All references are final and fixed at construction; the binding holds no other state.
 */
public final class ActivityWxbindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkCodeImg;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadiusLinearLayout rllCheckCode;

  @NonNull
  public final RadiusLinearLayout rllCode;

  @NonNull
  public final RadiusLinearLayout rllPhone;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final RadiusTextView sendCode;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes views already
   * checked non-null in this parameter order.
   */
  private ActivityWxbindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkCodeImg, @NonNull EditText etCheckCode, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivDelete,
      @NonNull RadiusLinearLayout rllCheckCode, @NonNull RadiusLinearLayout rllCode,
      @NonNull RadiusLinearLayout rllPhone, @NonNull RadiusTextView rtvLogin,
      @NonNull RadiusTextView sendCode, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkCodeImg = checkCodeImg;
    this.etCheckCode = etCheckCode;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivDelete = ivDelete;
    this.rllCheckCode = rllCheckCode;
    this.rllCode = rllCode;
    this.rllPhone = rllPhone;
    this.rtvLogin = rtvLogin;
    this.sendCode = sendCode;
    this.titleBarView = titleBarView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams during inflation, but the view is added to it only below and
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wxbind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxbindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root; a
      // found view of a different class than declared throws ClassCastException at this
      // assignment.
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

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Checks stop at the first null; for example, if et_phone and tv_title are both missing,
      // only et_phone is reported, and restoring it then exposes tv_title on the next run.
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

      id = R.id.rll_code;
      RadiusLinearLayout rllCode = ViewBindings.findChildViewById(rootView, id);
      if (rllCode == null) {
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

      id = R.id.send_code;
      RadiusTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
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

      // The root is cast to ConstraintLayout only here, after all twelve lookups, so a root of
      // another type is detected last, as a ClassCastException.
      return new ActivityWxbindPhoneBinding((ConstraintLayout) rootView, checkCodeImg, etCheckCode,
          etCode, etPhone, ivDelete, rllCheckCode, rllCode, rllPhone, rtvLogin, sendCode,
          titleBarView, tvTitle);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
