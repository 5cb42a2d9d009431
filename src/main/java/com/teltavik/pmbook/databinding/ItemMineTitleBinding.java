/*
 * Wraps the item_mine_title layout with references to one text view and one plain View, built only
 * through bind, either after inflate or on an existing tree.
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

/** View references for item_mine_title, with a LinearLayout root. */
public final class ItemMineTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Declared as plain View, so bind accepts any view class for view_line and callers get only the
   * base View API.
   */
  @NonNull
  public final View viewLine;

  private ItemMineTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTitleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names whichever of item_title or view_line came
    // back null.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a layout with a different root throws
      // ClassCastException instead of the missing-view error.
      return new ItemMineTitleBinding((LinearLayout) rootView, itemTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
