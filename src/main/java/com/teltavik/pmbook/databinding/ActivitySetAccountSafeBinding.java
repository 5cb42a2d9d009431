/*
 * Binds the activity_set_account_safe layout, whose root is a LinearLayout, to typed fields. These
 * cover a title bar, phone and real-name rows, password-reset and delete-account buttons, and a
 * text view for an id value. Callers get an instance from inflate, which builds the tree, or from
 * bind on an existing tree. Either way bind checks six required children in order and throws a
 * NullPointerException naming the first one it cannot find. The fields are final and fixed once
 * bind returns.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivitySetAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllPhone;

  @NonNull
  public final RadiusLinearLayout rllToRealName;

  @NonNull
  public final RadiusTextView rtvDeleteAccount;

  @NonNull
  public final RadiusTextView rtvResetPwd;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCustomId;

  private ActivitySetAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout rllPhone, @NonNull RadiusLinearLayout rllToRealName,
      @NonNull RadiusTextView rtvDeleteAccount, @NonNull RadiusTextView rtvResetPwd,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCustomId) {
    this.rootView = rootView;
    this.rllPhone = rllPhone;
    this.rllToRealName = rllToRealName;
    this.rtvDeleteAccount = rtvDeleteAccount;
    this.rtvResetPwd = rtvResetPwd;
    this.titleBarView = titleBarView;
    this.tvCustomId = tvCustomId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller attaches getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which avoids adding the view twice;
    // attaching is done only by the addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block collects every failed lookup in one place. break carries id, which was
    // set just before the failing search, out to the exception below.
    missingId: {
      id = R.id.rll_phone;
      RadiusLinearLayout rllPhone = ViewBindings.findChildViewById(rootView, id);
      if (rllPhone == null) {
        break missingId;
      }

      id = R.id.rll_to_real_name;
      RadiusLinearLayout rllToRealName = ViewBindings.findChildViewById(rootView, id);
      if (rllToRealName == null) {
        break missingId;
      }

      id = R.id.rtv_delete_account;
      RadiusTextView rtvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rtv_reset_pwd;
      RadiusTextView rtvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rtvResetPwd == null) {
        break missingId;
      }

      // Returned as TitleBarView by type inference, so a view with this id of another class throws
      // ClassCastException rather than counting as absent.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_custom_id;
      TextView tvCustomId = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomId == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root is then cast to LinearLayout,
      // which throws ClassCastException if it is any other type.
      return new ActivitySetAccountSafeBinding((LinearLayout) rootView, rllPhone, rllToRealName,
          rtvDeleteAccount, rtvResetPwd, titleBarView, tvCustomId);
    }
    // The resource name of the id that failed, such as the one for rll_phone when that row is
    // absent, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
