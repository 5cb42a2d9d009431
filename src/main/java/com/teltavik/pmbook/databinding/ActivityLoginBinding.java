/*
 * Gives typed, non-null access to every view of the activity_login layout, whose root must be a
 * ConstraintLayout. The inflate methods build the tree and hand its root to bind. bind searches
 * each required id among the root's children in a fixed order and passes the results to the
 * private constructor. On the first failed lookup it throws, naming that id's resource. All fields
 * are final and set once, so the binding holds no changing state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * Instances come only from bind, so an instance exists only after every required view has been
 * found.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLoginImg;

  @NonNull
  public final ImageView checkCodeImg;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RadiusTextView ivPwdShow;

  /**
   * This and linearLayout2 take their names from ids declared as linearLayout and linearLayout2,
   * so they follow the layout's ids as written.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CardView pwdLogin;

  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final RadiusLinearLayout rllCheckCode;

  @NonNull
  public final RadiusLinearLayout rllPhone;

  @NonNull
  public final RadiusLinearLayout rllPwd;

  @NonNull
  public final RadiusTextView rtvForgetPwd;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final RadiusTextView rtvRegister;

  @NonNull
  public final RadiusTextView rtvSwitchCodeLogin;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CardView wechatLogin;

  /**
   * Only stores the arguments; the non-null guarantee rests on bind having checked each lookup
   * before calling it.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLoginImg, @NonNull ImageView checkCodeImg,
      @NonNull EditText etCheckCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeletePwd, @NonNull ImageView ivLogo,
      @NonNull RadiusTextView ivPwdShow, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull CardView pwdLogin,
      @NonNull RadiusCheckBox rcbCheckDeal, @NonNull RadiusLinearLayout rllCheckCode,
      @NonNull RadiusLinearLayout rllPhone, @NonNull RadiusLinearLayout rllPwd,
      @NonNull RadiusTextView rtvForgetPwd, @NonNull RadiusTextView rtvLogin,
      @NonNull RadiusTextView rtvRegister, @NonNull RadiusTextView rtvSwitchCodeLogin,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDeal, @NonNull View viewLine,
      @NonNull CardView wechatLogin) {
    this.rootView = rootView;
    this.appLoginImg = appLoginImg;
    this.checkCodeImg = checkCodeImg;
    this.etCheckCode = etCheckCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivDelete = ivDelete;
    this.ivDeletePwd = ivDeletePwd;
    this.ivLogo = ivLogo;
    this.ivPwdShow = ivPwdShow;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.pwdLogin = pwdLogin;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rllCheckCode = rllCheckCode;
    this.rllPhone = rllPhone;
    this.rllPwd = rllPwd;
    this.rtvForgetPwd = rtvForgetPwd;
    this.rtvLogin = rtvLogin;
    this.rtvRegister = rtvRegister;
    this.rtvSwitchCodeLogin = rtvSwitchCodeLogin;
    this.titleBarView = titleBarView;
    this.tvDeal = tvDeal;
    this.viewLine = viewLine;
    this.wechatLogin = wechatLogin;
  }

  /**
   * Gives the view to hand to setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, so the root gets no
   * layout params from a parent container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params; attaching is done below so
    // root stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The missing-view check lives in bind, so a tree from either inflate path is checked the same
    // way.
    return bind(root);
  }

  /**
   * The view passed in must be the root of an activity_login tree and a ConstraintLayout, else a
   * lookup fails or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block early, skipping the return, so control reaches the throw with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.app_login_img;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and yields null when the id is absent; a view of another type under
      // this id throws ClassCastException at this assignment.
      ImageView appLoginImg = ViewBindings.findChildViewById(rootView, id);
      if (appLoginImg == null) {
        break missingId;
      }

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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pwd_show;
      RadiusTextView ivPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdShow == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.pwd_login;
      CardView pwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (pwdLogin == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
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

      id = R.id.rll_pwd;
      RadiusLinearLayout rllPwd = ViewBindings.findChildViewById(rootView, id);
      if (rllPwd == null) {
        break missingId;
      }

      id = R.id.rtv_forget_pwd;
      RadiusTextView rtvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rtvForgetPwd == null) {
        break missingId;
      }

      id = R.id.rtv_login;
      RadiusTextView rtvLogin = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogin == null) {
        break missingId;
      }

      id = R.id.rtv_register;
      RadiusTextView rtvRegister = ViewBindings.findChildViewById(rootView, id);
      if (rtvRegister == null) {
        break missingId;
      }

      id = R.id.rtv_switch_code_login;
      RadiusTextView rtvSwitchCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (rtvSwitchCodeLogin == null) {
        break missingId;
      }

      // The same id name appears in the activity_ling_shi binding; each lookup is limited to its
      // own root, so the two never meet.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last of the required views; passing this check means no constructor argument is null.
      id = R.id.wechat_login;
      CardView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appLoginImg, checkCodeImg,
          etCheckCode, etPhone, etPwd, ivDelete, ivDeletePwd, ivLogo, ivPwdShow, linearLayout,
          linearLayout2, pwdLogin, rcbCheckDeal, rllCheckCode, rllPhone, rllPwd, rtvForgetPwd,
          rtvLogin, rtvRegister, rtvSwitchCodeLogin, titleBarView, tvDeal, viewLine, wechatLogin);
    }
    // Reached only by a break; because lookups run in a fixed order, the reported id is the
    // earliest absent one, so if both et_phone and et_pwd were missing, et_phone is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name ties the error to the layout during binding, rather than
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
