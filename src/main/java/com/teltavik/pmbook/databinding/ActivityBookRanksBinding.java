/*
 * Binds the book-ranks layout: a LinearLayout root with five required children, namely two
 * ImageViews, a LinearLayout, a RecyclerView and a ViewPager2. bind finds each in field order and
 * throws on the first one missing, naming its resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmbook.R;

public final class ActivityBookRanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null, as are the other four child fields, because bind returns a binding only after every
   * lookup has succeeded; callers need no null checks.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityBookRanksBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llTitle, @NonNull RecyclerView rvTitle,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llTitle = llTitle;
    this.rvTitle = rvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds afterwards so bind gets the layout root. attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityBookRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when control leaves the labeled block, id holds
   * the id that failed. Example: if iv_search is absent, ivBack is found, id becomes
   * R.id.iv_search, and the break skips rv_title and the rest. The message then names iv_search.
   */
  @NonNull
  public static ActivityBookRanksBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new ActivityBookRanksBinding((LinearLayout) rootView, ivBack, ivSearch, llTitle,
          rvTitle, vpContent);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
