/*
 * Binds the fragment_video_recommend layout to eight typed child views and its ConstraintLayout
 * root. The inflate overloads inflate the layout unattached, optionally add it to a parent, and
 * hand the root to bind. bind looks up each id in a fixed order, stops at the first one not found,
 * and reports it by resource name in a NullPointerException. An instance therefore exists only
 * when every child is present, and the public final fields can be read without null checks.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView;
import com.teltavik.pmbook.ui.widget.CircularProgressBar;
import com.teltavik.pmbook.ui.widget.DownTimeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoRecommendBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are assigned once from bind's lookups and stay tied to that one inflated tree.
   */
  @NonNull
  public final CountdownView cdTimeDown;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final CircularProgressBar cpbLoad;

  @NonNull
  public final ImageView imgLookAd;

  @NonNull
  public final RecyclerView recVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final DownTimeTextView videoRecommendTip;

  /**
   * Only bind calls this, after every argument has been checked for null; parameter order must
   * match the call in bind.
   */
  private FragmentVideoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cdTimeDown, @NonNull ConstraintLayout clAd,
      @NonNull CircularProgressBar cpbLoad, @NonNull ImageView imgLookAd,
      @NonNull RecyclerView recVideo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTip, @NonNull DownTimeTextView videoRecommendTip) {
    this.rootView = rootView;
    this.cdTimeDown = cdTimeDown;
    this.clAd = clAd;
    this.cpbLoad = cpbLoad;
    this.imgLookAd = imgLookAd;
    this.recVideo = recVideo;
    this.refreshLayout = refreshLayout;
    this.tvTip = tvTip;
    this.videoRecommendTip = videoRecommendTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams; prefer the
    // three-argument form inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because passing true would make inflate return the parent, and bind
    // would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_video_recommend, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout; any other type fails at the cast in the
   * constructor call.
   */
  @NonNull
  public static FragmentVideoRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return, and only id survives to the error path.
    missingId: {
      id = R.id.cd_time_down;
      CountdownView cdTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (cdTimeDown == null) {
        break missingId;
      }

      // clAd has the same type as the root, but findChildViewById searches descendants only, so
      // the root itself is never returned here.
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cpb_load;
      CircularProgressBar cpbLoad = ViewBindings.findChildViewById(rootView, id);
      if (cpbLoad == null) {
        break missingId;
      }

      id = R.id.img_look_ad;
      ImageView imgLookAd = ViewBindings.findChildViewById(rootView, id);
      if (imgLookAd == null) {
        break missingId;
      }

      // Example: if cd_time_down through img_look_ad resolve but rec_video is absent, id is
      // R.id.rec_video at the break, and the exception names rec_video.
      id = R.id.rec_video;
      RecyclerView recVideo = ViewBindings.findChildViewById(rootView, id);
      if (recVideo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.video_recommend_tip;
      DownTimeTextView videoRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (videoRecommendTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentVideoRecommendBinding((ConstraintLayout) rootView, cdTimeDown, clAd,
          cpbLoad, imgLookAd, recVideo, refreshLayout, tvTip, videoRecommendTip);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
