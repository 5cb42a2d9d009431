/*
 * Inflates the activity_video_collection layout and binds eighteen of its child views, found by
 * id, to final public fields of one holder, while the root stays private behind getRoot. Calls
 * flow from either inflate overload into bind. bind resolves each id in turn and hands the views
 * to the private constructor only when all eighteen are present. At the first absent id it throws
 * a NullPointerException naming that id. The root is cast to ConstraintLayout once, just before
 * the holder is built.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView;
import com.teltavik.pmbook.ui.widget.CircularProgressBar;
import com.teltavik.pmbook.ui.widget.DownTimeTextView;

public final class ActivityVideoCollectionBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to ConstraintLayout. Unlike the other fields it is not a
   * looked-up child, and no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final CountdownView cdTimeDown;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CircularProgressBar cpbLoad;

  @NonNull
  public final ImageView imgLookAd;

  @NonNull
  public final RadiusTextView itemLookAll;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout openLock;

  @NonNull
  public final ConstraintLayout openVip;

  @NonNull
  public final RecyclerView recVideo;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView videoMoreImg;

  @NonNull
  public final TextView videoRange;

  @NonNull
  public final DownTimeTextView videoRecommendTip;

  @NonNull
  public final TextView videoSpeedTv;

  /**
   * Only bind calls this constructor. It takes six ConstraintLayout parameters (the root plus five
   * children) and five plain TextViews, so swapping two arguments in the call from bind would
   * still compile and would bind the wrong views.
   */
  private ActivityVideoCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout botCl, @NonNull CountdownView cdTimeDown,
      @NonNull ConstraintLayout clAd, @NonNull TextView confirm,
      @NonNull CircularProgressBar cpbLoad, @NonNull ImageView imgLookAd,
      @NonNull RadiusTextView itemLookAll, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout openLock, @NonNull ConstraintLayout openVip,
      @NonNull RecyclerView recVideo, @NonNull TextView textView8, @NonNull TextView tvTip,
      @NonNull ImageView videoMoreImg, @NonNull TextView videoRange,
      @NonNull DownTimeTextView videoRecommendTip, @NonNull TextView videoSpeedTv) {
    this.rootView = rootView;
    this.back = back;
    this.botCl = botCl;
    this.cdTimeDown = cdTimeDown;
    this.clAd = clAd;
    this.confirm = confirm;
    this.cpbLoad = cpbLoad;
    this.imgLookAd = imgLookAd;
    this.itemLookAll = itemLookAll;
    this.layoutTop = layoutTop;
    this.openLock = openLock;
    this.openVip = openVip;
    this.recVideo = recVideo;
    this.textView8 = textView8;
    this.tvTip = tvTip;
    this.videoMoreImg = videoMoreImg;
    this.videoRange = videoRange;
    this.videoRecommendTip = videoRecommendTip;
    this.videoSpeedTv = videoSpeedTv;
  }

  /**
   * Returns the view that every field was searched under, so each field's view is a descendant of
   * this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is left detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing true would make the inflater return
    // the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_video_collection, parent, false);
    // Attaching by hand afterwards keeps the returned root as the layout's own root. A true flag
    // with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup came back null. The only other exit is the return
    // at the end of the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bot_cl;
      ConstraintLayout botCl = ViewBindings.findChildViewById(rootView, id);
      if (botCl == null) {
        break missingId;
      }

      // If both cd_time_down and rec_video were absent, the break here would leave id at
      // cd_time_down, and rec_video would never be looked up.
      id = R.id.cd_time_down;
      CountdownView cdTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (cdTimeDown == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      id = R.id.item_look_all;
      RadiusTextView itemLookAll = ViewBindings.findChildViewById(rootView, id);
      if (itemLookAll == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.open_lock;
      ConstraintLayout openLock = ViewBindings.findChildViewById(rootView, id);
      if (openLock == null) {
        break missingId;
      }

      id = R.id.open_vip;
      ConstraintLayout openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.rec_video;
      // The generic result is implicitly cast to RecyclerView. If the view with this id has
      // another class, a ClassCastException is thrown rather than the missing-id message.
      RecyclerView recVideo = ViewBindings.findChildViewById(rootView, id);
      if (recVideo == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.video_more_img;
      ImageView videoMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreImg == null) {
        break missingId;
      }

      id = R.id.video_range;
      TextView videoRange = ViewBindings.findChildViewById(rootView, id);
      if (videoRange == null) {
        break missingId;
      }

      id = R.id.video_recommend_tip;
      DownTimeTextView videoRecommendTip = ViewBindings.findChildViewById(rootView, id);
      if (videoRecommendTip == null) {
        break missingId;
      }

      id = R.id.video_speed_tv;
      TextView videoSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedTv == null) {
        break missingId;
      }

      // The root is cast here, after all lookups have succeeded. A root of another class throws
      // ClassCastException and bypasses the missing-id message.
      return new ActivityVideoCollectionBinding((ConstraintLayout) rootView, back, botCl,
          cdTimeDown, clAd, confirm, cpbLoad, imgLookAd, itemLookAll, layoutTop, openLock, openVip,
          recVideo, textView8, tvTip, videoMoreImg, videoRange, videoRecommendTip, videoSpeedTv);
    }
    // Runs only after a break, with id holding the first absent view's id. The name is resolved
    // through the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
