/*
 * Gives typed access to the views of layout_group_edit_text_pop under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up eight child
 * views by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only bind calls the constructor, so a caller either gets a binding with every field set or
 * no binding at all.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText;

public final class LayoutGroupEditTextPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View botLine;

  @NonNull
  public final LinearLayout botLl;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearContent;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RadiusEditText content;

  @NonNull
  public final FrameLayout inputFl;

  @NonNull
  public final TextView tipName;

  private LayoutGroupEditTextPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View botLine, @NonNull LinearLayout botLl, @NonNull TextView cancel,
      @NonNull ImageView clearContent, @NonNull TextView confirm,
      @NonNull RadiusEditText content, @NonNull FrameLayout inputFl,
      @NonNull TextView tipName) {
    this.rootView = rootView;
    this.botLine = botLine;
    this.botLl = botLl;
    this.cancel = cancel;
    this.clearContent = clearContent;
    this.confirm = confirm;
    this.content = content;
    this.inputFl = inputFl;
    this.tipName = tipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupEditTextPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container and
    // nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupEditTextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent; the parent still supplies LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_group_edit_text_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupEditTextPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bot_line;
      View botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

      id = R.id.bot_ll;
      LinearLayout botLl = ViewBindings.findChildViewById(rootView, id);
      if (botLl == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_content;
      ImageView clearContent = ViewBindings.findChildViewById(rootView, id);
      if (clearContent == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      RadiusEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.input_fl;
      FrameLayout inputFl = ViewBindings.findChildViewById(rootView, id);
      if (inputFl == null) {
        break missingId;
      }

      id = R.id.tip_name;
      TextView tipName = ViewBindings.findChildViewById(rootView, id);
      if (tipName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's top-level view
      // to be a ConstraintLayout.
      return new LayoutGroupEditTextPopBinding((ConstraintLayout) rootView, botLine, botLl, cancel,
          clearContent, confirm, content, inputFl, tipName);
    }
    // Example: if bot_line and bot_ll are found but cancel is not, id still holds R.id.cancel, and
    // getResourceName yields the package:type/entry form, so the message ends in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
