/*
 * Inflates the activity_usert_profile layout and collects its id-tagged child views into typed,
 * final public fields of one holder, so callers can reach the views without calling findViewById
 * themselves. Both inflate overloads end in bind. bind looks up each child by id in a fixed order
 * and passes all of them, plus the root, to the private constructor. If any lookup fails, no
 * holder is built and bind throws instead. The fields are set once and never reassigned, so each
 * binding stays tied to the one view tree it was built from.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.TitleBarView;

public final class ActivityUsertProfileBinding implements ViewBinding {
  /**
   * The getRoot method exposes this field. bind stores the same object here and in main, so both
   * refer to the layout's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView clearConversion;

  @NonNull
  public final View conversationLine;

  @NonNull
  public final RadiusTextView conversationNotification;

  @NonNull
  public final RadiusTextView conversationToTop;

  @NonNull
  public final RadiusLinearLayout conversionRll;

  @NonNull
  public final TextView createGroup;

  @NonNull
  public final RadiusTextView friendBlackList;

  @NonNull
  public final RadiusTextView friendRecommend;

  @NonNull
  public final ImageView imHeadImg;

  @NonNull
  public final CardView imHeadImgCard;

  @NonNull
  public final TextView imMdNumber;

  @NonNull
  public final TextView imNameTv;

  @NonNull
  public final RadiusTextView imReport;

  /**
   * This field is not looked up by id. bind fills it by casting the root view itself, so main and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadiusTextView remark;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final View userInfoLine;

  @NonNull
  public final RadiusConstraintLayout userInfoRcl;

  /**
   * The constructor is private, so bind is the only way to create an instance. The parameter order
   * must match the call at the end of bind, because many parameters share a type (seven are
   * RadiusTextView) and swapping two of them would still compile while binding the wrong views.
   */
  private ActivityUsertProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView clearConversion, @NonNull View conversationLine,
      @NonNull RadiusTextView conversationNotification, @NonNull RadiusTextView conversationToTop,
      @NonNull RadiusLinearLayout conversionRll, @NonNull TextView createGroup,
      @NonNull RadiusTextView friendBlackList, @NonNull RadiusTextView friendRecommend,
      @NonNull ImageView imHeadImg, @NonNull CardView imHeadImgCard, @NonNull TextView imMdNumber,
      @NonNull TextView imNameTv, @NonNull RadiusTextView imReport,
      @NonNull ConstraintLayout main, @NonNull RadiusTextView remark,
      @NonNull TitleBarView titleBarView, @NonNull View userInfoLine,
      @NonNull RadiusConstraintLayout userInfoRcl) {
    this.rootView = rootView;
    this.clearConversion = clearConversion;
    this.conversationLine = conversationLine;
    this.conversationNotification = conversationNotification;
    this.conversationToTop = conversationToTop;
    this.conversionRll = conversionRll;
    this.createGroup = createGroup;
    this.friendBlackList = friendBlackList;
    this.friendRecommend = friendRecommend;
    this.imHeadImg = imHeadImg;
    this.imHeadImgCard = imHeadImgCard;
    this.imMdNumber = imMdNumber;
    this.imNameTv = imNameTv;
    this.imReport = imReport;
    this.main = main;
    this.remark = remark;
    this.titleBarView = titleBarView;
    this.userInfoLine = userInfoLine;
    this.userInfoRcl = userInfoRcl;
  }

  /**
   * Returns the view bind was given. For either inflate overload this is the freshly inflated
   * layout, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityUsertProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false so the inflater returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_usert_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsertProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding that lookup's
    // resource id. A full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.clear_conversion;
      // findChildViewById returns null, rather than throwing, when no view with the id is found
      // under the root. The null checks below depend on that.
      RadiusTextView clearConversion = ViewBindings.findChildViewById(rootView, id);
      if (clearConversion == null) {
        break missingId;
      }

      // The checks stop at the first null. For example, if both conversation_line and remark were
      // absent, only conversation_line would be reported, and remark would never be looked up.
      id = R.id.conversation_line;
      View conversationLine = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine == null) {
        break missingId;
      }

      id = R.id.conversation_notification;
      RadiusTextView conversationNotification = ViewBindings.findChildViewById(rootView, id);
      if (conversationNotification == null) {
        break missingId;
      }

      id = R.id.conversation_to_top;
      RadiusTextView conversationToTop = ViewBindings.findChildViewById(rootView, id);
      if (conversationToTop == null) {
        break missingId;
      }

      id = R.id.conversion_rll;
      RadiusLinearLayout conversionRll = ViewBindings.findChildViewById(rootView, id);
      if (conversionRll == null) {
        break missingId;
      }

      id = R.id.create_group;
      TextView createGroup = ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.friend_black_list;
      RadiusTextView friendBlackList = ViewBindings.findChildViewById(rootView, id);
      if (friendBlackList == null) {
        break missingId;
      }

      id = R.id.friend_recommend;
      RadiusTextView friendRecommend = ViewBindings.findChildViewById(rootView, id);
      if (friendRecommend == null) {
        break missingId;
      }

      id = R.id.im_head_img;
      ImageView imHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (imHeadImg == null) {
        break missingId;
      }

      id = R.id.im_head_img_card;
      CardView imHeadImgCard = ViewBindings.findChildViewById(rootView, id);
      if (imHeadImgCard == null) {
        break missingId;
      }

      id = R.id.im_md_number;
      TextView imMdNumber = ViewBindings.findChildViewById(rootView, id);
      if (imMdNumber == null) {
        break missingId;
      }

      id = R.id.im_name_tv;
      TextView imNameTv = ViewBindings.findChildViewById(rootView, id);
      if (imNameTv == null) {
        break missingId;
      }

      id = R.id.im_report;
      RadiusTextView imReport = ViewBindings.findChildViewById(rootView, id);
      if (imReport == null) {
        break missingId;
      }

      // The cast records no id because nothing is looked up. If the root is not a
      // ConstraintLayout, this throws ClassCastException instead of reaching the missing-id
      // message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.remark;
      RadiusTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.user_info_line;
      View userInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLine == null) {
        break missingId;
      }

      id = R.id.user_info_rcl;
      RadiusConstraintLayout userInfoRcl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRcl == null) {
        break missingId;
      }

      // This is reached only after every lookup has succeeded, so each argument is non-null, as
      // the @NonNull fields require.
      return new ActivityUsertProfileBinding((ConstraintLayout) rootView, clearConversion,
          conversationLine, conversationNotification, conversationToTop, conversionRll, createGroup,
          friendBlackList, friendRecommend, imHeadImg, imHeadImgCard, imMdNumber, imNameTv,
          imReport, main, remark, titleBarView, userInfoLine, userInfoRcl);
    }
    // getResourceName turns the recorded int id into its full package:type/entry resource name, so
    // the message names the absent view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here, at bind time, instead of leaving a null
    // field to fail later in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
