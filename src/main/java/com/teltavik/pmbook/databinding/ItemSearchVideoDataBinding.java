/*
 * Wraps item_search_video_data and exposes its content and classify text views. Both inflate
 * overloads delegate to bind, which looks the two IDs up in order and throws on the first that is
 * absent.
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

/**
 * Built only by bind, so both text fields are always non-null.
 */
public final class ItemSearchVideoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView classify;

  private ItemSearchVideoDataBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull TextView classify) {
    this.rootView = rootView;
    this.content = content;
    this.classify = classify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVideoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.item_search_video_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoDataBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress; a break out of the labeled block keeps it for the
    // message.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.classify;
      TextView classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // instead.
      return new ItemSearchVideoDataBinding((LinearLayout) rootView, content, classify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
