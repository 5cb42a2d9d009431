/*
 * Wraps the pager_page_layout layout, whose root is itself the RecyclerView, in a typed holder.
 * Both inflate overloads end in bind, which checks the root for null and casts it rather than
 * searching for children.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;

public final class PagerPageLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, because the layout consists of that single RecyclerView.
   */
  @NonNull
  public final RecyclerView pageRecyclerView;

  private PagerPageLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.pageRecyclerView = pageRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Attaching it
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerPageLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView pageRecyclerView = (RecyclerView) rootView;

    return new PagerPageLayoutBinding((RecyclerView) rootView, pageRecyclerView);
  }
}
