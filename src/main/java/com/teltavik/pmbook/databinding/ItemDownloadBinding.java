/*
 * Binds R.layout.item_download, a ConstraintLayout row with an ImageView, a ThemeProgressBar and
 * five TextViews. inflate creates the layout and passes it to bind. bind looks up the seven ids in
 * a fixed order and stops at the first absent one with a NullPointerException carrying its
 * resource name; otherwise it casts the root and builds the binding. Every public field is final,
 * so one binding keeps referring to the same views for as long as it is held.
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
import com.teltavik.pmbook.lib.theme.view.ThemeProgressBar;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ThemeProgressBar progressExport;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Five of the parameters are TextViews, so their order must line up exactly with the call in
   * bind; a mismatch would compile and silently bind the wrong text view.
   */
  private ItemDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ThemeProgressBar progressExport, @NonNull TextView tvAuthor,
      @NonNull TextView tvDownload, @NonNull TextView tvExport, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.progressExport = progressExport;
    this.tvAuthor = tvAuthor;
    this.tvDownload = tvDownload;
    this.tvExport = tvExport;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params to the inflater. When attachToParent is true the row is
   * added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // The order is iv_download, progress_export, then the five text ids. For example, with
    // progress_export and tv_msg both absent, the error names progress_export because it is
    // checked earlier.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.progress_export;
      ThemeProgressBar progressExport = ViewBindings.findChildViewById(rootView, id);
      if (progressExport == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven lookups succeed, so a missing id
      // is always reported before a wrong root type.
      return new ItemDownloadBinding((ConstraintLayout) rootView, ivDownload, progressExport,
          tvAuthor, tvDownload, tvExport, tvMsg, tvName);
    }
    // getResourceName yields the package:type/entry name of the failing id, for example one ending
    // in :id/tv_name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
