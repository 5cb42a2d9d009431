/*
 * Binds a LinearLayout tree and exposes six descendants: two AppCompatImageViews, a LinearLayout,
 * a FastScrollRecyclerView, a RadiusTextView and a TextView. inflate builds the tree through
 * LayoutInflater and hands it to bind, and bind works on any existing tree with these ids. All six
 * are looked up before the private constructor runs, so callers can use every field without null
 * checks.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivChapterBottom;

  @NonNull
  public final AppCompatImageView ivChapterTop;

  @NonNull
  public final LinearLayout llChapterBaseInfo;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RadiusTextView rtvRevser;

  @NonNull
  public final TextView tvCurrentChapterInfo;

  /**
   * Argument order matches the field order and the order in which bind finds the views.
   */
  private FragmentChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChapterBottom, @NonNull AppCompatImageView ivChapterTop,
      @NonNull LinearLayout llChapterBaseInfo, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RadiusTextView rtvRevser, @NonNull TextView tvCurrentChapterInfo) {
    this.rootView = rootView;
    this.ivChapterBottom = ivChapterBottom;
    this.ivChapterTop = ivChapterTop;
    this.llChapterBaseInfo = llChapterBaseInfo;
    this.recyclerView = recyclerView;
    this.rtvRevser = rtvRevser;
    this.tvCurrentChapterInfo = tvCurrentChapterInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the new root. If attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Six lookups run in the order below and stop at the first miss. With iv_chapter_top and
    // recycler_view both missing, the message names iv_chapter_top.
    missingId: {
      id = R.id.iv_chapter_bottom;
      AppCompatImageView ivChapterBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterBottom == null) {
        break missingId;
      }

      id = R.id.iv_chapter_top;
      AppCompatImageView ivChapterTop = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterTop == null) {
        break missingId;
      }

      id = R.id.ll_chapter_base_info;
      LinearLayout llChapterBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChapterBaseInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // FragmentBookmarkBinding searches the same recycler_view id. Each search stays inside the
      // rootView it is given, so the id appearing in another tree does not interfere.
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_revser;
      RadiusTextView rtvRevser = ViewBindings.findChildViewById(rootView, id);
      if (rtvRevser == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter_info;
      TextView tvCurrentChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapterInfo == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root view has another type.
      return new FragmentChapterListBinding((LinearLayout) rootView, ivChapterBottom, ivChapterTop,
          llChapterBaseInfo, recyclerView, rtvRevser, tvCurrentChapterInfo);
    }
    // Turns the int id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
