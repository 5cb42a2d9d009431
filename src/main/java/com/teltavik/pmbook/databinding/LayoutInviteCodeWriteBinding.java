/*
 * Binds layout_invite_code_write: a RadiusLinearLayout root with a RadiusEditText ret_code, two
 * RadiusLinearLayout containers rll_cancle and rll_confim, and three TextViews. inflate creates
 * the tree, and bind resolves six ids in a fixed order. bind returns a binding only when all six
 * are present and otherwise throws with the first missing id's resource name. Callers read the
 * public fields directly; the binding adds no listeners or state of its own.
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

public final class LayoutInviteCodeWriteBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusEditText retCode;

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
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LayoutInviteCodeWriteBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusEditText retCode, @NonNull RadiusLinearLayout rllCancle,
      @NonNull RadiusLinearLayout rllConfim, @NonNull TextView tvCancle,
      @NonNull TextView tvConfim, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.retCode = retCode;
    this.rllCancle = rllCancle;
    this.rllConfim = rllConfim;
    this.tvCancle = tvCancle;
    this.tvConfim = tvConfim;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteCodeWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteCodeWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the layout root as the return value while still
    // using the parent for layout parameters.
    View root = inflater.inflate(R.layout.layout_invite_code_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteCodeWriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The order here sets which id is reported: if rll_cancle and tv_content are both missing, the
    // rll_cancle lookup breaks first and it is the one named.
    missingId: {
      id = R.id.ret_code;
      RadiusEditText retCode = ViewBindings.findChildViewById(rootView, id);
      if (retCode == null) {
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

      // The cast requires a RadiusLinearLayout at the top of the layout.
      return new LayoutInviteCodeWriteBinding((RadiusLinearLayout) rootView, retCode, rllCancle,
          rllConfim, tvCancle, tvConfim, tvContent);
    }
    // Only reached through a break; a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
