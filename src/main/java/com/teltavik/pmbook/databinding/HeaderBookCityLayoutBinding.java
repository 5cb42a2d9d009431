/*
 * Wraps the header_book_city_layout layout, whose binding exposes no child views and holds only
 * its LinearLayout root. Inflation and direct binding both finish in bind.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavik.pmbook.R;

public final class HeaderBookCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderBookCityLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  public static HeaderBookCityLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBookCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the header's own root; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_book_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBookCityLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new HeaderBookCityLayoutBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
