/*
 * Binds a LinearLayout tree and exposes thirteen of its descendants as public final fields, among
 * them a SwipeRefreshLayout, two RecyclerViews, a TitleBar and several Radius views. inflate
 * creates the tree with LayoutInflater and delegates to bind, and bind alone serves a tree the
 * caller already holds. bind resolves all thirteen ids in a fixed order before calling the private
 * constructor. So either every field is set, or an exception is thrown and no instance exists.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.widget.TitleBar;
import com.teltavik.pmbook.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final LinearLayout llManageShelf;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadiusLinearLayout rllNotice;

  @NonNull
  public final RadiusLinearLayout rllToLogin;

  @NonNull
  public final RadiusTextView rtvDelete;

  @NonNull
  public final RadiusTextView rtvImport;

  @NonNull
  public final RadiusTextView rtvToBookCity;

  @NonNull
  public final FastScrollRecyclerView rvBookshelf;

  /**
   * rvBuyBooks is typed as a plain RecyclerView while rvBookshelf is a FastScrollRecyclerView.
   * bind assigns each lookup to these types, so the layout must declare views of matching classes.
   */
  @NonNull
  public final RecyclerView rvBuyBooks;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvNotice;

  /**
   * Takes the views in the same order bind finds them. It is private, so every instance passes
   * through the null checks in bind first.
   */
  private FragmentBooksBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull LinearLayout llManageShelf,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RadiusLinearLayout rllNotice,
      @NonNull RadiusLinearLayout rllToLogin, @NonNull RadiusTextView rtvDelete,
      @NonNull RadiusTextView rtvImport, @NonNull RadiusTextView rtvToBookCity,
      @NonNull FastScrollRecyclerView rvBookshelf, @NonNull RecyclerView rvBuyBooks,
      @NonNull TitleBar titleBar, @NonNull TextView tvEmptyMsg, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.llManageShelf = llManageShelf;
    this.refreshLayout = refreshLayout;
    this.rllNotice = rllNotice;
    this.rllToLogin = rllToLogin;
    this.rtvDelete = rtvDelete;
    this.rtvImport = rtvImport;
    this.rtvToBookCity = rtvToBookCity;
    this.rvBookshelf = rvBookshelf;
    this.rvBuyBooks = rvBuyBooks;
    this.titleBar = titleBar;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root, not parent. When a parent is given, it is
    // used only for layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Thirteen lookups follow, and each stores its id before searching, so the exception below
    // names the view that failed. They stop at the first miss: if both rtv_delete and tv_notice
    // were missing, only rtv_delete is reported.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ll_manage_shelf;
      LinearLayout llManageShelf = ViewBindings.findChildViewById(rootView, id);
      if (llManageShelf == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The local's type casts the found view, so a view with this id that is not a
      // SwipeRefreshLayout causes ClassCastException here rather than a null break.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rll_notice;
      RadiusLinearLayout rllNotice = ViewBindings.findChildViewById(rootView, id);
      if (rllNotice == null) {
        break missingId;
      }

      id = R.id.rll_to_login;
      RadiusLinearLayout rllToLogin = ViewBindings.findChildViewById(rootView, id);
      if (rllToLogin == null) {
        break missingId;
      }

      id = R.id.rtv_delete;
      RadiusTextView rtvDelete = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelete == null) {
        break missingId;
      }

      id = R.id.rtv_import;
      RadiusTextView rtvImport = ViewBindings.findChildViewById(rootView, id);
      if (rtvImport == null) {
        break missingId;
      }

      id = R.id.rtv_to_book_city;
      RadiusTextView rtvToBookCity = ViewBindings.findChildViewById(rootView, id);
      if (rtvToBookCity == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf;
      FastScrollRecyclerView rvBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (rvBookshelf == null) {
        break missingId;
      }

      id = R.id.rv_buy_books;
      RecyclerView rvBuyBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyBooks == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root has another type.
      // The argument order must match the constructor's.
      return new FragmentBooksBinding((LinearLayout) rootView, clEmpty, llManageShelf, refreshLayout,
          rllNotice, rllToLogin, rtvDelete, rtvImport, rtvToBookCity, rvBookshelf, rvBuyBooks,
          titleBar, tvEmptyMsg, tvNotice);
    }
    // getResourceName gives the full name of the id left by the failing lookup, for example the
    // name for rv_buy_books if that were the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
