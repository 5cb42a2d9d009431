/*
 * Wraps the layout_video_more_pop view tree in an object holding its nineteen required children
 * plus a second reference to the root. Five of those children come as pairs, each a TextView with
 * a matching CardView, both required. Both inflate overloads inflate the layout and hand it to
 * bind, which can also bind a tree inflated elsewhere. bind checks the children one by one in a
 * fixed order and either builds the object or throws NullPointerException naming the first absent
 * id. A returned instance therefore never holds a null view, and callers read the public fields
 * directly.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class LayoutVideoMorePopBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView_;

  @NonNull
  public final RadiusConstraintLayout rclTop;

  /**
   * Same object as rootView_. bind takes it by casting the root rather than by a child lookup, so
   * it is never reported missing.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final CardView topLine;

  @NonNull
  public final TextView videoClearScreenTv;

  @NonNull
  public final TextView videoFixedTime;

  /**
   * Typed as RadiusTextView, so the layout's view with this id must be that type or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final RadiusTextView videoMuteImg;

  @NonNull
  public final TextView videoReport;

  @NonNull
  public final RadiusTextView videoSmallWindow;

  /**
   * The five videoSpeed TextViews each sit beside a videoSpeedCard CardView with the same suffix.
   * All ten views are looked up and required, so removing either half of a pair from the layout
   * makes bind fail.
   */
  @NonNull
  public final TextView videoSpeed1;

  @NonNull
  public final TextView videoSpeed15;

  @NonNull
  public final CardView videoSpeed15Card;

  @NonNull
  public final TextView videoSpeed175;

  @NonNull
  public final CardView videoSpeed175Card;

  @NonNull
  public final CardView videoSpeed1Card;

  @NonNull
  public final TextView videoSpeed2;

  @NonNull
  public final CardView videoSpeed2Card;

  @NonNull
  public final TextView videoSpeed75;

  @NonNull
  public final CardView videoSpeed75Card;

  @NonNull
  public final ImageView videoSpeedImg;

  @NonNull
  public final TextView videoUnclearScreenTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Its 21 parameters
   * are positional, and several share a type, so the argument order in bind must match this list
   * exactly.
   */
  private LayoutVideoMorePopBinding(@NonNull RadiusConstraintLayout rootView_,
      @NonNull RadiusConstraintLayout rclTop, @NonNull RadiusConstraintLayout rootView,
      @NonNull CardView topLine, @NonNull TextView videoClearScreenTv,
      @NonNull TextView videoFixedTime, @NonNull RadiusTextView videoMuteImg,
      @NonNull TextView videoReport, @NonNull RadiusTextView videoSmallWindow,
      @NonNull TextView videoSpeed1, @NonNull TextView videoSpeed15,
      @NonNull CardView videoSpeed15Card, @NonNull TextView videoSpeed175,
      @NonNull CardView videoSpeed175Card, @NonNull CardView videoSpeed1Card,
      @NonNull TextView videoSpeed2, @NonNull CardView videoSpeed2Card,
      @NonNull TextView videoSpeed75, @NonNull CardView videoSpeed75Card,
      @NonNull ImageView videoSpeedImg, @NonNull TextView videoUnclearScreenTv) {
    this.rootView_ = rootView_;
    this.rclTop = rclTop;
    this.rootView = rootView;
    this.topLine = topLine;
    this.videoClearScreenTv = videoClearScreenTv;
    this.videoFixedTime = videoFixedTime;
    this.videoMuteImg = videoMuteImg;
    this.videoReport = videoReport;
    this.videoSmallWindow = videoSmallWindow;
    this.videoSpeed1 = videoSpeed1;
    this.videoSpeed15 = videoSpeed15;
    this.videoSpeed15Card = videoSpeed15Card;
    this.videoSpeed175 = videoSpeed175;
    this.videoSpeed175Card = videoSpeed175Card;
    this.videoSpeed1Card = videoSpeed1Card;
    this.videoSpeed2 = videoSpeed2;
    this.videoSpeed2Card = videoSpeed2Card;
    this.videoSpeed75 = videoSpeed75;
    this.videoSpeed75Card = videoSpeed75Card;
    this.videoSpeedImg = videoSpeedImg;
    this.videoUnclearScreenTv = videoUnclearScreenTv;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutVideoMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies layout params. Attaching is done by the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoMorePopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null. If both video_report and video_speed_img are absent, the
    // error names video_report because it is checked first.
    missingId: {
      id = R.id.rcl_top;
      RadiusConstraintLayout rclTop = ViewBindings.findChildViewById(rootView, id);
      if (rclTop == null) {
        break missingId;
      }

      // This cast leaves id as rcl_top, but the next line overwrites it, so a top_line miss still
      // reports top_line. A wrongly typed root throws ClassCastException here, after only rcl_top
      // has been checked.
      RadiusConstraintLayout rootLayout = (RadiusConstraintLayout) rootView;

      id = R.id.top_line;
      CardView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_clear_screen_tv;
      TextView videoClearScreenTv = ViewBindings.findChildViewById(rootView, id);
      if (videoClearScreenTv == null) {
        break missingId;
      }

      id = R.id.video_fixed_time;
      TextView videoFixedTime = ViewBindings.findChildViewById(rootView, id);
      if (videoFixedTime == null) {
        break missingId;
      }

      id = R.id.video_mute_img;
      RadiusTextView videoMuteImg = ViewBindings.findChildViewById(rootView, id);
      if (videoMuteImg == null) {
        break missingId;
      }

      id = R.id.video_report;
      TextView videoReport = ViewBindings.findChildViewById(rootView, id);
      if (videoReport == null) {
        break missingId;
      }

      id = R.id.video_small_window;
      RadiusTextView videoSmallWindow = ViewBindings.findChildViewById(rootView, id);
      if (videoSmallWindow == null) {
        break missingId;
      }

      // Checks follow id name order, not field pairs. For example, video_speed_175 is checked
      // before video_speed_1_card, so a layout missing both reports video_speed_175.
      id = R.id.video_speed_1;
      TextView videoSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed1 == null) {
        break missingId;
      }

      id = R.id.video_speed_15;
      TextView videoSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed15 == null) {
        break missingId;
      }

      id = R.id.video_speed_15_card;
      CardView videoSpeed15Card = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed15Card == null) {
        break missingId;
      }

      id = R.id.video_speed_175;
      TextView videoSpeed175 = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed175 == null) {
        break missingId;
      }

      id = R.id.video_speed_175_card;
      CardView videoSpeed175Card = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed175Card == null) {
        break missingId;
      }

      id = R.id.video_speed_1_card;
      CardView videoSpeed1Card = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed1Card == null) {
        break missingId;
      }

      id = R.id.video_speed_2;
      TextView videoSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed2 == null) {
        break missingId;
      }

      id = R.id.video_speed_2_card;
      CardView videoSpeed2Card = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed2Card == null) {
        break missingId;
      }

      id = R.id.video_speed_75;
      TextView videoSpeed75 = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed75 == null) {
        break missingId;
      }

      id = R.id.video_speed_75_card;
      CardView videoSpeed75Card = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed75Card == null) {
        break missingId;
      }

      id = R.id.video_speed_img;
      ImageView videoSpeedImg = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedImg == null) {
        break missingId;
      }

      id = R.id.video_unclear_screen_tv;
      TextView videoUnclearScreenTv = ViewBindings.findChildViewById(rootView, id);
      if (videoUnclearScreenTv == null) {
        break missingId;
      }

      // The TextView and CardView arguments are positional. Swapping two of the same type still
      // compiles but binds each field to the other view, so this list must track the constructor's
      // parameter order.
      return new LayoutVideoMorePopBinding((RadiusConstraintLayout) rootView, rclTop, rootLayout,
          topLine, videoClearScreenTv, videoFixedTime, videoMuteImg, videoReport, videoSmallWindow,
          videoSpeed1, videoSpeed15, videoSpeed15Card, videoSpeed175, videoSpeed175Card,
          videoSpeed1Card, videoSpeed2, videoSpeed2Card, videoSpeed75, videoSpeed75Card,
          videoSpeedImg, videoUnclearScreenTv);
    }
    // id holds the id of the failed lookup, turned by getResourceName into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
