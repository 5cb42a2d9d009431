/*
 * Provides typed references to the two text views of item_search_book_ranks, tv_index and
 * tv_title. inflate creates the view tree and bind checks both IDs, returning the holder or
 * throwing with the first missing name.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;

/**
 * Every field is final and non-null; instances come only from bind through the private
 * constructor.
 */
public final class ItemSearchBookRanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchBookRanksBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBookRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBookRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_book_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBookRanksBinding bind(@NonNull View rootView) {
    // Set before each of the two lookups so the error path can name the failing one.
    int id;
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchBookRanksBinding((LinearLayout) rootView, tvIndex, tvTitle);
    }
    // Example: if tv_index exists but tv_title does not, id ends as R.id.tv_title and that name is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
