/*
 * Binds the fragment_copyright layout to typed, non-null references for its ConstraintLayout root
 * and twenty child views. These are TextViews, ImageViews, plain View fields, a RecyclerView, a
 * SmartRefreshLayout and the project's Radius views. An inflate overload inflates the layout and
 * forwards its root to bind, or a caller can pass an existing root to bind directly. bind checks
 * each child in a fixed order and constructs the binding only after all are found; the first
 * missing one aborts with a NullPointerException naming its resource id, so a partly filled
 * binding is never returned.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCopyrightBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view bind was given, cast to ConstraintLayout, rather than
   * a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView copyrightAll;

  @NonNull
  public final View copyrightAllLine;

  @NonNull
  public final TextView copyrightCopyrightCount;

  @NonNull
  public final TextView copyrightCopyrightTv;

  @NonNull
  public final TextView copyrightEstimate;

  @NonNull
  public final RadiusEditText copyrightEtContent;

  @NonNull
  public final TextView copyrightMy;

  @NonNull
  public final View copyrightMyLine;

  @NonNull
  public final TextView copyrightNew;

  @NonNull
  public final View copyrightNewLine;

  @NonNull
  public final RadiusConstraintLayout copyrightRclSearch;

  @NonNull
  public final RecyclerView copyrightRec;

  @NonNull
  public final SmartRefreshLayout copyrightRefresh;

  @NonNull
  public final RadiusTextView copyrightRtvSearch;

  @NonNull
  public final TextView copyrightRule;

  @NonNull
  public final ImageView copyrightText;

  @NonNull
  public final ImageView copyrightTip;

  @NonNull
  public final ImageView copyrightTopBg;

  @NonNull
  public final TextView textView4;

  /**
   * Reached only through bind, which passes each view after its null check. Many adjacent
   * TextView, ImageView and View parameters mean a swapped argument would still compile, so the
   * order must match the call in bind.
   */
  private FragmentCopyrightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView copyrightAll,
      @NonNull View copyrightAllLine, @NonNull TextView copyrightCopyrightCount,
      @NonNull TextView copyrightCopyrightTv, @NonNull TextView copyrightEstimate,
      @NonNull RadiusEditText copyrightEtContent, @NonNull TextView copyrightMy,
      @NonNull View copyrightMyLine, @NonNull TextView copyrightNew,
      @NonNull View copyrightNewLine, @NonNull RadiusConstraintLayout copyrightRclSearch,
      @NonNull RecyclerView copyrightRec, @NonNull SmartRefreshLayout copyrightRefresh,
      @NonNull RadiusTextView copyrightRtvSearch, @NonNull TextView copyrightRule,
      @NonNull ImageView copyrightText, @NonNull ImageView copyrightTip,
      @NonNull ImageView copyrightTopBg, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.copyrightAll = copyrightAll;
    this.copyrightAllLine = copyrightAllLine;
    this.copyrightCopyrightCount = copyrightCopyrightCount;
    this.copyrightCopyrightTv = copyrightCopyrightTv;
    this.copyrightEstimate = copyrightEstimate;
    this.copyrightEtContent = copyrightEtContent;
    this.copyrightMy = copyrightMy;
    this.copyrightMyLine = copyrightMyLine;
    this.copyrightNew = copyrightNew;
    this.copyrightNewLine = copyrightNewLine;
    this.copyrightRclSearch = copyrightRclSearch;
    this.copyrightRec = copyrightRec;
    this.copyrightRefresh = copyrightRefresh;
    this.copyrightRtvSearch = copyrightRtvSearch;
    this.copyrightRule = copyrightRule;
    this.copyrightText = copyrightText;
    this.copyrightTip = copyrightTip;
    this.copyrightTopBg = copyrightTopBg;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // returned root is not attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return parent, not the
    // layout root that bind needs; parent is still passed so the root's layout parameters come
    // from it.
    View root = inflater.inflate(R.layout.fragment_copyright, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyrightBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once control leaves the labelled block it identifies the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.constraint;
      // Lookups run in this order and stop at the first absent view. If both constraint and
      // textView4 were missing, only constraint would be named.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.copyright_all;
      TextView copyrightAll = ViewBindings.findChildViewById(rootView, id);
      if (copyrightAll == null) {
        break missingId;
      }

      id = R.id.copyright_all_line;
      View copyrightAllLine = ViewBindings.findChildViewById(rootView, id);
      if (copyrightAllLine == null) {
        break missingId;
      }

      id = R.id.copyright_copyright_count;
      TextView copyrightCopyrightCount = ViewBindings.findChildViewById(rootView, id);
      if (copyrightCopyrightCount == null) {
        break missingId;
      }

      id = R.id.copyright_copyright_tv;
      TextView copyrightCopyrightTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightCopyrightTv == null) {
        break missingId;
      }

      id = R.id.copyright_estimate;
      TextView copyrightEstimate = ViewBindings.findChildViewById(rootView, id);
      if (copyrightEstimate == null) {
        break missingId;
      }

      id = R.id.copyright_et_content;
      // The generic result is cast to RadiusEditText on assignment, so a view with this id but
      // another class fails with ClassCastException instead of the missing-view error.
      RadiusEditText copyrightEtContent = ViewBindings.findChildViewById(rootView, id);
      if (copyrightEtContent == null) {
        break missingId;
      }

      id = R.id.copyright_my;
      TextView copyrightMy = ViewBindings.findChildViewById(rootView, id);
      if (copyrightMy == null) {
        break missingId;
      }

      id = R.id.copyright_my_line;
      View copyrightMyLine = ViewBindings.findChildViewById(rootView, id);
      if (copyrightMyLine == null) {
        break missingId;
      }

      id = R.id.copyright_new;
      TextView copyrightNew = ViewBindings.findChildViewById(rootView, id);
      if (copyrightNew == null) {
        break missingId;
      }

      id = R.id.copyright_new_line;
      View copyrightNewLine = ViewBindings.findChildViewById(rootView, id);
      if (copyrightNewLine == null) {
        break missingId;
      }

      id = R.id.copyright_rcl_search;
      RadiusConstraintLayout copyrightRclSearch = ViewBindings.findChildViewById(rootView, id);
      if (copyrightRclSearch == null) {
        break missingId;
      }

      id = R.id.copyright_rec;
      RecyclerView copyrightRec = ViewBindings.findChildViewById(rootView, id);
      if (copyrightRec == null) {
        break missingId;
      }

      id = R.id.copyright_refresh;
      SmartRefreshLayout copyrightRefresh = ViewBindings.findChildViewById(rootView, id);
      if (copyrightRefresh == null) {
        break missingId;
      }

      id = R.id.copyright_rtv_search;
      RadiusTextView copyrightRtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (copyrightRtvSearch == null) {
        break missingId;
      }

      id = R.id.copyright_rule;
      TextView copyrightRule = ViewBindings.findChildViewById(rootView, id);
      if (copyrightRule == null) {
        break missingId;
      }

      id = R.id.copyright_text;
      ImageView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.copyright_tip;
      ImageView copyrightTip = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTip == null) {
        break missingId;
      }

      id = R.id.copyright_top_bg;
      ImageView copyrightTopBg = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTopBg == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Every local is non-null here, which is what lets the constructor's @NonNull fields hold; a
      // root that is not a ConstraintLayout still fails at this cast.
      return new FragmentCopyrightBinding((ConstraintLayout) rootView, constraint, copyrightAll,
          copyrightAllLine, copyrightCopyrightCount, copyrightCopyrightTv, copyrightEstimate,
          copyrightEtContent, copyrightMy, copyrightMyLine, copyrightNew, copyrightNewLine,
          copyrightRclSearch, copyrightRec, copyrightRefresh, copyrightRtvSearch, copyrightRule,
          copyrightText, copyrightTip, copyrightTopBg, textView4);
    }
    // For example, if only textView4, the last one checked, were absent, id would still hold
    // R.id.textView4 and the message would end with id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
