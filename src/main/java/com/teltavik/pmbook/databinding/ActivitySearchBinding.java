/*
 * Gives typed access to the views of the activity_search layout: a title row, a back image, a
 * delete image, the content edit field, the rtv_search view, a RecyclerView and two LinearLayouts
 * for fl_search_his and fl_search_hot. inflate creates the tree, and bind walks it by id, building
 * the object only when all eight views are found. The fields are final, so one instance stays tied
 * to the tree it was bound to.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvSearchRanks;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusTextView rtvSearch;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout flSearchHis;

  @NonNull
  public final LinearLayout flSearchHot;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvSearchRanks, @NonNull ImageView ivBack, @NonNull RadiusTextView rtvSearch, @NonNull EditText etContent, @NonNull ImageView ivDelete, @NonNull LinearLayout flSearchHis, @NonNull LinearLayout flSearchHot) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvSearchRanks = rvSearchRanks;
    this.ivBack = ivBack;
    this.rtvSearch = rtvSearch;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.flSearchHis = flSearchHis;
    this.flSearchHot = flSearchHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The manual addView below does the
    // attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break leaves the block it holds the first id, in
    // this order, that was not found. If iv_back is absent, ll_title and rv_search_ranks have
    // already passed and the message names iv_back.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_search_ranks;
      RecyclerView rvSearchRanks = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRanks == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rtv_search;
      RadiusTextView rtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.fl_search_his;
      LinearLayout flSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHis == null) {
        break missingId;
      }

      id = R.id.fl_search_hot;
      LinearLayout flSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHot == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivitySearchBinding((LinearLayout) rootView, llTitle, rvSearchRanks, ivBack, rtvSearch, etContent, ivDelete, flSearchHis, flSearchHot);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
