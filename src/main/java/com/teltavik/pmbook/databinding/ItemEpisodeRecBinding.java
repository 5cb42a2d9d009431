/*
 * Binds R.layout.item_episode_rec, whose root is a CardView holding a TextView and two ImageViews.
 * inflate builds the layout and calls bind. bind finds item_pop_grade_tv, item_pop_lock_img and
 * item_pop_play_img in that order and throws a NullPointerException naming the first missing id.
 * The root is cast to CardView only after all three views are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ItemEpisodeRecBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemPopGradeTv;

  @NonNull
  public final ImageView itemPopLockImg;

  @NonNull
  public final ImageView itemPopPlayImg;

  /**
   * itemPopLockImg and itemPopPlayImg are both ImageViews, so a swapped argument in bind would
   * compile and attach the wrong image view.
   */
  private ItemEpisodeRecBinding(@NonNull CardView rootView, @NonNull TextView itemPopGradeTv,
      @NonNull ImageView itemPopLockImg, @NonNull ImageView itemPopPlayImg) {
    this.rootView = rootView;
    this.itemPopGradeTv = itemPopGradeTv;
    this.itemPopLockImg = itemPopLockImg;
    this.itemPopPlayImg = itemPopPlayImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater returns the card itself. Attaching is left
   * to addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemEpisodeRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeRecBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id changes before each lookup. For example, if only item_pop_play_img is missing, the first
    // two lookups pass and that id reaches the throw.
    missingId: {
      id = R.id.item_pop_grade_tv;
      TextView itemPopGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPopGradeTv == null) {
        break missingId;
      }

      id = R.id.item_pop_lock_img;
      ImageView itemPopLockImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPopLockImg == null) {
        break missingId;
      }

      id = R.id.item_pop_play_img;
      ImageView itemPopPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPopPlayImg == null) {
        break missingId;
      }

      return new ItemEpisodeRecBinding((CardView) rootView, itemPopGradeTv, itemPopLockImg,
          itemPopPlayImg);
    }
    // Turns the failing int id into its readable resource name for the exception message; an id
    // unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
