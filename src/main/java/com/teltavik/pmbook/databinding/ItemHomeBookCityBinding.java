/*
 * Binds the item_home_book_city layout, exposing a RadiusRelativeLayout, a cover ImageView and two
 * TextViews found beneath a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind, which checks rrl_parent, iv_cover, tv_title and tv_content in that order. Any absent id
 * ends bind with a NullPointerException carrying the resource name, so callers receive either a
 * complete binding or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusRelativeLayout;

public final class ItemHomeBookCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id rrl_parent under the root; getRoot still returns the outer LinearLayout, not this
   * view.
   */
  @NonNull
  public final RadiusRelativeLayout rrlParent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  private ItemHomeBookCityBinding(@NonNull LinearLayout rootView, @NonNull RadiusRelativeLayout rrlParent, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rrlParent = rrlParent;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBookCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so this returns the new row view; the flag decides separately
    // whether to add it, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_book_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBookCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rrl_parent;
      RadiusRelativeLayout rrlParent = ViewBindings.findChildViewById(rootView, id);
      if (rrlParent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a root of any other class throws ClassCastException before a
      // binding exists.
      return new ItemHomeBookCityBinding((LinearLayout) rootView, rrlParent, ivCover, tvTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
