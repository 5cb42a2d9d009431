/*
 * Maps the fragment_im_left_more layout onto typed fields. It is used both on its own through
 * inflate and by FragmentImBinding.bind for the view with id include. bind looks up seven child
 * views by id and assigns the ConstraintLayout root to fflayoutToc as well as to rootView. It
 * throws with the id of the first absent child, so an instance is created only when every view
 * exists.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

/**
 * Instances keep only view references, fixed at construction.
 */
public final class FragmentImLeftMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFriendTip;

  @NonNull
  public final RadiusLinearLayout basicRll;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fflayoutToc;

  @NonNull
  public final TextView moreChatSetting;

  @NonNull
  public final TextView moreCollect;

  @NonNull
  public final RadiusTextView moreMyCode;

  @NonNull
  public final TextView moreScan;

  @NonNull
  public final TextView moreTxl;

  @NonNull
  public final ConstraintLayout moreTxlRcl;

  private FragmentImLeftMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFriendTip, @NonNull RadiusLinearLayout basicRll,
      @NonNull ConstraintLayout fflayoutToc, @NonNull TextView moreChatSetting,
      @NonNull TextView moreCollect, @NonNull RadiusTextView moreMyCode,
      @NonNull TextView moreScan, @NonNull TextView moreTxl,
      @NonNull ConstraintLayout moreTxlRcl) {
    this.rootView = rootView;
    this.addFriendTip = addFriendTip;
    this.basicRll = basicRll;
    this.fflayoutToc = fflayoutToc;
    this.moreChatSetting = moreChatSetting;
    this.moreCollect = moreCollect;
    this.moreMyCode = moreMyCode;
    this.moreScan = moreScan;
    this.moreTxl = moreTxl;
    this.moreTxlRcl = moreTxlRcl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImLeftMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImLeftMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned and attached separately, because inflating with attachToRoot
    // true would return parent instead. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_im_left_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImLeftMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Order decides which absent view is reported: the first one in this sequence ends the block.
    missingId: {
      id = R.id.add_friend_tip;
      TextView addFriendTip = ViewBindings.findChildViewById(rootView, id);
      if (addFriendTip == null) {
        break missingId;
      }

      id = R.id.basic_rll;
      RadiusLinearLayout basicRll = ViewBindings.findChildViewById(rootView, id);
      if (basicRll == null) {
        break missingId;
      }

      // Taken from the root without a lookup. id is left at R.id.basic_rll, but this step cannot
      // break, so that value is never reported for it.
      ConstraintLayout fflayoutToc = (ConstraintLayout) rootView;

      id = R.id.more_chat_setting;
      TextView moreChatSetting = ViewBindings.findChildViewById(rootView, id);
      if (moreChatSetting == null) {
        break missingId;
      }

      id = R.id.more_collect;
      TextView moreCollect = ViewBindings.findChildViewById(rootView, id);
      if (moreCollect == null) {
        break missingId;
      }

      id = R.id.more_my_code;
      RadiusTextView moreMyCode = ViewBindings.findChildViewById(rootView, id);
      if (moreMyCode == null) {
        break missingId;
      }

      id = R.id.more_scan;
      TextView moreScan = ViewBindings.findChildViewById(rootView, id);
      if (moreScan == null) {
        break missingId;
      }

      id = R.id.more_txl;
      TextView moreTxl = ViewBindings.findChildViewById(rootView, id);
      if (moreTxl == null) {
        break missingId;
      }

      id = R.id.more_txl_rcl;
      ConstraintLayout moreTxlRcl = ViewBindings.findChildViewById(rootView, id);
      if (moreTxlRcl == null) {
        break missingId;
      }

      // Passing the root both as rootView and as fflayoutToc makes the two fields alias one view.
      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new FragmentImLeftMoreBinding((ConstraintLayout) rootView, addFriendTip, basicRll,
          fflayoutToc, moreChatSetting, moreCollect, moreMyCode, moreScan, moreTxl, moreTxlRcl);
    }
    // Example: if more_scan is absent, id equals R.id.more_scan, and the exception message ends
    // with that id's full resource name. When this binding is built from FragmentImBinding.bind,
    // that message names the nested view, not the include view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
