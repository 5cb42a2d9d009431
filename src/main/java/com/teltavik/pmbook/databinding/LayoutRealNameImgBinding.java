/*
 * Holds typed references to the children of the layout_real_name_img layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up two ImageView
 * and two TextView children by id and returns a binding that holds all of them. Callers then read
 * the children through the public final fields and the root through getRoot. If any child is
 * absent, bind throws rather than return a partly filled binding.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class LayoutRealNameImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView realNameBack;

  @NonNull
  public final TextView realNameBackTv;

  @NonNull
  public final ImageView realNameFront;

  @NonNull
  public final TextView realNameFrontTv;

  /**
   * Private, so bind is the only caller. bind passes the views in this exact order, and because
   * the two ImageView and the two TextView parameters share types, a swapped argument would still
   * compile.
   */
  private LayoutRealNameImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView realNameBack, @NonNull TextView realNameBackTv,
      @NonNull ImageView realNameFront, @NonNull TextView realNameFrontTv) {
    this.rootView = rootView;
    this.realNameBack = realNameBack;
    this.realNameBackTv = realNameBackTv;
    this.realNameFront = realNameFront;
    this.realNameFrontTv = realNameFrontTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealNameImgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealNameImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes inflate return the inflated root rather than parent, which is what
    // bind must receive. Attaching is then done by addView, so passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_real_name_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealNameImgBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. For example, if real_name_front is absent, the checks stop there,
    // real_name_front_tv is never looked up, and the message names real_name_front.
    int id;
    missingId: {
      id = R.id.real_name_back;
      ImageView realNameBack = ViewBindings.findChildViewById(rootView, id);
      if (realNameBack == null) {
        break missingId;
      }

      id = R.id.real_name_back_tv;
      TextView realNameBackTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameBackTv == null) {
        break missingId;
      }

      id = R.id.real_name_front;
      ImageView realNameFront = ViewBindings.findChildViewById(rootView, id);
      if (realNameFront == null) {
        break missingId;
      }

      id = R.id.real_name_front_tv;
      TextView realNameFrontTv = ViewBindings.findChildViewById(rootView, id);
      if (realNameFrontTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      return new LayoutRealNameImgBinding((ConstraintLayout) rootView, realNameBack,
          realNameBackTv, realNameFront, realNameFrontTv);
    }
    // getResourceName turns the numeric id into the package:id/name form used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
