/*
 * Maps the fragment_im layout, whose root is a DrawerLayout, onto typed fields. One of those
 * fields is a nested FragmentImLeftMoreBinding for the view with id include. bind walks the
 * required ids in order. It reuses the root itself for drawableLayout and delegates the included
 * subtree to the nested binding's bind. A missing view in either layout ends binding with an
 * exception naming that view's id, so a built instance has every reference set.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;

/**
 * getRoot and drawableLayout return the same DrawerLayout object.
 */
public final class FragmentImBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView addFriendTipMore;

  @NonNull
  public final ImageView addMoreImg;

  @NonNull
  public final DrawerLayout drawableLayout;

  @NonNull
  public final FrameLayout imLayout;

  /**
   * Holds typed references to the included layout's own views. Reach them through this field, not
   * through separate fields here.
   */
  @NonNull
  public final FragmentImLeftMoreBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final RadiusFrameLayout searchRcl;

  @NonNull
  public final LinearLayout titleBarView;

  private FragmentImBinding(@NonNull DrawerLayout rootView, @NonNull TextView addFriendTipMore,
      @NonNull ImageView addMoreImg, @NonNull DrawerLayout drawableLayout,
      @NonNull FrameLayout imLayout, @NonNull FragmentImLeftMoreBinding include,
      @NonNull ConstraintLayout main, @NonNull ImageView moreImg,
      @NonNull RadiusFrameLayout searchRcl, @NonNull LinearLayout titleBarView) {
    this.rootView = rootView;
    this.addFriendTipMore = addFriendTipMore;
    this.addMoreImg = addMoreImg;
    this.drawableLayout = drawableLayout;
    this.imLayout = imLayout;
    this.include = include;
    this.main = main;
    this.moreImg = moreImg;
    this.searchRcl = searchRcl;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root. A true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    // A break from any check below leaves id at the view just searched for.
    missingId: {
      id = R.id.add_friend_tip_more;
      TextView addFriendTipMore = ViewBindings.findChildViewById(rootView, id);
      if (addFriendTipMore == null) {
        break missingId;
      }

      id = R.id.add_more_img;
      ImageView addMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (addMoreImg == null) {
        break missingId;
      }

      // The root serves as drawableLayout without any lookup, so id is not reassigned here. The
      // same cast is repeated when the constructor is called.
      DrawerLayout drawableLayout = (DrawerLayout) rootView;

      id = R.id.im_layout;
      FrameLayout imLayout = ViewBindings.findChildViewById(rootView, id);
      if (imLayout == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because its concrete type is checked by the nested bind below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's children itself. If one is absent, it
      // throws its own exception naming that nested id, and the exception propagates out of this
      // method. The include root must also be a ConstraintLayout.
      FragmentImLeftMoreBinding binding_include = FragmentImLeftMoreBinding.bind(include);

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.search_rcl;
      RadiusFrameLayout searchRcl = ViewBindings.findChildViewById(rootView, id);
      if (searchRcl == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      LinearLayout titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The root must be a DrawerLayout, or this cast and the one above throw ClassCastException.
      return new FragmentImBinding((DrawerLayout) rootView, addFriendTipMore, addMoreImg,
          drawableLayout, imLayout, binding_include, main, moreImg, searchRcl, titleBarView);
    }
    // Example: if search_rcl is absent, id holds R.id.search_rcl, and the message ends with its
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
