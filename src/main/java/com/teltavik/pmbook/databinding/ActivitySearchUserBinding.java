/*
 * Turns the activity_search_user layout into a holder of typed view fields. These cover a title
 * bar, a search field with clear and search controls, a refreshable result list and a no_user text
 * view. The inflate overloads create the tree and pass it to bind. bind looks up seven required
 * children in a fixed order and aborts with a NullPointerException that names the first one it
 * cannot find. The root is a ConstraintLayout, exposed both through getRoot and as main.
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
import com.teltavik.pmbook.ui.newpage.normalview.RadiusEditText;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final RadiusEditText etContent;

  /**
   * Not looked up by id: it is always rootView, so main and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView noUser;

  @NonNull
  public final RadiusTextView rtvSearch;

  @NonNull
  public final RecyclerView searchRec;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivitySearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearch, @NonNull RadiusEditText etContent,
      @NonNull ConstraintLayout main, @NonNull TextView noUser, @NonNull RadiusTextView rtvSearch,
      @NonNull RecyclerView searchRec, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.etContent = etContent;
    this.main = main;
    this.noUser = noUser;
    this.rtvSearch = rtvSearch;
    this.searchRec = searchRec;
    this.smartRefresh = smartRefresh;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, giving a detached root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. Attaching happens afterwards via
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup to return null leaves this block with id set to that view's id. Later
    // lookups are then skipped, and the method does not construct a partial holder.
    missingId: {
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.et_content;
      RadiusEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Sits between the et_content and no_user checks, so the cast only runs once clear_search
      // and et_content were both found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_user;
      TextView noUser = ViewBindings.findChildViewById(rootView, id);
      if (noUser == null) {
        break missingId;
      }

      id = R.id.rtv_search;
      RadiusTextView rtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.search_rec;
      RecyclerView searchRec = ViewBindings.findChildViewById(rootView, id);
      if (searchRec == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Last required child. If the title bar is absent, every earlier lookup still ran, and only
      // title_bar_view is named in the error.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; the cast yields the same object already
      // held in main.
      return new ActivitySearchUserBinding((ConstraintLayout) rootView, clearSearch, etContent,
          main, noUser, rtvSearch, searchRec, smartRefresh, titleBarView);
    }
    // The exception carries the resource name rather than the raw integer, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
