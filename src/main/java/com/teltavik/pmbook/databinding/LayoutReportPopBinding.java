/*
 * Holds typed references to the children of the layout_report_pop layout, whose root is a
 * RadiusConstraintLayout. The children are a plain View, an ImageView, a RadiusEditText, a
 * RadiusTextView and four TextViews. inflate creates the tree and delegates to bind, which
 * resolves each child id in a fixed order. bind either returns a fully populated binding or
 * throws, naming the first absent id. The root is exposed twice, through getRoot and through the
 * public rootView field, and bind passes the same object for both.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class LayoutReportPopBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView_;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final RadiusEditText popReportEt;

  @NonNull
  public final TextView popReportTv;

  @NonNull
  public final RadiusTextView popSubmit;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView reportEmail;

  @NonNull
  public final TextView reportTip;

  /**
   * Public handle on the root so callers can reach it like any child field. It is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  /**
   * Private and called only from bind. Five parameters are TextView, so the argument order in bind
   * must match this list exactly: a swap compiles and silently binds the wrong label.
   */
  private LayoutReportPopBinding(@NonNull RadiusConstraintLayout rootView_, @NonNull View line,
      @NonNull ImageView popClose, @NonNull RadiusEditText popReportEt,
      @NonNull TextView popReportTv, @NonNull RadiusTextView popSubmit,
      @NonNull TextView popTitle, @NonNull TextView reportEmail, @NonNull TextView reportTip,
      @NonNull RadiusConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.line = line;
    this.popClose = popClose;
    this.popReportEt = popReportEt;
    this.popReportTv = popReportTv;
    this.popSubmit = popSubmit;
    this.popTitle = popTitle;
    this.reportEmail = reportEmail;
    this.reportTip = reportTip;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutReportPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, not parent, so bind receives the right tree.
    // Attaching is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportPopBinding bind(@NonNull View rootView) {
    // id records the last id tried, so the exception after the labeled block names the exact view
    // that was missing. Lookups after it are skipped.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.pop_report_et;
      RadiusEditText popReportEt = ViewBindings.findChildViewById(rootView, id);
      if (popReportEt == null) {
        break missingId;
      }

      id = R.id.pop_report_tv;
      TextView popReportTv = ViewBindings.findChildViewById(rootView, id);
      if (popReportTv == null) {
        break missingId;
      }

      id = R.id.pop_submit;
      RadiusTextView popSubmit = ViewBindings.findChildViewById(rootView, id);
      if (popSubmit == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.report_email;
      TextView reportEmail = ViewBindings.findChildViewById(rootView, id);
      if (reportEmail == null) {
        break missingId;
      }

      id = R.id.report_tip;
      TextView reportTip = ViewBindings.findChildViewById(rootView, id);
      if (reportTip == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeded. A root of another type therefore
      // throws ClassCastException rather than the NullPointerException used for missing children.
      RadiusConstraintLayout rootView_ = (RadiusConstraintLayout) rootView;

      // The same root instance fills both rootView_ and rootView, so the field and getRoot never
      // disagree.
      return new LayoutReportPopBinding((RadiusConstraintLayout) rootView, line, popClose,
          popReportEt, popReportTv, popSubmit, popTitle, reportEmail, reportTip, rootView_);
    }
    // For example, a layout without report_tip, where every earlier lookup succeeded, produces a
    // message ending in the package:id/report_tip form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
