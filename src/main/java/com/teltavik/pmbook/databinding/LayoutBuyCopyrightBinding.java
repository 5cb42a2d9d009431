/*
 * Gives typed access to the layout_buy_copyright layout, whose root is a RadiusConstraintLayout
 * with twenty required child views. The children mix framework types (CardView, ImageView,
 * LinearLayout, TextView) with the project's Radius view classes. Callers reach it through
 * inflate, which inflates, optionally attaches, and then delegates to bind, or through bind on a
 * view they have already inflated. bind checks the ids in a fixed order and constructs the object
 * only when all of them resolve, so every public field can be used without null checks. No state
 * beyond these references is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusCheckBox;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class LayoutBuyCopyrightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every public field below refers to a view
   * inside this root.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final CardView butCard;

  @NonNull
  public final TextView buyAuthorName;

  @NonNull
  public final TextView buyBookName;

  @NonNull
  public final TextView buyCopyrightNumber;

  @NonNull
  public final RadiusTextView buyCopyrightPrice;

  @NonNull
  public final TextView buyCopyrightTime;

  @NonNull
  public final ImageView buyImg;

  @NonNull
  public final CardView cvAli;

  @NonNull
  public final CardView cvWechat;

  @NonNull
  public final ImageView dismissPop;

  @NonNull
  public final ImageView ivAliSel;

  @NonNull
  public final ImageView ivWechatSel;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final RadiusCheckBox rcbCheckDeal;

  @NonNull
  public final RadiusFrameLayout rflAli;

  @NonNull
  public final RadiusFrameLayout rflWechat;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDeal;

  /**
   * The argument order has to match the call at the end of bind exactly. Several parameters share
   * a type, such as the TextViews and the two CardViews, so swapping two of them would still
   * compile but would bind the wrong views.
   */
  private LayoutBuyCopyrightBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull CardView butCard, @NonNull TextView buyAuthorName, @NonNull TextView buyBookName,
      @NonNull TextView buyCopyrightNumber, @NonNull RadiusTextView buyCopyrightPrice,
      @NonNull TextView buyCopyrightTime, @NonNull ImageView buyImg, @NonNull CardView cvAli,
      @NonNull CardView cvWechat, @NonNull ImageView dismissPop, @NonNull ImageView ivAliSel,
      @NonNull ImageView ivWechatSel, @NonNull LinearLayout llDeal,
      @NonNull RadiusCheckBox rcbCheckDeal, @NonNull RadiusFrameLayout rflAli,
      @NonNull RadiusFrameLayout rflWechat, @NonNull TextView textView6, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvDeal) {
    this.rootView = rootView;
    this.butCard = butCard;
    this.buyAuthorName = buyAuthorName;
    this.buyBookName = buyBookName;
    this.buyCopyrightNumber = buyCopyrightNumber;
    this.buyCopyrightPrice = buyCopyrightPrice;
    this.buyCopyrightTime = buyCopyrightTime;
    this.buyImg = buyImg;
    this.cvAli = cvAli;
    this.cvWechat = cvWechat;
    this.dismissPop = dismissPop;
    this.ivAliSel = ivAliSel;
    this.ivWechatSel = ivWechatSel;
    this.llDeal = llDeal;
    this.rcbCheckDeal = rcbCheckDeal;
    this.rflAli = rflAli;
    this.rflWechat = rflWechat;
    this.textView6 = textView6;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvDeal = tvDeal;
  }

  /**
   * Returns the root with its concrete RadiusConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attaching, so the root gets no
   * parent layout params.
   */
  @NonNull
  public static LayoutBuyCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root rather than parent, and
    // that root is what bind has to receive.
    View root = inflater.inflate(R.layout.layout_buy_copyright, parent, false);
    // This path needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyCopyrightBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // Twenty lookups run in order from but_card to tv_deal. id is overwritten before each one, so
    // after a break it always identifies the view that was not found.
    missingId: {
      id = R.id.but_card;
      CardView butCard = ViewBindings.findChildViewById(rootView, id);
      if (butCard == null) {
        break missingId;
      }

      id = R.id.buy_author_name;
      TextView buyAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (buyAuthorName == null) {
        break missingId;
      }

      id = R.id.buy_book_name;
      TextView buyBookName = ViewBindings.findChildViewById(rootView, id);
      if (buyBookName == null) {
        break missingId;
      }

      id = R.id.buy_copyright_number;
      TextView buyCopyrightNumber = ViewBindings.findChildViewById(rootView, id);
      if (buyCopyrightNumber == null) {
        break missingId;
      }

      id = R.id.buy_copyright_price;
      // The found view is cast to RadiusTextView when it is assigned, so a view with this id but a
      // different class fails here with ClassCastException instead of breaking out.
      RadiusTextView buyCopyrightPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyCopyrightPrice == null) {
        break missingId;
      }

      id = R.id.buy_copyright_time;
      TextView buyCopyrightTime = ViewBindings.findChildViewById(rootView, id);
      if (buyCopyrightTime == null) {
        break missingId;
      }

      id = R.id.buy_img;
      ImageView buyImg = ViewBindings.findChildViewById(rootView, id);
      if (buyImg == null) {
        break missingId;
      }

      id = R.id.cv_ali;
      CardView cvAli = ViewBindings.findChildViewById(rootView, id);
      if (cvAli == null) {
        break missingId;
      }

      id = R.id.cv_wechat;
      CardView cvWechat = ViewBindings.findChildViewById(rootView, id);
      if (cvWechat == null) {
        break missingId;
      }

      id = R.id.dismiss_pop;
      ImageView dismissPop = ViewBindings.findChildViewById(rootView, id);
      if (dismissPop == null) {
        break missingId;
      }

      id = R.id.iv_ali_sel;
      ImageView ivAliSel = ViewBindings.findChildViewById(rootView, id);
      if (ivAliSel == null) {
        break missingId;
      }

      id = R.id.iv_wechat_sel;
      ImageView ivWechatSel = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSel == null) {
        break missingId;
      }

      id = R.id.ll_deal;
      LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.rcb_check_deal;
      // As with the other Radius types, the view stored under rcb_check_deal has to actually be a
      // RadiusCheckBox, or this assignment throws.
      RadiusCheckBox rcbCheckDeal = ViewBindings.findChildViewById(rootView, id);
      if (rcbCheckDeal == null) {
        break missingId;
      }

      id = R.id.rfl_ali;
      RadiusFrameLayout rflAli = ViewBindings.findChildViewById(rootView, id);
      if (rflAli == null) {
        break missingId;
      }

      id = R.id.rfl_wechat;
      RadiusFrameLayout rflWechat = ViewBindings.findChildViewById(rootView, id);
      if (rflWechat == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The id tv_2 fills the field tv2, because the underscore is dropped in the field name.
      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast requires a
      // RadiusConstraintLayout.
      return new LayoutBuyCopyrightBinding((RadiusConstraintLayout) rootView, butCard, buyAuthorName,
          buyBookName, buyCopyrightNumber, buyCopyrightPrice, buyCopyrightTime, buyImg, cvAli,
          cvWechat, dismissPop, ivAliSel, ivWechatSel, llDeal, rcbCheckDeal, rflAli, rflWechat,
          textView6, tv, tv2, tvDeal);
    }
    // Example: if the first fifteen views resolve but rfl_wechat is missing, id equals the
    // rfl_wechat id at this point, and the message names it. Later ids such as tv_deal are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
