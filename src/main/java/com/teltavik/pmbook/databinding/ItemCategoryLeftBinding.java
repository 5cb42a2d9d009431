/*
 * Gives typed access to the two child views of the item_category_left layout, whose root is a
 * LinearLayout. inflate inflates the layout and passes the root to bind, which looks up text and
 * then view_line and throws an exception naming the first one that is missing.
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

public final class ItemCategoryLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View viewLine;

  /**
   * Private; reached only from bind once both lookups succeed.
   */
  private ItemCategoryLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.text = text;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, since attachToRoot is false; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLeftBinding bind(@NonNull View rootView) {
    int id;
    // A break from either lookup skips the return and throws with id naming the missing view.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with a
      // ClassCastException after both lookups succeed.
      return new ItemCategoryLeftBinding((LinearLayout) rootView, text, viewLine);
    }
    // Example: if view_line is missing, id equals R.id.view_line and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
