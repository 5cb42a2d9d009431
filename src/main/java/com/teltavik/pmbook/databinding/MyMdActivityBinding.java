/*
 * Gives typed access to the views of the my_md_activity layout, so callers skip repeated id
 * lookups. Both inflate overloads end in bind, and bind can also be called directly on a root that
 * is already inflated. bind looks up eight child ids in a fixed order and builds the holder only
 * when all of them are found; otherwise it throws, naming the first absent id. Every field is
 * final and is set once in the private constructor, so a holder stays tied to the one view tree it
 * was built from.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MyMdActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the given root to LinearLayout,
   * so the layout must keep that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvMyMd;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayMd;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMd;

  private MyMdActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvMyMd, @NonNull TextView tvTime, @NonNull TextView tvTodayMd,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalMd) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.titleBarView = titleBarView;
    this.tvMyMd = tvMyMd;
    this.tvTime = tvTime;
    this.tvTodayMd = tvTodayMd;
    this.tvTotal = tvTotal;
    this.tvTotalMd = tvTotalMd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater use parent for layout parameters while
    // still returning the layout's own root; with attach set it would return parent, which bind
    // cannot use as the root.
    View root = inflater.inflate(R.layout.my_md_activity, parent, false);
    // An attachToParent of true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMdActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, while id still holds the id
    // being sought. For example, if tv_time is absent, the first four lookups succeed, id stays
    // R.id.tv_time, and the message ends in its package:id/tv_time resource name.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_my_md;
      TextView tvMyMd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today_md;
      TextView tvTodayMd = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMd == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_md;
      TextView tvTotalMd = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // children were found.
      return new MyMdActivityBinding((LinearLayout) rootView, rvContent, srlRefresh, titleBarView,
          tvMyMd, tvTime, tvTodayMd, tvTotal, tvTotalMd);
    }
    // The local String shares its name with the block label, but labels and variables live in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
