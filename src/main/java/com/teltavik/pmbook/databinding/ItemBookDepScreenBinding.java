/*
 * Binds the item_book_dep_screen layout, whose root is itself the one view exposed, so tvTitle and
 * getRoot return the same RadiusTextView. bind does no child lookups, only a cast.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemBookDepScreenBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView tvTitle;

  private ItemBookDepScreenBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView tvTitle) {
    // Both fields receive the same object from bind.
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDepScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDepScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_dep_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDepScreenBinding bind(@NonNull View rootView) {
    // The explicit check runs because @NonNull does not stop a null argument at run time; null
    // yields a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the title, so no id lookup happens; a root of any other class throws
    // ClassCastException here.
    RadiusTextView tvTitle = (RadiusTextView) rootView;

    return new ItemBookDepScreenBinding((RadiusTextView) rootView, tvTitle);
  }
}
