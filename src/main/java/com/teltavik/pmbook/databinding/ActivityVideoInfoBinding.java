/*
 * Inflates the activity_video_info layout and binds twenty-two id-tagged child views, plus the
 * root itself exposed as main, into typed final fields of one holder. Both inflate overloads
 * finish in bind. bind resolves the ids one by one and then either builds the holder through the
 * private constructor or, at the first absent view, throws with that view's resource name. The
 * binding keeps no other state and does no work after it is built. Callers read the fields and use
 * getRoot for the view to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ActivityVideoInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout botCl;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView episodeRec;

  /**
   * Declared as a plain View, so bind accepts any view class for this id. The type of the view
   * found here is never checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Set by casting the root, not by a lookup, so for every instance (all of which come from bind)
   * main and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusTextView playVideo;

  @NonNull
  public final RecyclerView rangeRec;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoEpisodePlay;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoRefresh;

  @NonNull
  public final RecyclerView videoSimilarRec;

  @NonNull
  public final RadiusTextView videoStar;

  @NonNull
  public final TextView videoState;

  @NonNull
  public final TextView videoStateAllEpisode;

  @NonNull
  public final ImageView videoTopBg;

  @NonNull
  public final RadiusTextView videopClass;

  /**
   * The argument order must line up with the call at the end of bind. There are nine TextView and
   * three RecyclerView parameters, so misplacing one of them still compiles and silently binds the
   * wrong view.
   */
  private ActivityVideoInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout botCl, @NonNull CardView cardView,
      @NonNull RecyclerView episodeRec, @NonNull View line, @NonNull View line2,
      @NonNull ConstraintLayout main, @NonNull RadiusTextView playVideo,
      @NonNull RecyclerView rangeRec, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull ImageView videoCover, @NonNull TextView videoDesc,
      @NonNull TextView videoEpisodePlay, @NonNull TextView videoName,
      @NonNull TextView videoRefresh, @NonNull RecyclerView videoSimilarRec,
      @NonNull RadiusTextView videoStar, @NonNull TextView videoState,
      @NonNull TextView videoStateAllEpisode, @NonNull ImageView videoTopBg,
      @NonNull RadiusTextView videopClass) {
    this.rootView = rootView;
    this.back = back;
    this.botCl = botCl;
    this.cardView = cardView;
    this.episodeRec = episodeRec;
    this.line = line;
    this.line2 = line2;
    this.main = main;
    this.playVideo = playVideo;
    this.rangeRec = rangeRec;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.videoCover = videoCover;
    this.videoDesc = videoDesc;
    this.videoEpisodePlay = videoEpisodePlay;
    this.videoName = videoName;
    this.videoRefresh = videoRefresh;
    this.videoSimilarRec = videoSimilarRec;
    this.videoStar = videoStar;
    this.videoState = videoState;
    this.videoStateAllEpisode = videoStateAllEpisode;
    this.videoTopBg = videoTopBg;
    this.videopClass = videopClass;
  }

  /**
   * Returns the same object as main, so either one can be used to reach the layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without parent layout params, so the caller must attach
   * it.
   */
  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the return value as the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_video_info, parent, false);
    // A true attachToParent needs a non-null parent, because it goes straight to addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block carries the failing id to the throw after the block. A full success
    // never reaches that code, because it returns inside the block.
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

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.episode_rec;
      // If the view with this id is not a RecyclerView, the implicit cast of the generic result
      // throws ClassCastException rather than breaking to the missing-id message.
      RecyclerView episodeRec = ViewBindings.findChildViewById(rootView, id);
      if (episodeRec == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast sits between the line2 and play_video lookups. If the root is not a
      // ConstraintLayout it throws here, before play_video and the later ids are ever looked up,
      // and it leaves id unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.play_video;
      RadiusTextView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.range_rec;
      RecyclerView rangeRec = ViewBindings.findChildViewById(rootView, id);
      if (rangeRec == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_episode_play;
      TextView videoEpisodePlay = ViewBindings.findChildViewById(rootView, id);
      if (videoEpisodePlay == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_refresh;
      TextView videoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (videoRefresh == null) {
        break missingId;
      }

      id = R.id.video_similar_rec;
      RecyclerView videoSimilarRec = ViewBindings.findChildViewById(rootView, id);
      if (videoSimilarRec == null) {
        break missingId;
      }

      id = R.id.video_star;
      RadiusTextView videoStar = ViewBindings.findChildViewById(rootView, id);
      if (videoStar == null) {
        break missingId;
      }

      id = R.id.video_state;
      TextView videoState = ViewBindings.findChildViewById(rootView, id);
      if (videoState == null) {
        break missingId;
      }

      id = R.id.video_state_all_episode;
      TextView videoStateAllEpisode = ViewBindings.findChildViewById(rootView, id);
      if (videoStateAllEpisode == null) {
        break missingId;
      }

      id = R.id.video_top_bg;
      ImageView videoTopBg = ViewBindings.findChildViewById(rootView, id);
      if (videoTopBg == null) {
        break missingId;
      }

      id = R.id.videop_class;
      RadiusTextView videopClass = ViewBindings.findChildViewById(rootView, id);
      if (videopClass == null) {
        break missingId;
      }

      // This is reached only when all twenty-two lookups returned non-null. The root is passed
      // twice, once as rootView and once as main.
      return new ActivityVideoInfoBinding((ConstraintLayout) rootView, back, botCl, cardView,
          episodeRec, line, line2, main, playVideo, rangeRec, tv1, tv2, tv3, videoCover, videoDesc,
          videoEpisodePlay, videoName, videoRefresh, videoSimilarRec, videoStar, videoState,
          videoStateAllEpisode, videoTopBg, videopClass);
    }
    // id holds the first absent view's id, which getResourceName resolves to a full resource name
    // using the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the view's name makes a layout that lacks, for example, video_star report that
    // id, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
