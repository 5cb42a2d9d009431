/*
 * Holds typed references to the nine views of the activity_base_info layout. A caller can inflate
 * the layout, which hands the new root to bind, or pass an existing root straight to bind. bind
 * looks each view up by id and builds the binding only if all nine are present. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/** View references for activity_base_info, with a LinearLayout root. */
public final class ActivityBaseInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final EditText etNickname;

  /**
   * Declared as a plain View, so a view of any type under address_pick binds.
   */
  @NonNull
  public final View addressPick;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RadiusTextView rtvSex;

  @NonNull
  public final RadiusTextView rtvSave;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etPhone;

  /**
   * Private, so a binding can only be made by bind after every view was found.
   */
  private ActivityBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull EditText etNickname, @NonNull View addressPick, @NonNull TextView cityName, @NonNull ImageView ivHeader, @NonNull RadiusTextView rtvSex, @NonNull RadiusTextView rtvSave, @NonNull EditText etIntroduce, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.etNickname = etNickname;
    this.addressPick = addressPick;
    this.cityName = cityName;
    this.ivHeader = ivHeader;
    this.rtvSex = rtvSex;
    this.rtvSave = rtvSave;
    this.etIntroduce = etIntroduce;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent only supplies layout params; the
    // root is added afterwards, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id pointing at the
    // view that was missing.
    missingId: {
      id = R.id.title_bar_view;
      // findChildViewById searches only below the root; if the view it finds is not a
      // TitleBarView, the assignment throws ClassCastException.
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.address_pick;
      View addressPick = ViewBindings.findChildViewById(rootView, id);
      if (addressPick == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rtv_sex;
      RadiusTextView rtvSex = ViewBindings.findChildViewById(rootView, id);
      if (rtvSex == null) {
        break missingId;
      }

      id = R.id.rtv_save;
      RadiusTextView rtvSave = ViewBindings.findChildViewById(rootView, id);
      if (rtvSave == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityBaseInfoBinding((LinearLayout) rootView, titleBarView, etNickname, addressPick, cityName, ivHeader, rtvSex, rtvSave, etIntroduce, etPhone);
    }
    // getResourceName gives the full package:type/name form, for example a name ending in
    // :id/et_phone when the phone field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
