/*
 * Inflates item_user_work_title, or binds a view already inflated from it, collecting the
 * item_title text view and the item_select_line view beneath a LinearLayout root. Every path ends
 * in bind, which stops at the first absent ID and reports it by name.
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

public final class ItemUserWorkTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View itemSelectLine;

  private ItemUserWorkTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle, @NonNull View itemSelectLine) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemSelectLine = itemSelectLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWorkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWorkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_work_title, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWorkTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_title;
      // ViewBindings searches the root's children and their descendants, not the root itself, and
      // gives null when nothing matches.
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_select_line;
      View itemSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemUserWorkTitleBinding((LinearLayout) rootView, itemTitle, itemSelectLine);
    }
    // getResourceName gives the full form, for example com.teltavik.pmbook:id/item_select_line
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
