/*
 * Binds the item_video_classify_sec layout, which pairs a title TextView with a RecyclerView.
 * inflate creates the layout, optionally attaches it, and passes the root to bind. bind looks up
 * big_title and then sec_rec, and throws at the first one missing. It only finds the RecyclerView
 * and sets no adapter or layout manager, so callers must configure secRec before it shows items.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ItemVideoClassifySecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigTitle;

  /**
   * The RecyclerView found under sec_rec; this class only stores it.
   */
  @NonNull
  public final RecyclerView secRec;

  /**
   * Private, so both views have passed bind's null checks before construction.
   */
  private ItemVideoClassifySecBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigTitle, @NonNull RecyclerView secRec) {
    this.rootView = rootView;
    this.bigTitle = bigTitle;
    this.secRec = secRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoClassifySecBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoClassifySecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_classify_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoClassifySecBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so when both IDs are missing the message names big_title.
    missingId: {
      id = R.id.big_title;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.sec_rec;
      // A view under sec_rec that is not a RecyclerView makes this assignment throw
      // ClassCastException rather than break out.
      RecyclerView secRec = ViewBindings.findChildViewById(rootView, id);
      if (secRec == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemVideoClassifySecBinding((ConstraintLayout) rootView, bigTitle, secRec);
    }
    // Turns the missing ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
