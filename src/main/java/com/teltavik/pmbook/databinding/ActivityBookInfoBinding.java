/*
 * Wraps an inflated book-info layout with a ConstraintLayout root, and keeps a direct reference to
 * each child view so callers use fields instead of repeated id lookups. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent if asked, and hand the root to
 * bind. bind looks up every child once and passes the results to the private constructor. Every
 * child field may be null because bind accepts a missing view. The object holds only these final
 * references, fixed at construction.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.widget.LabelsBar;
import com.teltavik.pmbook.ui.widget.TitleBar;
import com.teltavik.pmbook.ui.widget.image.ArcView;
import com.teltavik.pmbook.ui.widget.image.CoverImageView;
import com.teltavik.pmbook.ui.widget.text.AccentBgTextView;
import com.teltavik.pmbook.ui.widget.text.ScrollTextView;

/**
 * Each field is assigned once in the constructor and never changed, so the references stay tied to
 * the view tree that was passed to bind.
 */
public final class ActivityBookInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns: the same object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound tree has no arc_view. Every child field below follows the same rule, so
   * each use needs a null check.
   */
  @Nullable
  public final ArcView arcView;

  @Nullable
  public final ImageView bgBook;

  @Nullable
  public final ConstraintLayout constraint;

  @Nullable
  public final CardView cvBookCover;

  @Nullable
  public final LinearLayout flAction;

  @Nullable
  public final ImageView icBookLast;

  @Nullable
  public final ImageView ivBookCover;

  /**
   * Typed as CoverImageView rather than ImageView, so in bind a view with id iv_cover of any other
   * class throws ClassCastException at the assignment.
   */
  @Nullable
  public final CoverImageView ivCover;

  @Nullable
  public final ImageView ivFinish;

  @Nullable
  public final ImageView ivWeb;

  @Nullable
  public final LabelsBar lbKind;

  @Nullable
  public final LinearLayout llDefaultCover;

  @Nullable
  public final LinearLayout llInfo;

  @Nullable
  public final LinearLayout llTitle;

  @Nullable
  public final RadiusLinearLayout rllRead;

  @Nullable
  public final RadiusTextView rtvAddShelf;

  @Nullable
  public final RadiusTextView rtvRead;

  @Nullable
  public final RadiusTextView rtvToListen;

  @Nullable
  public final RadiusTextView rtvToc;

  @Nullable
  public final RecyclerView rvComment;

  @Nullable
  public final ScrollView scrollView;

  @Nullable
  public final TitleBar titleBar;

  @Nullable
  public final TextView tvAuthor;

  @Nullable
  public final TextView tvBookAuthor;

  @Nullable
  public final TextView tvBookDesc;

  @Nullable
  public final TextView tvBookState;

  @Nullable
  public final TextView tvBookTitle;

  @Nullable
  public final AccentBgTextView tvChangeGroup;

  @Nullable
  public final AccentBgTextView tvChangeSource;

  @Nullable
  public final TextView tvCheckAllComment;

  @Nullable
  public final TextView tvCoverAuthor;

  @Nullable
  public final TextView tvCoverTitle;

  @Nullable
  public final TextView tvFinishScore;

  @Nullable
  public final TextView tvGroup;

  /**
   * Typed as ScrollTextView, so bind's assignment fails for a tv_intro that is a plain TextView.
   */
  @Nullable
  public final ScrollTextView tvIntro;

  @Nullable
  public final TextView tvLasted;

  @Nullable
  public final TextView tvName;

  @Nullable
  public final TextView tvOrigin;

  @Nullable
  public final AccentBgTextView tvRead;

  @Nullable
  public final TextView tvReadCount;

  @Nullable
  public final TextView tvReadScore;

  @Nullable
  public final TextView tvScoreCount;

  @Nullable
  public final TextView tvShelf;

  @Nullable
  public final TextView tvSocre;

  @Nullable
  public final TextView tvToc;

  @Nullable
  public final AccentBgTextView tvTocView;

  /**
   * Declared as plain View, so this is the one child whose type bind never has to narrow; any view
   * class with id vw_bg is accepted.
   */
  @Nullable
  public final View vwBg;

  /**
   * Private, so bind is the only way to build an instance. Many adjacent parameters share the
   * TextView type, so a swapped argument in bind would still compile yet bind the wrong view; keep
   * both lists in the same order.
   */
  private ActivityBookInfoBinding(@NonNull ConstraintLayout rootView, @Nullable ArcView arcView,
      @Nullable ImageView bgBook, @Nullable ConstraintLayout constraint,
      @Nullable CardView cvBookCover, @Nullable LinearLayout flAction, @Nullable ImageView icBookLast,
      @Nullable ImageView ivBookCover, @Nullable CoverImageView ivCover, @Nullable ImageView ivFinish,
      @Nullable ImageView ivWeb, @Nullable LabelsBar lbKind, @Nullable LinearLayout llDefaultCover,
      @Nullable LinearLayout llInfo, @Nullable LinearLayout llTitle,
      @Nullable RadiusLinearLayout rllRead, @Nullable RadiusTextView rtvAddShelf,
      @Nullable RadiusTextView rtvRead, @Nullable RadiusTextView rtvToListen,
      @Nullable RadiusTextView rtvToc, @Nullable RecyclerView rvComment,
      @Nullable ScrollView scrollView, @Nullable TitleBar titleBar, @Nullable TextView tvAuthor,
      @Nullable TextView tvBookAuthor, @Nullable TextView tvBookDesc, @Nullable TextView tvBookState,
      @Nullable TextView tvBookTitle, @Nullable AccentBgTextView tvChangeGroup,
      @Nullable AccentBgTextView tvChangeSource, @Nullable TextView tvCheckAllComment,
      @Nullable TextView tvCoverAuthor, @Nullable TextView tvCoverTitle,
      @Nullable TextView tvFinishScore, @Nullable TextView tvGroup, @Nullable ScrollTextView tvIntro,
      @Nullable TextView tvLasted, @Nullable TextView tvName, @Nullable TextView tvOrigin,
      @Nullable AccentBgTextView tvRead, @Nullable TextView tvReadCount,
      @Nullable TextView tvReadScore, @Nullable TextView tvScoreCount, @Nullable TextView tvShelf,
      @Nullable TextView tvSocre, @Nullable TextView tvToc, @Nullable AccentBgTextView tvTocView,
      @Nullable View vwBg) {
    // No argument is checked or copied, so a null passed in stays a null field.
    this.rootView = rootView;
    this.arcView = arcView;
    this.bgBook = bgBook;
    this.constraint = constraint;
    this.cvBookCover = cvBookCover;
    this.flAction = flAction;
    this.icBookLast = icBookLast;
    this.ivBookCover = ivBookCover;
    this.ivCover = ivCover;
    this.ivFinish = ivFinish;
    this.ivWeb = ivWeb;
    this.lbKind = lbKind;
    this.llDefaultCover = llDefaultCover;
    this.llInfo = llInfo;
    this.llTitle = llTitle;
    this.rllRead = rllRead;
    this.rtvAddShelf = rtvAddShelf;
    this.rtvRead = rtvRead;
    this.rtvToListen = rtvToListen;
    this.rtvToc = rtvToc;
    this.rvComment = rvComment;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookState = tvBookState;
    this.tvBookTitle = tvBookTitle;
    this.tvChangeGroup = tvChangeGroup;
    this.tvChangeSource = tvChangeSource;
    this.tvCheckAllComment = tvCheckAllComment;
    this.tvCoverAuthor = tvCoverAuthor;
    this.tvCoverTitle = tvCoverTitle;
    this.tvFinishScore = tvFinishScore;
    this.tvGroup = tvGroup;
    this.tvIntro = tvIntro;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvRead = tvRead;
    this.tvReadCount = tvReadCount;
    this.tvReadScore = tvReadScore;
    this.tvScoreCount = tvScoreCount;
    this.tvShelf = tvShelf;
    this.tvSocre = tvSocre;
    this.tvToc = tvToc;
    this.tvTocView = tvTocView;
    this.vwBg = vwBg;
  }

  /**
   * Overrides ViewBinding's View return type with ConstraintLayout, so callers get the typed root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent with attachToParent false means addView is never reached. The root's XML
   * layout parameters are then not turned into LayoutParams, since the inflater has no parent to
   * generate them from.
   */
  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater generate layout parameters for the root even though
   * attachToRoot is always false. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    // The view is added by hand rather than through the inflater's attachToRoot, which would
    // return parent instead of the new layout root and give bind the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never throws for a missing child: ViewBindings.findChildViewById searches the views under
   * rootView and returns null when the id is absent. Example: a tree without tv_lasted yields a
   * binding whose tvLasted is null while the others are filled. The only failing steps are the
   * type narrowing on each assignment and the cast of rootView to ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // All child views are optional here; a missing one is passed on as null.
    ArcView arcView = ViewBindings.findChildViewById(rootView, R.id.arc_view);
    // Each assignment narrows the generic lookup result to the declared type, so a view found
    // under this id with an unrelated class throws ClassCastException here.
    ImageView bgBook = ViewBindings.findChildViewById(rootView, R.id.bg_book);
    ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, R.id.constraint);
    CardView cvBookCover = ViewBindings.findChildViewById(rootView, R.id.cv_book_cover);
    LinearLayout flAction = ViewBindings.findChildViewById(rootView, R.id.fl_action);
    ImageView icBookLast = ViewBindings.findChildViewById(rootView, R.id.ic_book_last);
    ImageView ivBookCover = ViewBindings.findChildViewById(rootView, R.id.iv_book_cover);
    CoverImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    ImageView ivFinish = ViewBindings.findChildViewById(rootView, R.id.iv_finish);
    ImageView ivWeb = ViewBindings.findChildViewById(rootView, R.id.iv_web);
    LabelsBar lbKind = ViewBindings.findChildViewById(rootView, R.id.lb_kind);
    LinearLayout llDefaultCover = ViewBindings.findChildViewById(rootView, R.id.ll_default_cover);
    LinearLayout llInfo = ViewBindings.findChildViewById(rootView, R.id.ll_info);
    LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
    RadiusLinearLayout rllRead = ViewBindings.findChildViewById(rootView, R.id.rll_read);
    RadiusTextView rtvAddShelf = ViewBindings.findChildViewById(rootView, R.id.rtv_add_shelf);
    RadiusTextView rtvRead = ViewBindings.findChildViewById(rootView, R.id.rtv_read);
    RadiusTextView rtvToListen = ViewBindings.findChildViewById(rootView, R.id.rtv_to_listen);
    RadiusTextView rtvToc = ViewBindings.findChildViewById(rootView, R.id.rtv_toc);
    RecyclerView rvComment = ViewBindings.findChildViewById(rootView, R.id.rv_comment);
    ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
    TextView tvAuthor = ViewBindings.findChildViewById(rootView, R.id.tv_author);
    TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, R.id.tv_book_author);
    TextView tvBookDesc = ViewBindings.findChildViewById(rootView, R.id.tv_book_desc);
    TextView tvBookState = ViewBindings.findChildViewById(rootView, R.id.tv_book_state);
    TextView tvBookTitle = ViewBindings.findChildViewById(rootView, R.id.tv_book_title);
    AccentBgTextView tvChangeGroup = ViewBindings.findChildViewById(rootView, R.id.tv_change_group);
    AccentBgTextView tvChangeSource = ViewBindings.findChildViewById(rootView, R.id.tv_change_source);
    TextView tvCheckAllComment = ViewBindings.findChildViewById(rootView, R.id.tv_check_all_comment);
    TextView tvCoverAuthor = ViewBindings.findChildViewById(rootView, R.id.tv_cover_author);
    TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, R.id.tv_cover_title);
    TextView tvFinishScore = ViewBindings.findChildViewById(rootView, R.id.tv_finish_score);
    TextView tvGroup = ViewBindings.findChildViewById(rootView, R.id.tv_group);
    ScrollTextView tvIntro = ViewBindings.findChildViewById(rootView, R.id.tv_intro);
    TextView tvLasted = ViewBindings.findChildViewById(rootView, R.id.tv_lasted);
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    TextView tvOrigin = ViewBindings.findChildViewById(rootView, R.id.tv_origin);
    AccentBgTextView tvRead = ViewBindings.findChildViewById(rootView, R.id.tv_read);
    TextView tvReadCount = ViewBindings.findChildViewById(rootView, R.id.tv_read_count);
    TextView tvReadScore = ViewBindings.findChildViewById(rootView, R.id.tv_read_score);
    TextView tvScoreCount = ViewBindings.findChildViewById(rootView, R.id.tv_score_count);
    TextView tvShelf = ViewBindings.findChildViewById(rootView, R.id.tv_shelf);
    TextView tvSocre = ViewBindings.findChildViewById(rootView, R.id.tv_socre);
    TextView tvToc = ViewBindings.findChildViewById(rootView, R.id.tv_toc);
    AccentBgTextView tvTocView = ViewBindings.findChildViewById(rootView, R.id.tv_toc_view);
    View vwBg = ViewBindings.findChildViewById(rootView, R.id.vw_bg);

    // Arguments follow the constructor's parameter order one for one. rootView is cast only after
    // all lookups have run, so a root of the wrong type is reported only at this point.
    return new ActivityBookInfoBinding((ConstraintLayout) rootView, arcView, bgBook, constraint,
        cvBookCover, flAction, icBookLast, ivBookCover, ivCover, ivFinish, ivWeb, lbKind,
        llDefaultCover, llInfo, llTitle, rllRead, rtvAddShelf, rtvRead, rtvToListen, rtvToc,
        rvComment, scrollView, titleBar, tvAuthor, tvBookAuthor, tvBookDesc, tvBookState,
        tvBookTitle, tvChangeGroup, tvChangeSource, tvCheckAllComment, tvCoverAuthor, tvCoverTitle,
        tvFinishScore, tvGroup, tvIntro, tvLasted, tvName, tvOrigin, tvRead, tvReadCount,
        tvReadScore, tvScoreCount, tvShelf, tvSocre, tvToc, tvTocView, vwBg);
  }
}
