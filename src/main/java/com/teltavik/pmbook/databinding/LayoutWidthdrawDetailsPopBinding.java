/*
 * Wraps the layout_widthdraw_details_pop view tree in an object whose final fields point at its
 * five required children. Both inflate overloads inflate the layout and pass the result to bind,
 * which can also bind a tree inflated elsewhere. bind checks each child in a fixed order and
 * either builds the object or throws NullPointerException naming the first absent id, so a
 * returned instance never holds a null view.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;

public final class LayoutWidthdrawDetailsPopBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind fills it by casting the given view, so a root that
   * is not a RadiusLinearLayout throws ClassCastException.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusLinearLayout rllConfim;

  @NonNull
  public final TextView tvConfim;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed. The four
   * TextView parameters are positional, so bind must pass them in this order.
   */
  private LayoutWidthdrawDetailsPopBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout rllConfim, @NonNull TextView tvConfim,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rllConfim = rllConfim;
    this.tvConfim = tvConfim;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidthdrawDetailsPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidthdrawDetailsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies layout params. The addView below attaches the
    // root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widthdraw_details_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidthdrawDetailsPopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first null. If both tv_confim and tv_desc are absent, the error names
    // tv_confim because it is checked first.
    missingId: {
      id = R.id.rll_confim;
      RadiusLinearLayout rllConfim = ViewBindings.findChildViewById(rootView, id);
      if (rllConfim == null) {
        break missingId;
      }

      id = R.id.tv_confim;
      TextView tvConfim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfim == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWidthdrawDetailsPopBinding((RadiusLinearLayout) rootView, rllConfim,
          tvConfim, tvContent, tvDesc, tvTitle);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
