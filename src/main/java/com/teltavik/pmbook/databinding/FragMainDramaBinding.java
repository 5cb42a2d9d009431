/*
 * Binds the frag_main_drama layout, a FrameLayout root holding one required FrameLayout child,
 * fl_container, exposed as a field for callers to place content into. With a single lookup, bind
 * tests the result directly and needs no labeled block.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class FragMainDramaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private FragMainDramaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; it is added to parent below only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.frag_main_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainDramaBinding bind(@NonNull View rootView) {
    int id = R.id.fl_container;
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    // A missing fl_container throws NullPointerException with its full name, such as "Missing
    // required view with ID: <package>:id/fl_container"; the cast below then requires the root
    // itself to be a FrameLayout.
    if (flContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragMainDramaBinding((FrameLayout) rootView, flContainer);
  }
}
