/*
 * Binds the item_mine_read_history layout and exposes fourteen child views, including image views,
 * text views, RadiusTextViews and two container views. inflate creates the tree, and bind walks
 * the fourteen IDs in declaration order, so the first ID absent from the layout is the one
 * reported in the thrown exception. Every field stays non-null for the life of the holder, because
 * the constructor is private and only bind calls it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemMineReadHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView videoRtvAdd;

  @NonNull
  public final TextView videoIndex;

  @NonNull
  public final ImageView videoItemIcon;

  @NonNull
  public final RadiusTextView rtvAdd;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final RadiusTextView rtvDelete;

  /**
   * Typed as LinearLayout, so the view with ID sw_parent must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout swParent;

  /**
   * Likewise typed as ConstraintLayout; changing that view's class in the layout means changing
   * this field and the matching lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvCoverAuthor;

  @NonNull
  public final RadiusTextView rtvSel;

  /**
   * Arguments follow the same order as the lookups in bind; the constructor only stores references
   * and does no checks of its own.
   */
  private ItemMineReadHistoryBinding(@NonNull LinearLayout rootView, @NonNull RadiusTextView videoRtvAdd, @NonNull TextView videoIndex, @NonNull ImageView videoItemIcon, @NonNull RadiusTextView rtvAdd, @NonNull TextView tvChapter, @NonNull TextView tvReadTime, @NonNull RadiusTextView rtvDelete, @NonNull LinearLayout swParent, @NonNull ConstraintLayout clParent, @NonNull ImageView ivBookCover, @NonNull TextView tvBookName, @NonNull TextView tvCoverTitle, @NonNull TextView tvCoverAuthor, @NonNull RadiusTextView rtvSel) {
    this.rootView = rootView;
    this.videoRtvAdd = videoRtvAdd;
    this.videoIndex = videoIndex;
    this.videoItemIcon = videoItemIcon;
    this.rtvAdd = rtvAdd;
    this.tvChapter = tvChapter;
    this.tvReadTime = tvReadTime;
    this.rtvDelete = rtvDelete;
    this.swParent = swParent;
    this.clParent = clParent;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvCoverTitle = tvCoverTitle;
    this.tvCoverAuthor = tvCoverAuthor;
    this.rtvSel = rtvSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container: the row is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build layout params for the root
    // from its XML attributes.
    View root = inflater.inflate(R.layout.item_mine_read_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineReadHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check breaks out, this value tells the code
    // after the block which view was missing.
    int id;
    missingId: {
      // The lookups run in this order, and the first null ends the search, so later IDs are not
      // checked once one is missing.
      id = R.id.video_rtv_add;
      RadiusTextView videoRtvAdd = ViewBindings.findChildViewById(rootView, id);
      if (videoRtvAdd == null) {
        break missingId;
      }

      id = R.id.video_index;
      TextView videoIndex = ViewBindings.findChildViewById(rootView, id);
      if (videoIndex == null) {
        break missingId;
      }

      id = R.id.video_item_icon;
      ImageView videoItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoItemIcon == null) {
        break missingId;
      }

      id = R.id.rtv_add;
      RadiusTextView rtvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rtvAdd == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.rtv_delete;
      RadiusTextView rtvDelete = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelete == null) {
        break missingId;
      }

      // Container views are required just like leaf views; removing sw_parent or cl_parent from
      // the layout makes every bind call throw.
      id = R.id.sw_parent;
      LinearLayout swParent = ViewBindings.findChildViewById(rootView, id);
      if (swParent == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_cover_author;
      TextView tvCoverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAuthor == null) {
        break missingId;
      }

      id = R.id.rtv_sel;
      RadiusTextView rtvSel = ViewBindings.findChildViewById(rootView, id);
      if (rtvSel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new ItemMineReadHistoryBinding((LinearLayout) rootView, videoRtvAdd, videoIndex, videoItemIcon, rtvAdd, tvChapter, tvReadTime, rtvDelete, swParent, clParent, ivBookCover, tvBookName, tvCoverTitle, tvCoverAuthor, rtvSel);
    }
    // Example: if the layout lacks rtv_sel, the last check breaks with id equal to R.id.rtv_sel,
    // getResourceName gives its full name, and that name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
