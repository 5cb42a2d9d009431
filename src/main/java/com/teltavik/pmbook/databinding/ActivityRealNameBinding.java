/*
 * Binds the activity_real_name layout to typed references for seven child views under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. Bind resolves
 * the IDs in a fixed order and either builds the binding through the private constructor or throws
 * naming the first missing view. After that, callers use the final public fields and getRoot.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final RadiusTextView rtvCommit;

  @NonNull
  public final TextView rtvDeal;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Private; bind is the only caller and passes only non-null views it has already found.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull LinearLayout llDeal, @NonNull RadiusCheckBox rcbCheckDeal,
      @NonNull RadiusTextView rtvCommit, @NonNull TextView rtvDeal,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNum = etNum;
    this.llDeal = llDeal;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rtvCommit = rtvCommit;
    this.rtvDeal = rtvDeal;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only for layout params. When attachToParent is true
    // the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    // A break exits with id still holding the ID that was not found. For example, if et_name and
    // et_num are found but ll_deal is not, id stays at R.id.ll_deal, and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      id = R.id.rtv_commit;
      RadiusTextView rtvCommit = ViewBindings.findChildViewById(rootView, id);
      if (rtvCommit == null) {
        break missingId;
      }

      id = R.id.rtv_deal;
      TextView rtvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeal == null) {
        break missingId;
      }

      // The same ID name appears in other layouts. Each lookup searches only below this rootView,
      // so it resolves to this layout's view.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes; a root of another type throws
      // ClassCastException here.
      return new ActivityRealNameBinding((LinearLayout) rootView, etName, etNum, llDeal,
          rcbCheckDeal, rtvCommit, rtvDeal, titleBarView);
    }
    // Only the break path gets here; getResourceName gives the package:type/entry name of the
    // failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
