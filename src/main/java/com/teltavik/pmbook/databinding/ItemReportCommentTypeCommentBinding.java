/*
 * Inflates item_report_comment_type_comment, or wraps an existing copy, and resolves its check
 * image and name text into typed fields through bind.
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

/**
 * Holds the views of item_report_comment_type_comment, one report reason row.
 */
public final class ItemReportCommentTypeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from item_check; bind throws if that ID is missing or is not an ImageView.
   */
  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final TextView name;

  private ItemReportCommentTypeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCheck, @NonNull TextView name) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCommentTypeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the row is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCommentTypeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.item_report_comment_type_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCommentTypeCommentBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      // If this lookup returns null, id is R.id.name and the message reports that entry.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemReportCommentTypeCommentBinding((LinearLayout) rootView, itemCheck, name);
    }
    // Converts the failing int ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
