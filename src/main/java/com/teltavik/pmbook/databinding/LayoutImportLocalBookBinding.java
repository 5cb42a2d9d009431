/*
 * Binds layout_import_local_book, a RadiusLinearLayout root holding two RadiusTextView children,
 * rtv_import and rtv_import_net. inflate hands the root to bind, which finds both by id and throws
 * a NullPointerException naming whichever is missing first.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class LayoutImportLocalBookBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusTextView rtvImport;

  @NonNull
  public final RadiusTextView rtvImportNet;

  private LayoutImportLocalBookBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusTextView rtvImport, @NonNull RadiusTextView rtvImportNet) {
    this.rootView = rootView;
    this.rtvImport = rtvImport;
    this.rtvImportNet = rtvImportNet;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImportLocalBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImportLocalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; the optional attach
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_import_local_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImportLocalBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // rtv_import is checked before rtv_import_net, so if both are absent only rtv_import is named.
    missingId: {
      id = R.id.rtv_import;
      RadiusTextView rtvImport = ViewBindings.findChildViewById(rootView, id);
      if (rtvImport == null) {
        break missingId;
      }

      id = R.id.rtv_import_net;
      RadiusTextView rtvImportNet = ViewBindings.findChildViewById(rootView, id);
      if (rtvImportNet == null) {
        break missingId;
      }

      // The root must be a RadiusLinearLayout for this cast to succeed; both children are non-null
      // at this point.
      return new LayoutImportLocalBookBinding((RadiusLinearLayout) rootView, rtvImport,
          rtvImportNet);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
