/*
 * Collects nineteen required child views of the activity_im_user_info layout, which has a
 * LinearLayout root, into final fields. inflate creates the tree and passes it to bind. bind looks
 * up each id in a fixed order and stops at the first absence, throwing with that id's name, so a
 * returned binding has every field set. Six fields are typed as plain View, so any view class with
 * that id satisfies them. The other fields need a view of the matching class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.teltavik.pmbook.R;

public final class ActivityImUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * Declared as plain View, so any widget class under im_add_follow is accepted, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View imAddFollow;

  @NonNull
  public final TextView imAddFollowTv;

  @NonNull
  public final View imAddFriend;

  @NonNull
  public final TextView imAddFriendTv;

  @NonNull
  public final ImageView imFriendImg;

  @NonNull
  public final View imMore;

  @NonNull
  public final View imIm;

  @NonNull
  public final TextView imName;

  @NonNull
  public final ImageView imHeadImg;

  @NonNull
  public final TextView imLike;

  @NonNull
  public final TextView imFollow;

  @NonNull
  public final TextView imFans;

  @NonNull
  public final TextView imDes;

  @NonNull
  public final TextView imIp;

  @NonNull
  public final View imFollowed;

  @NonNull
  public final View imUnFollow;

  /**
   * vpContent is resolved last, so it is found only if all eighteen earlier lookups succeeded.
   */
  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private constructor. bind passes the arguments in the same order it resolves them, and each
   * one is stored as received.
   */
  private ActivityImUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBack, @NonNull RecyclerView rvTitle, @NonNull View imAddFollow, @NonNull TextView imAddFollowTv, @NonNull View imAddFriend, @NonNull TextView imAddFriendTv, @NonNull ImageView imFriendImg, @NonNull View imMore, @NonNull View imIm, @NonNull TextView imName, @NonNull ImageView imHeadImg, @NonNull TextView imLike, @NonNull TextView imFollow, @NonNull TextView imFans, @NonNull TextView imDes, @NonNull TextView imIp, @NonNull View imFollowed, @NonNull View imUnFollow, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.rvTitle = rvTitle;
    this.imAddFollow = imAddFollow;
    this.imAddFollowTv = imAddFollowTv;
    this.imAddFriend = imAddFriend;
    this.imAddFriendTv = imAddFriendTv;
    this.imFriendImg = imFriendImg;
    this.imMore = imMore;
    this.imIm = imIm;
    this.imName = imName;
    this.imHeadImg = imHeadImg;
    this.imLike = imLike;
    this.imFollow = imFollow;
    this.imFans = imFans;
    this.imDes = imDes;
    this.imIp = imIp;
    this.imFollowed = imFollowed;
    this.imUnFollow = imUnFollow;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that bind casts. parent,
    // when given, only resolves layout params until the root is added below.
    View root = inflater.inflate(R.layout.activity_im_user_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nineteen searches. A break out of this block leaves it
    // on the id that failed, and the code after the block turns that id into a name.
    missingId: {
      id = R.id.im_back;
      // findChildViewById is generic, so the declared variable type drives an implicit cast. A
      // view of another class under this id fails with ClassCastException at this assignment
      // instead of yielding null.
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.im_add_follow;
      // This field and the other plain View fields (im_add_friend, im_more, im_im, im_followed,
      // im_un_follow) only need some view with the id to exist.
      View imAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (imAddFollow == null) {
        break missingId;
      }

      id = R.id.im_add_follow_tv;
      TextView imAddFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (imAddFollowTv == null) {
        break missingId;
      }

      id = R.id.im_add_friend;
      View imAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (imAddFriend == null) {
        break missingId;
      }

      id = R.id.im_add_friend_tv;
      TextView imAddFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (imAddFriendTv == null) {
        break missingId;
      }

      id = R.id.im_friend_img;
      ImageView imFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (imFriendImg == null) {
        break missingId;
      }

      id = R.id.im_more;
      View imMore = ViewBindings.findChildViewById(rootView, id);
      if (imMore == null) {
        break missingId;
      }

      id = R.id.im_im;
      View imIm = ViewBindings.findChildViewById(rootView, id);
      if (imIm == null) {
        break missingId;
      }

      id = R.id.im_name;
      TextView imName = ViewBindings.findChildViewById(rootView, id);
      if (imName == null) {
        break missingId;
      }

      id = R.id.im_head_img;
      ImageView imHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (imHeadImg == null) {
        break missingId;
      }

      id = R.id.im_like;
      TextView imLike = ViewBindings.findChildViewById(rootView, id);
      if (imLike == null) {
        break missingId;
      }

      id = R.id.im_follow;
      TextView imFollow = ViewBindings.findChildViewById(rootView, id);
      if (imFollow == null) {
        break missingId;
      }

      id = R.id.im_fans;
      TextView imFans = ViewBindings.findChildViewById(rootView, id);
      if (imFans == null) {
        break missingId;
      }

      id = R.id.im_des;
      TextView imDes = ViewBindings.findChildViewById(rootView, id);
      if (imDes == null) {
        break missingId;
      }

      id = R.id.im_ip;
      TextView imIp = ViewBindings.findChildViewById(rootView, id);
      if (imIp == null) {
        break missingId;
      }

      id = R.id.im_followed;
      View imFollowed = ViewBindings.findChildViewById(rootView, id);
      if (imFollowed == null) {
        break missingId;
      }

      id = R.id.im_un_follow;
      View imUnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imUnFollow == null) {
        break missingId;
      }

      // Example: if only vp_content is absent, the eighteen lookups above succeed, the null here
      // breaks out, and the exception names vp_content.
      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed. A wrong root type therefore shows
      // up as ClassCastException only for a tree that contains all nineteen ids.
      return new ActivityImUserInfoBinding((LinearLayout) rootView, imBack, rvTitle, imAddFollow, imAddFollowTv, imAddFriend, imAddFriendTv, imFriendImg, imMore, imIm, imName, imHeadImg, imLike, imFollow, imFans, imDes, imIp, imFollowed, imUnFollow, vpContent);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
