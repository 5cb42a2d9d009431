/*
 * Maps the fragment_drawer_chapter_list layout onto typed fields. Both inflate methods build the
 * view tree and pass its root to bind. bind looks up eight required child views by id and hands
 * them, with the root cast to LinearLayout, to the private constructor. If any view is absent,
 * binding stops with an exception that names its id, so a built instance holds a non-null
 * reference for every field. Instances keep no state beyond these references, and the references
 * are set once.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

/**
 * Each public field is final and is assigned only in the constructor, so an instance never points
 * at a different view after bind.
 */
public final class FragmentDrawerChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBookInfo;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RadiusTextView rtvBookMark;

  @NonNull
  public final RadiusTextView rtvToc;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDrawerChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBookInfo, @NonNull CardView cvContent, @NonNull ImageView ivCover,
      @NonNull RadiusTextView rtvBookMark, @NonNull RadiusTextView rtvToc,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBookTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clBookInfo = clBookInfo;
    this.cvContent = cvContent;
    this.ivCover = ivCover;
    this.rtvBookMark = rtvBookMark;
    this.rtvToc = rtvToc;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookTitle = tvBookTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDrawerChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout's root params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawerChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. The view is then attached by hand, so bind
    // always receives the layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_drawer_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawerChapterListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // Lookups run in this order, so the first absent view in the sequence is the one reported. id
    // must be assigned before each lookup, or the error would name the wrong view.
    missingId: {
      id = R.id.cl_book_info;
      ConstraintLayout clBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBookInfo == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rtv_book_mark;
      RadiusTextView rtvBookMark = ViewBindings.findChildViewById(rootView, id);
      if (rtvBookMark == null) {
        break missingId;
      }

      id = R.id.rtv_toc;
      RadiusTextView rtvToc = ViewBindings.findChildViewById(rootView, id);
      if (rtvToc == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new FragmentDrawerChapterListBinding((LinearLayout) rootView, clBookInfo, cvContent,
          ivCover, rtvBookMark, rtvToc, tvBookAuthor, tvBookTitle, viewPager);
    }
    // Reached only through a break. Example: if iv_cover is absent, id still holds R.id.iv_cover,
    // and getResourceName gives a package:type/entry name such as com.teltavik.pmbook:id/iv_cover,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
