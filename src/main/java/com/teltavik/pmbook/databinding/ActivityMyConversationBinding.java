/*
 * Binds activity_my_conversation under a LinearLayout root: a title bar, a RecyclerView, an
 * EditText and a TextView. inflate produces the tree and delegates to bind. bind resolves the four
 * ids in order and throws naming the first absent one, so the fields of a returned binding are
 * never null.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityMyConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView tvSend;

  private ActivityMyConversationBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RecyclerView rvMessage, @NonNull EditText etMessage, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.rvMessage = rvMessage;
    this.etMessage = etMessage;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The optional addView below does the attaching, so the inflated
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_my_conversation, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConversationBinding bind(@NonNull View rootView) {
    int id;
    // On any null result, the break skips construction, and id then identifies the view that was
    // not found.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.et_message;
      // Typed as EditText, so a different view class under et_message fails the implicit cast at
      // this assignment.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Construction happens only after all four checks pass; the cast requires a LinearLayout
      // root.
      return new ActivityMyConversationBinding((LinearLayout) rootView, titleBarView, rvMessage, etMessage, tvSend);
    }
    // The message is built by concatenating the resource name, for example the tv_send name when
    // that view is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
