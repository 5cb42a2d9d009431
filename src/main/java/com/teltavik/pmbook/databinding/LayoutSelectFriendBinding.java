/*
 * Inflates layout_select_friend, or binds a view already inflated from it, finding a TitleBarView
 * (title_bar_view) and a RecyclerView (rv_friend) under a LinearLayout root. Both inflate
 * overloads end in bind, which reports the first missing ID.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class LayoutSelectFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RecyclerView rvFriend;

  private LayoutSelectFriendBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RecyclerView rvFriend) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.rvFriend = rvFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflating unattached returns the root that bind
    // needs, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.layout_select_friend, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar_view;
      // The lookup is cast to TitleBarView on assignment, so a different view type under this ID
      // throws ClassCastException.
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when title_bar_view was found; if both are missing, the message names
      // title_bar_view.
      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      return new LayoutSelectFriendBinding((LinearLayout) rootView, titleBarView, rvFriend);
    }
    // getResourceName converts the int ID left in id into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
