/*
 * Holds typed references to the views of the item_server_select layout: a LinearLayout root with a
 * radio button and two image views. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and builds the immutable holder. Calling bind directly
 * wraps a tree that was inflated somewhere else. Callers read the public fields straight after
 * construction and need no further setup.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.lib.theme.view.ThemeRadioButton;

public final class ItemServerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ThemeRadioButton rbServer;

  /**
   * Private, so every instance comes through bind, which has already checked that none of the
   * three children is null.
   */
  private ItemServerSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull ThemeRadioButton rbServer) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rbServer = rbServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size layout params for that
    // parent while still returning the layout root rather than the parent. The addView below then
    // attaches it only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_server_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and the first failure wins. For example, if iv_delete is found
      // but iv_edit is not, id still holds R.id.iv_edit when the block is left, so the message
      // names that view.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rb_server;
      ThemeRadioButton rbServer = ViewBindings.findChildViewById(rootView, id);
      if (rbServer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemServerSelectBinding((LinearLayout) rootView, ivDelete, ivEdit, rbServer);
    }
    // Reached only through a break, so id always holds the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
