/*
 * Binds a LinearLayout tree holding a TitleBar and a ViewPager, and exposes both as final fields
 * alongside the root. Both inflate overloads inflate the layout and return bind's result. bind
 * either builds a fully populated instance or throws.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.widget.TitleBar;

public final class FragmentBookshelf1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPagerBookshelf;

  /**
   * Private, and bind is its single caller, so both arguments have already been checked for null.
   */
  private FragmentBookshelf1Binding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPagerBookshelf) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPagerBookshelf = viewPagerBookshelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelf1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, is what bind receives, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.fragment_bookshelf1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelf1Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Lookups search below rootView, and the first miss breaks out with id still holding that
    // view's id, for example title_bar if no TitleBar is found.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager_bookshelf;
      ViewPager viewPagerBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBookshelf == null) {
        break missingId;
      }

      return new FragmentBookshelf1Binding((LinearLayout) rootView, titleBar, viewPagerBookshelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
