/*
 * Binds the activity_book_depository_child layout: a title bar, a SmartRefreshLayout and five
 * RecyclerViews, all looked up under a LinearLayout root. inflate builds the tree and calls bind.
 * bind fetches the views in a fixed order and either returns a binding holding all of them or
 * throws for the first id it cannot find.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityBookDepositoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final RecyclerView rvThree;

  @NonNull
  public final RecyclerView rvFour;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView rvOne;

  /**
   * Private; only bind calls it, passing the views in the same order it looks them up.
   */
  private ActivityBookDepositoryChildBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBarView, @NonNull RecyclerView rvTwo, @NonNull RecyclerView rvThree, @NonNull RecyclerView rvFour, @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh, @NonNull RecyclerView rvOne) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.rvTwo = rvTwo;
    this.rvThree = rvThree;
    this.rvFour = rvFour;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.rvOne = rvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDepositoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDepositoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the finished root is added
    // to parent instead.
    View root = inflater.inflate(R.layout.activity_book_depository_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDepositoryChildBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first lookup that returns null; the code after it
    // runs only in that case.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if rv_two and rv_one are both absent, the error names
      // rv_two.
      id = R.id.rv_two;
      RecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.rv_three;
      RecyclerView rvThree = ViewBindings.findChildViewById(rootView, id);
      if (rvThree == null) {
        break missingId;
      }

      id = R.id.rv_four;
      RecyclerView rvFour = ViewBindings.findChildViewById(rootView, id);
      if (rvFour == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The refresh layout's type comes from the SmartRefreshLayout library; a view with this id
      // of another type throws ClassCastException.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.rv_one;
      RecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityBookDepositoryChildBinding((LinearLayout) rootView, titleBarView, rvTwo, rvThree, rvFour, rvContent, srlRefresh, rvOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name from getResourceName, for example one ending in
    // :id/srl_refresh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
