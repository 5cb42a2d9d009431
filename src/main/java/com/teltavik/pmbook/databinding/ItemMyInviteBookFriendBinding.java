/*
 * Gives typed access to the four children of item_my_invite_book_friend: an image view, two text
 * views and a RadiusTextView. Callers inflate through either overload or call bind on an existing
 * view. bind resolves the IDs in order and throws, naming the first one that is absent.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

/** View references for item_my_invite_book_friend, with a LinearLayout root. */
public final class ItemMyInviteBookFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Uses the app's RadiusTextView type, so the view with ID rtv_chat must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final RadiusTextView rtvChat;

  private ItemMyInviteBookFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull RadiusTextView rtvChat) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.rtvChat = rtvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInviteBookFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached; attach it later, or use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteBookFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_invite_book_friend, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInviteBookFriendBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; the labeled block below exits early to the error path with
    // this value intact.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.rtv_chat;
      // Last required lookup; if it returns null, id holds R.id.rtv_chat and the exception names
      // that entry.
      RadiusTextView rtvChat = ViewBindings.findChildViewById(rootView, id);
      if (rtvChat == null) {
        break missingId;
      }

      return new ItemMyInviteBookFriendBinding((LinearLayout) rootView, ivHeader, tvName, tvStatus, rtvChat);
    }
    // getResourceName turns the int ID into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
