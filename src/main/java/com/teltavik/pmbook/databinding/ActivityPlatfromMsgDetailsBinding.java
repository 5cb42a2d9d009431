/*
 * Binds the activity_platfrom_msg_details layout to its LinearLayout root and four required
 * descendants: a TitleBarView and three TextViews. Either inflate overload passes the inflated
 * root to bind. bind checks the ids in order, throws on the first missing one, and otherwise
 * creates the binding through the private constructor.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/** View references for activity_platfrom_msg_details, with a LinearLayout root. */
public final class ActivityPlatfromMsgDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  private ActivityPlatfromMsgDetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatfromMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatfromMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root is returned rather than the parent; the parent, if any,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_platfrom_msg_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatfromMsgDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block, so the return inside runs only when all four
    // views were found.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup is cast to TextView at assignment, so a view of another class with this id
      // throws ClassCastException instead of counting as missing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The three TextViews share a type, so swapping tvTitle, tvTime and tvContent here would
      // compile; the order must match the constructor. The root cast throws ClassCastException for
      // a non-LinearLayout.
      return new ActivityPlatfromMsgDetailsBinding((LinearLayout) rootView, titleBarView, tvTitle, tvTime, tvContent);
    }
    // Example: with tv_time absent, the two earlier checks pass and the message names tv_time's
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
