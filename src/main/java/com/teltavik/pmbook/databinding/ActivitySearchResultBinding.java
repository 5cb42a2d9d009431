/*
 * Binds the activity_search_result layout, whose root is a LinearLayout, to typed fields for its
 * title row, search field, search button, list and refresh container. inflate creates the view
 * tree, optionally adds it to a parent, then hands it to bind. bind resolves six required children
 * in a fixed order and builds the holder only when all of them exist. If one is absent, it throws
 * a NullPointerException that names that child's resource.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusEditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadiusTextView rtvSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusEditText etContent, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull RadiusTextView rtvSearch, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rtvSearch = rtvSearch;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot() to a
    // hierarchy or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the manual addView keeps
    // attaching separate from inflating. Attaching without a parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block acts as a single exit for every failed lookup. Falling out of it with break
    // skips the constructor call and goes straight to the exception.
    missingId: {
      id = R.id.et_content;
      // findChildViewById's generic result is inferred as RadiusEditText. A view with this id but
      // of another class therefore throws ClassCastException here instead of giving null.
      RadiusEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ActivitySearchResultBinding((LinearLayout) rootView, etContent, ivBack, llTitle,
          rtvSearch, rvContent, srlRefresh);
    }
    // id still holds the last id tried, which is the one that returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
