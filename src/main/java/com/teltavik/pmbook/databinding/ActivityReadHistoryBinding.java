/*
 * Binds the activity_read_history layout to typed references for its seven child views and its
 * LinearLayout root. The inflate overloads build the view tree and delegate to bind. Bind looks up
 * each child by ID in a fixed order and stops at the first one missing, throwing an exception that
 * names it. Only when every lookup succeeds does it call the private constructor, whose final
 * fields callers then read directly.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReadHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadiusTextView readHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityReadHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RadiusTextView readHistory, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull TitleBarView titleBarView,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.back = back;
    this.readHistory = readHistory;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.titleBarView = titleBarView;
    this.topLayout = topLayout;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the result is detached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the parent still supplies layout params.
    // Attaching happens separately below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_read_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if back and read_history are found but refresh_layout is not, id holds
    // R.id.refresh_layout, and rv_content onward are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.read_history;
      RadiusTextView readHistory = ViewBindings.findChildViewById(rootView, id);
      if (readHistory == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityReadHistoryBinding((LinearLayout) rootView, back, readHistory,
          refreshLayout, rvContent, titleBarView, topLayout, tvEmptyMsg);
    }
    // Reached only by a break; converts the failing ID into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
