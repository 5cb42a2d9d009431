/*
 * Gives typed access to the layout_become_writer layout: a RadiusLinearLayout root plus seven
 * child views that must all be present. Both inflate overloads inflate the layout and pass the
 * root to bind, and callers holding an already inflated view can call bind directly. bind resolves
 * every child id before the private constructor runs, so a finished object never holds a null
 * field. It keeps no state beyond these fixed view references.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;

public final class LayoutBecomeWriterBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TextView inputNameRepeat;

  @NonNull
  public final RadiusEditText retName;

  @NonNull
  public final RadiusLinearLayout rllCancle;

  @NonNull
  public final RadiusLinearLayout rllConfim;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfim;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so the only way in is bind, which has already found every view; the references are
   * final and never change afterwards.
   */
  private LayoutBecomeWriterBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TextView inputNameRepeat, @NonNull RadiusEditText retName,
      @NonNull RadiusLinearLayout rllCancle, @NonNull RadiusLinearLayout rllConfim,
      @NonNull TextView tvCancle, @NonNull TextView tvConfim, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.inputNameRepeat = inputNameRepeat;
    this.retName = retName;
    this.rllCancle = rllCancle;
    this.rllConfim = rllConfim;
    this.tvCancle = tvCancle;
    this.tvConfim = tvConfim;
    this.tvContent = tvContent;
  }

  /**
   * Returns the root held since construction, typed as RadiusLinearLayout instead of the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBecomeWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBecomeWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, while a non-null
    // parent still supplies matching layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_become_writer, parent, false);
    // attachToParent may only be true with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBecomeWriterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // Example: if input_name_repeat and ret_name are found but rll_cancle is not, id still holds
    // the rll_cancle id at the break, so the message names rll_cancle and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.input_name_repeat;
      TextView inputNameRepeat = ViewBindings.findChildViewById(rootView, id);
      if (inputNameRepeat == null) {
        break missingId;
      }

      id = R.id.ret_name;
      RadiusEditText retName = ViewBindings.findChildViewById(rootView, id);
      if (retName == null) {
        break missingId;
      }

      id = R.id.rll_cancle;
      RadiusLinearLayout rllCancle = ViewBindings.findChildViewById(rootView, id);
      if (rllCancle == null) {
        break missingId;
      }

      id = R.id.rll_confim;
      RadiusLinearLayout rllConfim = ViewBindings.findChildViewById(rootView, id);
      if (rllConfim == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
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

      // The cast requires the root to be a RadiusLinearLayout; any other root type fails here even
      // when every child was found.
      return new LayoutBecomeWriterBinding((RadiusLinearLayout) rootView, inputNameRepeat, retName,
          rllCancle, rllConfim, tvCancle, tvConfim, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
