/*
 * Holds typed references to the five id'd children of the inflated activity_setting layout under a
 * LinearLayout root: a RadiusLinearLayout, three RadiusTextViews and a TextView. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order, casts the root and passes
 * everything to the private constructor, or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllCache;

  /**
   * rtvAboutUs, rtvLogout and rtvUserProfile share one type and differ only in the id they were
   * found with.
   */
  @NonNull
  public final RadiusTextView rtvAboutUs;

  @NonNull
  public final RadiusTextView rtvLogout;

  @NonNull
  public final RadiusTextView rtvUserProfile;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * Private, so only bind builds instances; the three RadiusTextView parameters must stay in the
   * order bind passes them, as a mix-up would still compile.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusLinearLayout rllCache, @NonNull RadiusTextView rtvAboutUs,
      @NonNull RadiusTextView rtvLogout, @NonNull RadiusTextView rtvUserProfile,
      @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.rllCache = rllCache;
    this.rtvAboutUs = rtvAboutUs;
    this.rtvLogout = rtvLogout;
    this.rtvUserProfile = rtvUserProfile;
    this.tvCacheSize = tvCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; root is added by hand so it stays the layout's own root,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If rtv_logout is absent, id is left at R.id.rtv_logout, and rtv_user_profile and
    // tv_cache_size are never searched.
    missingId: {
      id = R.id.rll_cache;
      RadiusLinearLayout rllCache = ViewBindings.findChildViewById(rootView, id);
      if (rllCache == null) {
        break missingId;
      }

      id = R.id.rtv_about_us;
      RadiusTextView rtvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rtvAboutUs == null) {
        break missingId;
      }

      id = R.id.rtv_logout;
      RadiusTextView rtvLogout = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogout == null) {
        break missingId;
      }

      id = R.id.rtv_user_profile;
      RadiusTextView rtvUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (rtvUserProfile == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, rllCache, rtvAboutUs, rtvLogout,
          rtvUserProfile, tvCacheSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
