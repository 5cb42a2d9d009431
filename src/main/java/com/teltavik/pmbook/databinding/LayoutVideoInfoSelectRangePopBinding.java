/*
 * Wraps the layout_video_info_select_range_pop view tree in an object holding its five required
 * children and a second reference to the root. Both inflate overloads inflate the layout and hand
 * it to bind, which can also bind a tree inflated elsewhere. bind checks the children in a fixed
 * order and either builds the object or throws NullPointerException with the first absent id, so a
 * returned instance never holds a null view.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;

public final class LayoutVideoInfoSelectRangePopBinding implements ViewBinding {
  /**
   * Value of getRoot, cast from the view passed to bind. A root that is not a
   * RadiusConstraintLayout throws ClassCastException.
   */
  @NonNull
  private final RadiusConstraintLayout rootView_;

  @NonNull
  public final RecyclerView episodeRec;

  @NonNull
  public final RecyclerView rangeRec;

  /**
   * Same object as rootView_, taken by casting the root rather than by a child lookup, so it
   * cannot be reported missing.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final CardView topLine;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView videoStatus;

  private LayoutVideoInfoSelectRangePopBinding(@NonNull RadiusConstraintLayout rootView_,
      @NonNull RecyclerView episodeRec, @NonNull RecyclerView rangeRec,
      @NonNull RadiusConstraintLayout rootView, @NonNull CardView topLine, @NonNull TextView tv,
      @NonNull TextView videoStatus) {
    this.rootView_ = rootView_;
    this.episodeRec = episodeRec;
    this.rangeRec = rangeRec;
    this.rootView = rootView;
    this.topLine = topLine;
    this.tv = tv;
    this.videoStatus = videoStatus;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutVideoInfoSelectRangePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoInfoSelectRangePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so parent only supplies layout params. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_info_select_range_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoInfoSelectRangePopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null, so with both range_rec and video_status absent the error
    // names range_rec, which is checked first.
    missingId: {
      id = R.id.episode_rec;
      RecyclerView episodeRec = ViewBindings.findChildViewById(rootView, id);
      if (episodeRec == null) {
        break missingId;
      }

      id = R.id.range_rec;
      RecyclerView rangeRec = ViewBindings.findChildViewById(rootView, id);
      if (rangeRec == null) {
        break missingId;
      }

      // The cast does not touch id. A later top_line miss therefore still reports top_line, while
      // a wrongly typed root fails here with ClassCastException.
      RadiusConstraintLayout rootLayout = (RadiusConstraintLayout) rootView;

      id = R.id.top_line;
      CardView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv;
      // The lookup's result type is taken from the variable, so a view with this id that is not a
      // TextView throws ClassCastException at this assignment.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.video_status;
      TextView videoStatus = ViewBindings.findChildViewById(rootView, id);
      if (videoStatus == null) {
        break missingId;
      }

      return new LayoutVideoInfoSelectRangePopBinding((RadiusConstraintLayout) rootView, episodeRec,
          rangeRec, rootLayout, topLine, tv, videoStatus);
    }
    // id holds the failing lookup's id, turned by getResourceName into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
