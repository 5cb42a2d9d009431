/*
 * Binds the item_book_dtails_comment layout, exposing an ImageView, a TextView and a
 * RadiusTextView found under a LinearLayout root. Inflation always goes through bind, which checks
 * the three ids in the order iv_header, tv_content, rtv_read_time and stops at the first one
 * missing. The root view itself is stored twice, once as the private rootView_ returned by getRoot
 * and once as the public rootView field.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemBookDtailsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RadiusTextView rtvReadTime;

  /**
   * Same object as rootView_: bind passes the root view for both, so code can reach the row
   * container through either name.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemBookDtailsCommentBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivHeader, @NonNull TextView tvContent, @NonNull RadiusTextView rtvReadTime, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.rtvReadTime = rtvReadTime;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemBookDtailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDtailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_dtails_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDtailsCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error, with id still holding
    // the id that failed; for example, if tv_content is absent, id equals R.id.tv_content and the
    // message names it.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.rtv_read_time;
      RadiusTextView rtvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (rtvReadTime == null) {
        break missingId;
      }

      return new ItemBookDtailsCommentBinding((LinearLayout) rootView, ivHeader, tvContent, rtvReadTime, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
