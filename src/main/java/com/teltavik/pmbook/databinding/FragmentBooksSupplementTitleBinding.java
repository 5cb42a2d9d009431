/*
 * Binds a ConstraintLayout tree holding two TextViews and exposes them as final fields, with the
 * root available through getRoot. inflate creates the tree and passes it to bind, which finds both
 * views or throws.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class FragmentBooksSupplementTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBookShelf;

  @NonNull
  public final TextView tvBuyBooks;

  private FragmentBooksSupplementTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBookShelf, @NonNull TextView tvBuyBooks) {
    this.rootView = rootView;
    this.tvBookShelf = tvBookShelf;
    this.tvBuyBooks = tvBuyBooks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksSupplementTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates a detached tree whose root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksSupplementTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself. Attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.fragment_books_supplement_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksSupplementTitleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // tv_book_shelf is checked first, so if both views are missing the message names tv_book_shelf
    // and tv_buy_books is never searched.
    missingId: {
      id = R.id.tv_book_shelf;
      TextView tvBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelf == null) {
        break missingId;
      }

      id = R.id.tv_buy_books;
      TextView tvBuyBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBooks == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, and the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentBooksSupplementTitleBinding((ConstraintLayout) rootView, tvBookShelf,
          tvBuyBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
