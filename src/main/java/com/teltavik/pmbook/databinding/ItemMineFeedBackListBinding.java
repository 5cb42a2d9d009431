/*
 * Holds typed references to the four views of item_mine_feed_back_list, one of them the app's
 * RadiusTextView. The three-argument inflate builds the view tree and passes it to bind. bind
 * checks the children in the order rtv_details, tv_title, tv_time, tv_staus, stops at the first
 * absent one and throws with its resource name.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/** View references for item_mine_feed_back_list, with a LinearLayout root. */
public final class ItemMineFeedBackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView rtvDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStaus;

  private ItemMineFeedBackListBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView rtvDetails, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull TextView tvStaus) {
    this.rootView = rootView;
    this.rtvDetails = rtvDetails;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvStaus = tvStaus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFeedBackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the layout_
    // attributes on its XML root are dropped; the container it is later added to supplies
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFeedBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_feed_back_list, parent, false);
    // Calling this with attachToParent true requires a non-null parent, since addView is invoked
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFeedBackListBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if rtv_details is found but tv_title is not, the second check breaks out with
    // id set to R.id.tv_title, and the code after the block names that entry.
    missingId: {
      id = R.id.rtv_details;
      RadiusTextView rtvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rtvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_staus;
      TextView tvStaus = ViewBindings.findChildViewById(rootView, id);
      if (tvStaus == null) {
        break missingId;
      }

      return new ItemMineFeedBackListBinding((LinearLayout) rootView, rtvDetails, tvTitle, tvTime, tvStaus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
