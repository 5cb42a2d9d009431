/*
 * Binds the reading-screen layout, whose root is a DrawerLayout. Of its sixteen public child
 * fields, fifteen are looked up under the root and one, drlDrawer, is the root itself. bind checks
 * the lookups in field order and throws on the first missing id, naming it. It wraps the
 * include_header view in its own LayoutReadHeaderBinding, so the header's children are reached
 * through that nested object.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.book.read.ReadMenu;
import com.teltavik.pmbook.ui.book.read.SearchMenu;
import com.teltavik.pmbook.ui.book.read.page.ReadView;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView;

public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView cursorLeft;

  @NonNull
  public final ImageView cursorRight;

  @NonNull
  public final CountdownView cvCount;

  /**
   * Same object as rootView: bind casts the root rather than looking for a child, so this
   * reference and getRoot always agree.
   */
  @NonNull
  public final DrawerLayout drlDrawer;

  @NonNull
  public final FrameLayout fflayoutToc;

  @NonNull
  public final FrameLayout flAdBanner;

  /**
   * Holds a nested binding, not a View. The header's views are reached through it, built from
   * whatever bind found under include_header.
   */
  @NonNull
  public final LayoutReadHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final View navigationBar;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final RadiusTextView rtvTopOpenVip;

  @NonNull
  public final SearchMenu searchMenu;

  @NonNull
  public final View textMenuPosition;

  /**
   * bind is the only caller and does all the validation. The constructor just stores the
   * references.
   */
  private ActivityBookReadBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout clAd,
      @NonNull ImageView cursorLeft, @NonNull ImageView cursorRight, @NonNull CountdownView cvCount,
      @NonNull DrawerLayout drlDrawer, @NonNull FrameLayout fflayoutToc,
      @NonNull FrameLayout flAdBanner, @NonNull LayoutReadHeaderBinding includeHeader,
      @NonNull ImageView ivClose, @NonNull LinearLayout llVip, @NonNull View navigationBar,
      @NonNull ReadMenu readMenu, @NonNull ReadView readView, @NonNull RadiusTextView rtvTopOpenVip,
      @NonNull SearchMenu searchMenu, @NonNull View textMenuPosition) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.cursorLeft = cursorLeft;
    this.cursorRight = cursorRight;
    this.cvCount = cvCount;
    this.drlDrawer = drlDrawer;
    this.fflayoutToc = fflayoutToc;
    this.flAdBanner = flAdBanner;
    this.includeHeader = includeHeader;
    this.ivClose = ivClose;
    this.llVip = llVip;
    this.navigationBar = navigationBar;
    this.readMenu = readMenu;
    this.readView = readView;
    this.rtvTopOpenVip = rtvTopOpenVip;
    this.searchMenu = searchMenu;
    this.textMenuPosition = textMenuPosition;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if read_view is missing, every earlier lookup succeeds, id becomes R.id.read_view,
   * and the break leaves the block. The error then names read_view, and rtv_top_open_vip and later
   * ids are never searched.
   */
  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cursor_left;
      ImageView cursorLeft = ViewBindings.findChildViewById(rootView, id);
      if (cursorLeft == null) {
        break missingId;
      }

      id = R.id.cursor_right;
      ImageView cursorRight = ViewBindings.findChildViewById(rootView, id);
      if (cursorRight == null) {
        break missingId;
      }

      id = R.id.cv_count;
      CountdownView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, so a root that is not a DrawerLayout throws
      // ClassCastException here, before fflayout_toc and later ids are checked. No id is assigned
      // for this step, so a missing-view message never names the drawer.
      DrawerLayout drlDrawer = (DrawerLayout) rootView;

      id = R.id.fflayout_toc;
      FrameLayout fflayoutToc = ViewBindings.findChildViewById(rootView, id);
      if (fflayoutToc == null) {
        break missingId;
      }

      id = R.id.fl_ad_banner;
      FrameLayout flAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdBanner == null) {
        break missingId;
      }

      id = R.id.include_header;
      // The include is first found as a plain View, so its absence gives the usual missing-id
      // error. Only then is it passed to LayoutReadHeaderBinding.bind, which applies its own rules
      // to the header's children.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutReadHeaderBinding binding_includeHeader = LayoutReadHeaderBinding.bind(includeHeader);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.read_menu;
      ReadMenu readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.rtv_top_open_vip;
      RadiusTextView rtvTopOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (rtvTopOpenVip == null) {
        break missingId;
      }

      id = R.id.search_menu;
      SearchMenu searchMenu = ViewBindings.findChildViewById(rootView, id);
      if (searchMenu == null) {
        break missingId;
      }

      id = R.id.text_menu_position;
      View textMenuPosition = ViewBindings.findChildViewById(rootView, id);
      if (textMenuPosition == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first parameter,
      // and drlDrawer is the same reference.
      return new ActivityBookReadBinding((DrawerLayout) rootView, clAd, cursorLeft, cursorRight,
          cvCount, drlDrawer, fflayoutToc, flAdBanner, binding_includeHeader, ivClose, llVip,
          navigationBar, readMenu, readView, rtvTopOpenVip, searchMenu, textMenuPosition);
    }
    // id still holds the failed lookup's id. A missing include is reported by the include_header
    // id, not by an id from inside the header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
