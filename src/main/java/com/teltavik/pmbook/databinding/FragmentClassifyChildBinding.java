/*
 * Binds the fragment_classify_child layout to typed references for its ConstraintLayout root, two
 * RecyclerViews and a RadiusFrameLayout. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the three children in order and builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;

public final class FragmentClassifyChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bigTypeRec;

  @NonNull
  public final RadiusFrameLayout rfl;

  @NonNull
  public final RecyclerView secTypeRec;

  private FragmentClassifyChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bigTypeRec, @NonNull RadiusFrameLayout rfl,
      @NonNull RecyclerView secTypeRec) {
    this.rootView = rootView;
    this.bigTypeRec = bigTypeRec;
    this.rfl = rfl;
    this.secTypeRec = secTypeRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classify_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyChildBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.big_type_rec;
      RecyclerView bigTypeRec = ViewBindings.findChildViewById(rootView, id);
      if (bigTypeRec == null) {
        break missingId;
      }

      id = R.id.rfl;
      RadiusFrameLayout rfl = ViewBindings.findChildViewById(rootView, id);
      if (rfl == null) {
        break missingId;
      }

      id = R.id.sec_type_rec;
      RecyclerView secTypeRec = ViewBindings.findChildViewById(rootView, id);
      if (secTypeRec == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all three
      // children were found.
      return new FragmentClassifyChildBinding((ConstraintLayout) rootView, bigTypeRec, rfl,
          secTypeRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
