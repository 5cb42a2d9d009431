/*
 * Binds the item_coin_exchange layout: a LinearLayout root containing a RadiusFrameLayout, two
 * TextViews and a RadiusTextView, exposed as final fields. bind resolves rfl_content, tv_content,
 * rtv_tag and tv_desc in that order and constructs the binding only when every lookup succeeds;
 * the inflate overloads feed it a freshly inflated root.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemCoinExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id rfl_content; bind does not require tvContent to sit inside it, since every lookup
   * searches from the root.
   */
  @NonNull
  public final RadiusFrameLayout rflContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Tag view with id rtv_tag, a RadiusTextView; a plain TextView under that id would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RadiusTextView rtvTag;

  @NonNull
  public final TextView tvDesc;

  private ItemCoinExchangeBinding(@NonNull LinearLayout rootView, @NonNull RadiusFrameLayout rflContent, @NonNull TextView tvContent, @NonNull RadiusTextView rtvTag, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.rflContent = rflContent;
    this.tvContent = tvContent;
    this.rtvTag = rtvTag;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinExchangeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that child; for instance, a layout lacking only
    // tv_desc gets through three lookups and then reports tv_desc.
    missingId: {
      id = R.id.rfl_content;
      RadiusFrameLayout rflContent = ViewBindings.findChildViewById(rootView, id);
      if (rflContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.rtv_tag;
      RadiusTextView rtvTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvTag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemCoinExchangeBinding((LinearLayout) rootView, rflContent, tvContent, rtvTag, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
