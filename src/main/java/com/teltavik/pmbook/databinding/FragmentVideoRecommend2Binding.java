/*
 * Binds the fragment_video_recommend2 layout, a ConstraintLayout root with two required children,
 * the iv_search image and the viewpager ViewPager2. inflate builds the tree and passes the root to
 * bind, which checks both ids before constructing the object, so the public fields are never null.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmbook.R;

public final class FragmentVideoRecommend2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentVideoRecommend2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearch, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params, and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_video_recommend2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecommend2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // iv_search is checked before viewpager, so if both are absent the message names iv_search.
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentVideoRecommend2Binding((ConstraintLayout) rootView, ivSearch, viewpager);
    }
    // Builds the message from the failing id's full resource name, such as
    // "<package>:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
