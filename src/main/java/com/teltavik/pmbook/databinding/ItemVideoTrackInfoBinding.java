/*
 * Inflates item_video_track_info, or binds a view already inflated from it, finding its single
 * video_track_tv text view under a LinearLayout root. Both inflate overloads end in bind, so a
 * layout lacking that view fails the same way on each path.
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

public final class ItemVideoTrackInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoTrackTv;

  private ItemVideoTrackInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView videoTrackTv) {
    this.rootView = rootView;
    this.videoTrackTv = videoTrackTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTrackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root, not the parent, while still using the parent
    // for layout params; attaching happens next.
    View root = inflater.inflate(R.layout.item_video_track_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTrackInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_track_tv;
      // Only the root's descendants are searched; a null result jumps past the return to the error
      // below.
      TextView videoTrackTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTrackTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ItemVideoTrackInfoBinding((LinearLayout) rootView, videoTrackTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
