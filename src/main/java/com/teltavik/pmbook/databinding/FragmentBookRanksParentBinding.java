/*
 * Wraps a view tree whose root is a ConstraintLayout and exposes four of its descendants, a
 * ViewPager, a TextView, a LinearLayout and a NestedScrollView, as final fields. inflate builds
 * the tree with LayoutInflater and passes it to bind, and bind can also be called on a tree that
 * already exists. bind finds every view before the private constructor runs, so a built instance
 * has no null fields.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.pmbook.R;

public final class FragmentBookRanksParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager goodsPager;

  @NonNull
  public final TextView rankTip;

  @NonNull
  public final LinearLayout tools;

  @NonNull
  public final NestedScrollView toolsScrlllview;

  private FragmentBookRanksParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager goodsPager, @NonNull TextView rankTip, @NonNull LinearLayout tools,
      @NonNull NestedScrollView toolsScrlllview) {
    this.rootView = rootView;
    this.goodsPager = goodsPager;
    this.rankTip = rankTip;
    this.tools = tools;
    this.toolsScrlllview = toolsScrlllview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRanksParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRanksParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root rather than parent, and a
    // non-null parent still supplies layout params. The addView call below keeps the return value
    // the same either way.
    View root = inflater.inflate(R.layout.fragment_book_ranks_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRanksParentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The first lookup that returns null leaves this block with id still set, so only the earliest
    // missing view in this order is named. If rank_tip and tools were both absent, the message
    // names rank_tip.
    missingId: {
      id = R.id.goods_pager;
      ViewPager goodsPager = ViewBindings.findChildViewById(rootView, id);
      if (goodsPager == null) {
        break missingId;
      }

      id = R.id.rank_tip;
      TextView rankTip = ViewBindings.findChildViewById(rootView, id);
      if (rankTip == null) {
        break missingId;
      }

      id = R.id.tools;
      LinearLayout tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.tools_scrlllview;
      NestedScrollView toolsScrlllview = ViewBindings.findChildViewById(rootView, id);
      if (toolsScrlllview == null) {
        break missingId;
      }

      return new FragmentBookRanksParentBinding((ConstraintLayout) rootView, goodsPager, rankTip,
          tools, toolsScrlllview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
