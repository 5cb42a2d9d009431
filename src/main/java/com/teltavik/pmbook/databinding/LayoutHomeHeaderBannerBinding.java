/*
 * Binds the views of layout_home_header_banner: a Banner, a CardView, a RadiusTextView and a
 * TextView, all under a ConstraintLayout root. inflate creates the view tree and defers to bind.
 * bind checks the four ids in the order banner, cv_banner, rtv_search, tv_use_person and stops at
 * the first absent one. The resulting object only holds references and does no work after
 * construction.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.banner.Banner;

public final class LayoutHomeHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final RadiusTextView rtvSearch;

  @NonNull
  public final TextView tvUsePerson;

  private LayoutHomeHeaderBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView cvBanner, @NonNull RadiusTextView rtvSearch,
      @NonNull TextView tvUsePerson) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvBanner = cvBanner;
    this.rtvSearch = rtvSearch;
    this.tvUsePerson = tvUsePerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the root is not added anywhere, so the caller must
    // attach getRoot() before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout parameters from
    // it, while inflate still returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_home_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the throw after the block.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.rtv_search;
      RadiusTextView rtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.tv_use_person;
      TextView tvUsePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePerson == null) {
        break missingId;
      }

      return new LayoutHomeHeaderBannerBinding((ConstraintLayout) rootView, banner, cvBanner,
          rtvSearch, tvUsePerson);
    }
    // For example, a layout lacking rtv_search throws after banner and cv_banner pass, and the
    // message names rtv_search rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
