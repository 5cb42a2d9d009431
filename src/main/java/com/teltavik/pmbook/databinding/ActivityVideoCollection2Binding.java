/*
 * Wraps the activity_video_collection2 layout. inflate builds the view tree and hands its root to
 * bind, which finds eight required child views by id and passes them with the root to the private
 * constructor. The result exposes those views as final fields and the root through getRoot.
 * Objects are only built through bind, so a returned binding always holds every view, and a
 * missing one ends in an exception rather than a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ActivityVideoCollection2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout,
   * so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final RadiusTextView itemLookAll;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView videoMoreImg;

  @NonNull
  public final TextView videoRange;

  @NonNull
  public final TextView videoSpeedTv;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityVideoCollection2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout botCl, @NonNull RadiusTextView itemLookAll,
      @NonNull ConstraintLayout layoutTop, @NonNull ImageView videoMoreImg,
      @NonNull TextView videoRange, @NonNull TextView videoSpeedTv,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.botCl = botCl;
    this.itemLookAll = itemLookAll;
    this.layoutTop = layoutTop;
    this.videoMoreImg = videoMoreImg;
    this.videoRange = videoRange;
    this.videoSpeedTv = videoSpeedTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCollection2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCollection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // so the call returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_video_collection2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCollection2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order written and id always holds the last one tried, so if both back and
    // viewpager are absent the message names back only.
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

      id = R.id.video_speed_tv;
      TextView videoSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ActivityVideoCollection2Binding((ConstraintLayout) rootView, back, botCl,
          itemLookAll, layoutTop, videoMoreImg, videoRange, videoSpeedTv, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // video_range gives "Missing required view with ID: <package>:id/video_range".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
