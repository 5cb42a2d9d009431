/*
 * Wraps the mine_page_view view tree, a ConstraintLayout root with two required TextView children.
 * Both inflate overloads pass the inflated tree to bind, which fails with NullPointerException
 * naming the first absent child and otherwise returns an object whose fields are never null.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class MinePageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView platfromMsgTip;

  private MinePageViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView platfromMsgTip) {
    this.rootView = rootView;
    this.name = name;
    this.platfromMsgTip = platfromMsgTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so parent only supplies layout params. When attachToParent is true, the
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePageViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // name is checked before platfrom_msg_tip, so if both are absent the error reports name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.platfrom_msg_tip;
      TextView platfromMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (platfromMsgTip == null) {
        break missingId;
      }

      return new MinePageViewBinding((ConstraintLayout) rootView, name, platfromMsgTip);
    }
    // id holds the failing lookup's id, which getResourceName turns into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
