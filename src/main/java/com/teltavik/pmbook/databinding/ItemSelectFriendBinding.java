/*
 * Inflates the item_select_friend layout, or wraps a view already inflated from it, into a binding
 * whose root is itself a CheckBox. Both inflate overloads end in bind, which does no child lookups
 * and stores the one cast view in both fields.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;

public final class ItemSelectFriendBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbFriend;

  private ItemSelectFriendBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbFriend) {
    this.rootView = rootView;
    this.cbFriend = cbFriend;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFriendBinding bind(@NonNull View rootView) {
    // Reached only when a caller ignores @NonNull; the message is the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // rootView and cbFriend are the same CheckBox; a root of any other type throws
    // ClassCastException.
    return new ItemSelectFriendBinding((CheckBox) rootView, (CheckBox) rootView);
  }
}
