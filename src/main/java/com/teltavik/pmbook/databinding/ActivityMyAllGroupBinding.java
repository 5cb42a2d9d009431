/*
 * Binds the views of the activity_my_all_group layout. inflate creates the tree and passes its
 * root to bind. bind first casts the root to ConstraintLayout as main, then looks up thirteen
 * children by ID in a fixed order and stores them all in final fields. The children form three
 * matching sets of count text, card and label (all, create, join), followed by a list, a search
 * box with its text, and a title bar. Binding stops with a NullPointerException at the first ID
 * that finds no view.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

/**
 * The ViewBinding of layout file R.layout.activity_my_all_group
 */
public final class ActivityMyAllGroupBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView myAllCount;

  /**
   * The three line fields are CardView instances. The layout must use that type under my_all_line,
   * my_create_line and my_join_line, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView myAllLine;

  @NonNull
  public final TextView myAllTv;

  @NonNull
  public final TextView myCreateCount;

  @NonNull
  public final CardView myCreateLine;

  @NonNull
  public final TextView myCreateTv;

  @NonNull
  public final TextView myJoinCount;

  @NonNull
  public final CardView myJoinLine;

  @NonNull
  public final TextView myJoinTv;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The view under search_rcl must be a RadiusFrameLayout from the app's own view package.
   */
  @NonNull
  public final RadiusFrameLayout searchRcl;

  /**
   * Looked up separately from searchRcl, so bind requires both IDs to exist somewhere below the
   * root.
   */
  @NonNull
  public final TextView searchRclTv;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Private, so instances come only from bind. The fifteen arguments follow the field order, with
   * rootView and main being the same view.
   */
  private ActivityMyAllGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView myAllCount, @NonNull CardView myAllLine,
      @NonNull TextView myAllTv, @NonNull TextView myCreateCount, @NonNull CardView myCreateLine,
      @NonNull TextView myCreateTv, @NonNull TextView myJoinCount, @NonNull CardView myJoinLine,
      @NonNull TextView myJoinTv, @NonNull RecyclerView rvContent, @NonNull RadiusFrameLayout searchRcl,
      @NonNull TextView searchRclTv, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.main = main;
    this.myAllCount = myAllCount;
    this.myAllLine = myAllLine;
    this.myAllTv = myAllTv;
    this.myCreateCount = myCreateCount;
    this.myCreateLine = myCreateLine;
    this.myCreateTv = myCreateTv;
    this.myJoinCount = myJoinCount;
    this.myJoinLine = myJoinLine;
    this.myJoinTv = myJoinTv;
    this.rvContent = rvContent;
    this.searchRcl = searchRcl;
    this.searchRclTv = searchRclTv;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAllGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAllGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root, not parent. parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_my_all_group, parent, false);
    // parent must be non-null when attachToParent is true, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAllGroupBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of the wrong type therefore fails with a
      // ClassCastException even if every child exists, and this step never breaks out of the
      // block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.my_all_count;
      TextView myAllCount = ViewBindings.findChildViewById(rootView, id);
      if (myAllCount == null) {
        break missingId;
      }

      id = R.id.my_all_line;
      CardView myAllLine = ViewBindings.findChildViewById(rootView, id);
      if (myAllLine == null) {
        break missingId;
      }

      id = R.id.my_all_tv;
      TextView myAllTv = ViewBindings.findChildViewById(rootView, id);
      if (myAllTv == null) {
        break missingId;
      }

      id = R.id.my_create_count;
      TextView myCreateCount = ViewBindings.findChildViewById(rootView, id);
      if (myCreateCount == null) {
        break missingId;
      }

      id = R.id.my_create_line;
      CardView myCreateLine = ViewBindings.findChildViewById(rootView, id);
      if (myCreateLine == null) {
        break missingId;
      }

      id = R.id.my_create_tv;
      TextView myCreateTv = ViewBindings.findChildViewById(rootView, id);
      if (myCreateTv == null) {
        break missingId;
      }

      id = R.id.my_join_count;
      TextView myJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (myJoinCount == null) {
        break missingId;
      }

      id = R.id.my_join_line;
      CardView myJoinLine = ViewBindings.findChildViewById(rootView, id);
      if (myJoinLine == null) {
        break missingId;
      }

      id = R.id.my_join_tv;
      TextView myJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (myJoinTv == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.search_rcl;
      RadiusFrameLayout searchRcl = ViewBindings.findChildViewById(rootView, id);
      if (searchRcl == null) {
        break missingId;
      }

      id = R.id.search_rcl_tv;
      TextView searchRclTv = ViewBindings.findChildViewById(rootView, id);
      if (searchRclTv == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. main and rootView are the same object.
      return new ActivityMyAllGroupBinding((ConstraintLayout) rootView, main, myAllCount, myAllLine,
          myAllTv, myCreateCount, myCreateLine, myCreateTv, myJoinCount, myJoinLine, myJoinTv,
          rvContent, searchRcl, searchRclTv, titleBarView);
    }
    // id holds the first ID whose lookup returned null, giving a name such as
    // "com.teltavik.pmbook:id/search_rcl".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind here, so callers never see a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
