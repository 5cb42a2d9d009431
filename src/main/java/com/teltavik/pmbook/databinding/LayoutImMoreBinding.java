/*
 * Binds layout_im_more, whose root is a RadiusConstraintLayout holding an ImageView accrow, a
 * RecyclerView im_more_rec and a nested RadiusConstraintLayout rcl. inflate passes the inflated
 * root to bind, which requires all three ids and throws naming the first one missing.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;

public final class LayoutImMoreBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView accrow;

  @NonNull
  public final RecyclerView imMoreRec;

  /**
   * findChildViewById skips the root itself, so rcl is a view below the root, not the same object
   * getRoot() returns.
   */
  @NonNull
  public final RadiusConstraintLayout rcl;

  private LayoutImMoreBinding(@NonNull RadiusConstraintLayout rootView, @NonNull ImageView accrow,
      @NonNull RecyclerView imMoreRec, @NonNull RadiusConstraintLayout rcl) {
    this.rootView = rootView;
    this.accrow = accrow;
    this.imMoreRec = imMoreRec;
    this.rcl = rcl;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked for,
    // happens via addView.
    View root = inflater.inflate(R.layout.layout_im_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.accrow;
      ImageView accrow = ViewBindings.findChildViewById(rootView, id);
      if (accrow == null) {
        break missingId;
      }

      id = R.id.im_more_rec;
      RecyclerView imMoreRec = ViewBindings.findChildViewById(rootView, id);
      if (imMoreRec == null) {
        break missingId;
      }

      id = R.id.rcl;
      RadiusConstraintLayout rcl = ViewBindings.findChildViewById(rootView, id);
      if (rcl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RadiusConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutImMoreBinding((RadiusConstraintLayout) rootView, accrow, imMoreRec, rcl);
    }
    // With accrow present but im_more_rec absent, id is R.id.im_more_rec, and that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
