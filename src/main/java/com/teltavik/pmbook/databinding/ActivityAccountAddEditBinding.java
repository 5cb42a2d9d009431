/*
 * Holds typed references to the views of layout R.layout.activity_account_add_edit, so callers can
 * reach each one without searching the tree again. The inflate overloads create the view tree and
 * hand it to bind, which also accepts a tree inflated elsewhere. bind finds twenty-four required
 * children by id, in a fixed order, and builds the instance through the private constructor. Every
 * field is final and set once, so the set of views never changes after construction. A missing
 * child stops construction with a NullPointerException naming the absent id, and a root that is
 * not a ConstraintLayout fails the cast in bind.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityAccountAddEditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountType;

  @NonNull
  public final EditText etAccountType;

  @NonNull
  public final EditText etAliAccount;

  @NonNull
  public final EditText etBankCardNumber;

  @NonNull
  public final EditText etBankChoose;

  /**
   * Declared and looked up as a TextView despite its et prefix, so only TextView methods are
   * available through this field.
   */
  @NonNull
  public final TextView etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAccountType;

  @NonNull
  public final ImageView ivBankChoose;

  @NonNull
  public final LinearLayout llDeal;

  /**
   * Both check boxes share the RadiusCheckBox type and are told apart only by the ids
   * rcb_check_deal and rcb_is_default matched in bind.
   */
  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final RadiusCheckBox rcbIsDefault;

  /**
   * A plain TextView, unlike rtvSave which is a RadiusTextView; each field type matches the type
   * bind assigns the lookup to.
   */
  @NonNull
  public final TextView rtvDeal;

  @NonNull
  public final RadiusTextView rtvSave;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAliAccount;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvBankChoose;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, like titleBarLine, so bind only checks that some view with this id
   * exists, whatever its class.
   */
  @NonNull
  public final View vAccountTypePopRoot;

  @NonNull
  public final View vBankTypePopRoot;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAccountAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountType, @NonNull EditText etAccountType,
      @NonNull EditText etAliAccount, @NonNull EditText etBankCardNumber,
      @NonNull EditText etBankChoose, @NonNull TextView etId, @NonNull EditText etName,
      @NonNull ImageView ivAccountType, @NonNull ImageView ivBankChoose,
      @NonNull LinearLayout llDeal, @NonNull RadiusCheckBox rcbCheckDeal,
      @NonNull RadiusCheckBox rcbIsDefault, @NonNull TextView rtvDeal,
      @NonNull RadiusTextView rtvSave, @NonNull View titleBarLine,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvAccountType,
      @NonNull TextView tvAliAccount, @NonNull TextView tvBankCardNumber,
      @NonNull TextView tvBankChoose, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull View vAccountTypePopRoot, @NonNull View vBankTypePopRoot) {
    this.rootView = rootView;
    this.clAccountType = clAccountType;
    this.etAccountType = etAccountType;
    this.etAliAccount = etAliAccount;
    this.etBankCardNumber = etBankCardNumber;
    this.etBankChoose = etBankChoose;
    this.etId = etId;
    this.etName = etName;
    this.ivAccountType = ivAccountType;
    this.ivBankChoose = ivBankChoose;
    this.llDeal = llDeal;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rcbIsDefault = rcbIsDefault;
    this.rtvDeal = rtvDeal;
    this.rtvSave = rtvSave;
    this.titleBarLine = titleBarLine;
    this.titleBarView = titleBarView;
    this.tvAccountType = tvAccountType;
    this.tvAliAccount = tvAliAccount;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankChoose = tvBankChoose;
    this.tvId = tvId;
    this.tvName = tvName;
    this.vAccountTypePopRoot = vAccountTypePopRoot;
    this.vBankTypePopRoot = vBankTypePopRoot;
  }

  /**
   * Returns the same root that was passed to bind; its ConstraintLayout type lets it be passed to
   * setContentView or added to a container without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce layout
    // params from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the inflater can build layout params from
    // parent yet returns the inflated root rather than parent, which is the view bind must search
    // and cast.
    View root = inflater.inflate(R.layout.activity_account_add_edit, parent, false);
    // Attaching happens before bind, so if a child is missing the root is already inside parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAddEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first is
      // reported: if et_name and tv_name are both absent, id still holds et_name when the break
      // fires and that is the name in the message.
      id = R.id.cl_account_type;
      // A view with this id that exists but has the wrong class fails with ClassCastException at
      // this assignment, not through the missing-id path.
      ConstraintLayout clAccountType = ViewBindings.findChildViewById(rootView, id);
      if (clAccountType == null) {
        break missingId;
      }

      id = R.id.et_account_type;
      EditText etAccountType = ViewBindings.findChildViewById(rootView, id);
      if (etAccountType == null) {
        break missingId;
      }

      id = R.id.et_ali_account;
      EditText etAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAliAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_card_number;
      EditText etBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_choose;
      EditText etBankChoose = ViewBindings.findChildViewById(rootView, id);
      if (etBankChoose == null) {
        break missingId;
      }

      id = R.id.et_id;
      TextView etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_account_type;
      ImageView ivAccountType = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountType == null) {
        break missingId;
      }

      id = R.id.iv_bank_choose;
      ImageView ivBankChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivBankChoose == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      id = R.id.rcb_is_default;
      RadiusCheckBox rcbIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (rcbIsDefault == null) {
        break missingId;
      }

      id = R.id.rtv_deal;
      TextView rtvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeal == null) {
        break missingId;
      }

      id = R.id.rtv_save;
      RadiusTextView rtvSave = ViewBindings.findChildViewById(rootView, id);
      if (rtvSave == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      View titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_ali_account;
      TextView tvAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_number;
      TextView tvBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_choose;
      TextView tvBankChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvBankChoose == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_account_type_pop_root;
      // The two pop roots are looked up last, so a layout lacking only these fails after every
      // other child has been found.
      View vAccountTypePopRoot = ViewBindings.findChildViewById(rootView, id);
      if (vAccountTypePopRoot == null) {
        break missingId;
      }

      id = R.id.v_bank_type_pop_root;
      View vBankTypePopRoot = ViewBindings.findChildViewById(rootView, id);
      if (vBankTypePopRoot == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the root cast happens here,
      // last, so a root of another class fails with ClassCastException even though every child was
      // found.
      return new ActivityAccountAddEditBinding((ConstraintLayout) rootView, clAccountType,
          etAccountType, etAliAccount, etBankCardNumber, etBankChoose, etId, etName, ivAccountType,
          ivBankChoose, llDeal, rcbCheckDeal, rcbIsDefault, rtvDeal, rtvSave, titleBarLine,
          titleBarView, tvAccountType, tvAliAccount, tvBankCardNumber, tvBankChoose, tvId, tvName,
          vAccountTypePopRoot, vBankTypePopRoot);
    }
    // Runs only after a break, with id set to the lookup that failed; getResourceName turns it
    // into the package:type/entry form, such as a name ending in id/et_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
