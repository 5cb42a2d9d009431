/*
 * Binds the fragment_csj_short_play layout: a ConstraintLayout root with six required children,
 * namely a search container and search text, a SmartRefreshLayout, two RecyclerViews and a content
 * text view. inflate creates the tree and passes its root to bind, which looks up each child by id
 * and stops at the first one that is absent. Otherwise it builds the object whose public fields
 * give callers direct, typed access to those views.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCsjShortPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout rclSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusTextView rtvSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RadiusTextView tvContent;

  @NonNull
  public final RecyclerView videoClassifyRec;

  private FragmentCsjShortPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout rclSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadiusTextView rtvSearch, @NonNull RecyclerView rvContent,
      @NonNull RadiusTextView tvContent, @NonNull RecyclerView videoClassifyRec) {
    this.rootView = rootView;
    this.rclSearch = rclSearch;
    this.refreshLayout = refreshLayout;
    this.rtvSearch = rtvSearch;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
    this.videoClassifyRec = videoClassifyRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsjShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsjShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root and not parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_csj_short_play, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsjShortPlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order runs from rcl_search to video_classify_rec, and the first absent view ends the
    // search, so with rv_content and tv_content both missing only rv_content is named.
    missingId: {
      id = R.id.rcl_search;
      RadiusConstraintLayout rclSearch = ViewBindings.findChildViewById(rootView, id);
      if (rclSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The result is cast to the declared variable type, so a view under refresh_layout that is
      // not a SmartRefreshLayout throws ClassCastException here instead of reaching the missing-id
      // error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rtv_search;
      RadiusTextView rtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RadiusTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.video_classify_rec;
      RecyclerView videoClassifyRec = ViewBindings.findChildViewById(rootView, id);
      if (videoClassifyRec == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so missing children are reported before a wrong
      // root type.
      return new FragmentCsjShortPlayBinding((ConstraintLayout) rootView, rclSearch, refreshLayout,
          rtvSearch, rvContent, tvContent, videoClassifyRec);
    }
    // The id left from the failed step is turned into its resource name, such as
    // "<package>:id/video_classify_rec", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
