/*
 * Binds the views of the activity_main layout. inflate builds the view tree and hands its root to
 * bind, which finds ten child views by ID and stores them, with the root, in final fields. The
 * root must be a ConstraintLayout. bind throws a NullPointerException naming the first ID it
 * cannot find, so a binding is only ever created with all ten views present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmbook.R;

/**
 * The ViewBinding of layout file R.layout.activity_main
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFriendTip;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final TextView imTv;

  @NonNull
  public final TextView rtvAssests;

  @NonNull
  public final TextView rtvBookCity;

  @NonNull
  public final TextView rtvBookShelf;

  /**
   * This one is a ConstraintLayout, not a TextView like its neighbours, so the view under rtv_im
   * must be of that type or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rtvIm;

  @NonNull
  public final TextView rtvMine;

  @NonNull
  public final TextView rtvVideo;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFriendTip,
      @NonNull LinearLayout clBottom, @NonNull TextView imTv, @NonNull TextView rtvAssests,
      @NonNull TextView rtvBookCity, @NonNull TextView rtvBookShelf,
      @NonNull ConstraintLayout rtvIm, @NonNull TextView rtvMine, @NonNull TextView rtvVideo,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.addFriendTip = addFriendTip;
    this.clBottom = clBottom;
    this.imTv = imTv;
    this.rtvAssests = rtvAssests;
    this.rtvBookCity = rtvBookCity;
    this.rtvBookShelf = rtvBookShelf;
    this.rtvIm = rtvIm;
    this.rtvMine = rtvMine;
    this.rtvVideo = rtvVideo;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters, while attach stays false
    // so the call returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The root is attached by hand so that root, not parent, is what goes to bind. parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.add_friend_tip;
      // The lookup searches below rootView. A null result leaves the block at once, with id still
      // set to add_friend_tip for the message below.
      TextView addFriendTip = ViewBindings.findChildViewById(rootView, id);
      if (addFriendTip == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.im_tv;
      TextView imTv = ViewBindings.findChildViewById(rootView, id);
      if (imTv == null) {
        break missingId;
      }

      id = R.id.rtv_assests;
      TextView rtvAssests = ViewBindings.findChildViewById(rootView, id);
      if (rtvAssests == null) {
        break missingId;
      }

      id = R.id.rtv_book_city;
      TextView rtvBookCity = ViewBindings.findChildViewById(rootView, id);
      if (rtvBookCity == null) {
        break missingId;
      }

      id = R.id.rtv_book_shelf;
      TextView rtvBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (rtvBookShelf == null) {
        break missingId;
      }

      id = R.id.rtv_im;
      ConstraintLayout rtvIm = ViewBindings.findChildViewById(rootView, id);
      if (rtvIm == null) {
        break missingId;
      }

      id = R.id.rtv_mine;
      TextView rtvMine = ViewBindings.findChildViewById(rootView, id);
      if (rtvMine == null) {
        break missingId;
      }

      id = R.id.rtv_video;
      TextView rtvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rtvVideo == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, addFriendTip, clBottom, imTv,
          rtvAssests, rtvBookCity, rtvBookShelf, rtvIm, rtvMine, rtvVideo, vpContent);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null; the name
    // reads like "com.teltavik.pmbook:id/vp_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
