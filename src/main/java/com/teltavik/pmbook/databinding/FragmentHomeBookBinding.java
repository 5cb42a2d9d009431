/*
 * Binds the fragment_home_book layout: a ConstraintLayout root with man_book and women_book text
 * views, a top_rll container and a vp_content ViewPager2. The root is exposed twice, through
 * getRoot and through the public rootView field, and both hold the same object. bind fills the
 * fields by id lookups plus one cast, and throws naming the first missing id.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class FragmentHomeBookBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public rootView field below is a second reference to
   * this same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RadiusTextView manBook;

  /**
   * Not a child view: bind assigns it by casting the root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusLinearLayout topRll;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final RadiusTextView womenBook;

  private FragmentHomeBookBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RadiusTextView manBook, @NonNull ConstraintLayout rootView,
      @NonNull RadiusLinearLayout topRll, @NonNull ViewPager2 vpContent,
      @NonNull RadiusTextView womenBook) {
    this.rootView_ = rootView_;
    this.manBook = manBook;
    this.rootView = rootView;
    this.topRll = topRll;
    this.vpContent = vpContent;
    this.womenBook = womenBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.man_book;
      RadiusTextView manBook = ViewBindings.findChildViewById(rootView, id);
      if (manBook == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing man_book is reported first, while a root that
      // is not a ConstraintLayout fails here with ClassCastException before top_rll is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.top_rll;
      RadiusLinearLayout topRll = ViewBindings.findChildViewById(rootView, id);
      if (topRll == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.women_book;
      RadiusTextView womenBook = ViewBindings.findChildViewById(rootView, id);
      if (womenBook == null) {
        break missingId;
      }

      // The first argument and rootView_ are one cast of the same view, so the private root and
      // the public rootView field end up identical.
      return new FragmentHomeBookBinding((ConstraintLayout) rootView, manBook, rootView_, topRll,
          vpContent, womenBook);
    }
    // For example, a missing women_book gives "Missing required view with ID:
    // <package>:id/women_book".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
