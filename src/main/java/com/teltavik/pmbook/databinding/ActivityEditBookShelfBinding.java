/*
 * Binds the views of the edit-bookshelf layout to typed final fields, so callers can reach them
 * without repeated id lookups. An instance comes either from inflate, which inflates
 * R.layout.activity_edit_book_shelf and passes its root to bind, or from bind directly with a root
 * inflated elsewhere. bind looks up each required child by id in a fixed order and only builds the
 * object once all of them are found. Any missing view makes it throw, so an existing instance
 * never holds a null view.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEditBookShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView delBook;

  @NonNull
  public final TextView edit;

  /**
   * Not a child: bind fills this from the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ConstraintLayout topLayout;

  private ActivityEditBookShelfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView delBook, @NonNull TextView edit, @NonNull ConstraintLayout main,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView selectAll, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.delBook = delBook;
    this.edit = edit;
    this.main = main;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.selectAll = selectAll;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, and attaching is done by addView below. This keeps the inflated root as the view
    // that reaches bind, where attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_edit_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBookShelfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every lookup breaks out of this block on a miss, so only the first missing id in this order
    // gets reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.del_book;
      TextView delBook = ViewBindings.findChildViewById(rootView, id);
      if (delBook == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout root is not a ConstraintLayout, this
      // throws ClassCastException before refresh_layout and the later ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityEditBookShelfBinding((ConstraintLayout) rootView, back, delBook, edit,
          main, refreshLayout, rvContent, selectAll, topLayout);
    }
    // Reached only by a break, with id holding the view that was not found. For example, if
    // rv_content is absent, getResourceName gives a name of the form package:id/rv_content and
    // select_all is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
