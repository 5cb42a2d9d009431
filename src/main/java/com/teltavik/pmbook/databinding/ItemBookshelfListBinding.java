/*
 * Gives typed access to the views of the item_bookshelf_list layout. inflate inflates the layout
 * and calls bind; bind casts the root and then looks up ten child ids in a fixed order, throwing
 * an exception that names the first one missing. Unlike the grid bindings in this package, it has
 * no badge or loading view and adds tvRead.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemBookshelfListBinding implements ViewBinding {
  /**
   * Same object as cvContent; bind passes the root cast to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvContent;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDefaultCover;

  @NonNull
  public final RadiusTextView rtvSel;

  @NonNull
  public final RadiusTextView rtvStatus;

  @NonNull
  public final TextView tvCoverAuthor;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvName;

  /**
   * A TextView found under R.id.tv_read; its text and visibility are left to whoever uses the
   * binding.
   */
  @NonNull
  public final TextView tvRead;

  @NonNull
  public final View vwForeground;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private ItemBookshelfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvContent, @NonNull CardView cvImg, @NonNull ImageView ivCover,
      @NonNull LinearLayout llDefaultCover, @NonNull RadiusTextView rtvSel,
      @NonNull RadiusTextView rtvStatus, @NonNull TextView tvCoverAuthor,
      @NonNull TextView tvCoverTitle, @NonNull TextView tvName, @NonNull TextView tvRead,
      @NonNull View vwForeground) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.cvImg = cvImg;
    this.ivCover = ivCover;
    this.llDefaultCover = llDefaultCover;
    this.rtvSel = rtvSel;
    this.rtvStatus = rtvStatus;
    this.tvCoverAuthor = tvCoverAuthor;
    this.tvCoverTitle = tvCoverTitle;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.vwForeground = vwForeground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params; the caller must attach it.
   */
  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookshelfListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, which is allowed because no break can happen before
      // the first lookup sets id; a root of the wrong type fails here with a ClassCastException
      // instead of the missing-view message.
      ConstraintLayout cvContent = (ConstraintLayout) rootView;

      // Each lookup sets id first so that a break leaves the failing id in place for the message.
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_default_cover;
      LinearLayout llDefaultCover = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultCover == null) {
        break missingId;
      }

      id = R.id.rtv_sel;
      RadiusTextView rtvSel = ViewBindings.findChildViewById(rootView, id);
      if (rtvSel == null) {
        break missingId;
      }

      id = R.id.rtv_status;
      RadiusTextView rtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtvStatus == null) {
        break missingId;
      }

      id = R.id.tv_cover_author;
      TextView tvCoverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAuthor == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.vw_foreground;
      View vwForeground = ViewBindings.findChildViewById(rootView, id);
      if (vwForeground == null) {
        break missingId;
      }

      // Reached only when all ten lookups, from cv_img through vw_foreground, found their views.
      return new ItemBookshelfListBinding((ConstraintLayout) rootView, cvContent, cvImg, ivCover,
          llDefaultCover, rtvSel, rtvStatus, tvCoverAuthor, tvCoverTitle, tvName, tvRead,
          vwForeground);
    }
    // Example: if rtv_status is absent, the lookups before it succeed, id equals R.id.rtv_status,
    // and the message names it as package:id/rtv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
