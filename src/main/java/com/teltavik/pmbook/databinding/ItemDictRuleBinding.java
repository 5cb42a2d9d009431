/*
 * Binds R.layout.item_dict_rule, a LinearLayout row with a ThemeCheckBox, two AppCompatImageViews
 * and a ThemeSwitch, to typed final fields. A binding is obtained through inflate, which inflates
 * the layout and then calls bind, or through bind on an existing view. bind resolves cb_name,
 * iv_delete, iv_edit and swt_enabled in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.lib.theme.view.ThemeCheckBox;
import com.teltavik.pmbook.lib.theme.view.ThemeSwitch;

public final class ItemDictRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbName;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ThemeSwitch swtEnabled;

  /**
   * ivDelete and ivEdit share a type, so only the argument order in bind keeps them apart.
   */
  private ItemDictRuleBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbName,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull ThemeSwitch swtEnabled) {
    this.rootView = rootView;
    this.cbName = cbName;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params and the returned view is the
    // row itself.
    View root = inflater.inflate(R.layout.item_dict_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only rootView's children through ViewBindings.findChildViewById. A root that is not a
   * ViewGroup therefore finds nothing and fails on the first id, cb_name.
   */
  @NonNull
  public static ItemDictRuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.cb_name;
      ThemeCheckBox cbName = ViewBindings.findChildViewById(rootView, id);
      if (cbName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.swt_enabled;
      ThemeSwitch swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemDictRuleBinding((LinearLayout) rootView, cbName, ivDelete, ivEdit, swtEnabled);
    }
    // Converts the failing int id into its readable resource name so the exception names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
