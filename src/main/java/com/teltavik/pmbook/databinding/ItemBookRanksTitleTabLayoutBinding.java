/*
 * Binds the item_book_ranks_title_tab_layout layout, exposing a title TextView and a line
 * ImageView under a LinearLayout root. inflate creates the tree and defers to bind, which looks up
 * tv_title then iv_line and throws NullPointerException naming whichever is absent first.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;

public final class ItemBookRanksTitleTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivLine;

  private ItemBookRanksTitleTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivLine = ivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookRanksTitleTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookRanksTitleTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached here, so the returned view is the
    // inflated root; attaching is left to the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_book_ranks_title_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookRanksTitleTabLayoutBinding bind(@NonNull View rootView) {
    // When both ids are missing, only tv_title is reported, since the lookup stops at the first
    // failure.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      return new ItemBookRanksTitleTabLayoutBinding((LinearLayout) rootView, tvTitle, ivLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
