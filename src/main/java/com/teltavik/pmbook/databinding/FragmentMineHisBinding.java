/*
 * Binds three views of the fragment_mine_his layout, a TextView, a RecyclerView and a ViewPager2,
 * to typed fields under a ConstraintLayout root. The inflate overloads build the tree and pass its
 * root to bind. bind looks the three ids up in order and throws with the resource name of the
 * first one absent, so only a complete set reaches the private constructor.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmbook.R;

public final class FragmentMineHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editBook;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentMineHisBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editBook,
      @NonNull RecyclerView rvTitle, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.editBook = editBook;
    this.rvTitle = rvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit_book;
      TextView editBook = ViewBindings.findChildViewById(rootView, id);
      if (editBook == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      // vp_content is an R.id constant that other layouts use too, but the search covers only this
      // rootView's subtree, so a pager with that id on another screen is never picked up.
      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast only now, so a root that is not a
      // ConstraintLayout gives ClassCastException.
      return new FragmentMineHisBinding((ConstraintLayout) rootView, editBook, rvTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
