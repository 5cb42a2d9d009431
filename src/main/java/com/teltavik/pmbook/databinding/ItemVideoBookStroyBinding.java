/*
 * Binds the item_video_book_stroy layout: a CardView, three TextViews and an ImageView are looked
 * up by ID and stored as final fields beside the ConstraintLayout root. Both inflate overloads end
 * in bind, and the single-argument overload just fixes parent to null and attaching to false. bind
 * checks the five IDs in declaration order and throws at the first absent one, so a returned
 * binding never holds a null view.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ItemVideoBookStroyBinding implements ViewBinding {
  /**
   * Root kept private and handed out by getRoot; it is the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView itemClassifyEpisodes;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView videoState;

  /**
   * Private, so bind's null checks always precede construction.
   */
  private ItemVideoBookStroyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView itemClassifyEpisodes, @NonNull ImageView itemImg,
      @NonNull TextView itemTitle, @NonNull TextView videoState) {
    this.rootView = rootView;
    this.card = card;
    this.itemClassifyEpisodes = itemClassifyEpisodes;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.videoState = videoState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBookStroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBookStroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; any attaching is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_book_stroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a view is still attached before the exception
    // is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemVideoBookStroyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is overwritten before every lookup; on break it holds the first missing ID, for example
    // item_img when card and item_classify_episodes were both found.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.item_classify_episodes;
      TextView itemClassifyEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (itemClassifyEpisodes == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.video_state;
      TextView videoState = ViewBindings.findChildViewById(rootView, id);
      if (videoState == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemVideoBookStroyBinding((ConstraintLayout) rootView, card, itemClassifyEpisodes,
          itemImg, itemTitle, videoState);
    }
    // The message names the resource, not the integer ID, so the missing view can be found in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
