/*
 * Binds the views of the fragment_mine layout to typed, non-null fields so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.fragment_mine and hands its root to bind. bind looks up thirty views by id in a fixed
 * order, stops at the first one absent and throws with that id's resource name. Only bind calls
 * the private constructor, and only after every lookup succeeded, so a finished binding never
 * carries a null view. Instances keep no other state, and getRoot later returns the same root that
 * bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.widget.PageIndicatorView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the very object bind received, cast to ConstraintLayout; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout botBg;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final CardView cvHeader;

  /**
   * PageIndicatorView comes from this app's widget package; the binding only stores the reference
   * and configures nothing on it.
   */
  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView isVip;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipHalt;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final RadiusConstraintLayout mineCopyright;

  @NonNull
  public final RadiusConstraintLayout mineMdCircle;

  @NonNull
  public final TextView mineNotOpen;

  @NonNull
  public final RadiusLinearLayout rllPage;

  @NonNull
  public final TextView rtvRealNameTag;

  @NonNull
  public final ImageView rtvScanCode;

  @NonNull
  public final ImageView rtvSet;

  @NonNull
  public final RadiusTextView rtvToLogin;

  @NonNull
  public final RecyclerView titleRec;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMd;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RadiusTextView tvNotice;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Two ViewPager2 fields exist side by side; each comes from its own id, viewPager2 and
   * vp_content, so they are distinct views in the layout.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the field
   * list one to one, since many parameters share a type and a swapped pair of TextViews would
   * still compile.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusFrameLayout botBg,
      @NonNull ConstraintLayout clVip, @NonNull CardView cvHeader,
      @NonNull PageIndicatorView indicator, @NonNull TextView isVip, @NonNull ImageView ivHeader,
      @NonNull ImageView ivVipBg, @NonNull ImageView ivVipHalt, @NonNull ImageView ivVipTag,
      @NonNull RadiusConstraintLayout mineCopyright, @NonNull RadiusConstraintLayout mineMdCircle,
      @NonNull TextView mineNotOpen, @NonNull RadiusLinearLayout rllPage,
      @NonNull TextView rtvRealNameTag, @NonNull ImageView rtvScanCode, @NonNull ImageView rtvSet,
      @NonNull RadiusTextView rtvToLogin, @NonNull RecyclerView titleRec, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvDesc, @NonNull TextView tvMd,
      @NonNull TextView tvNickname, @NonNull RadiusTextView tvNotice, @NonNull TextView tvOpenVip,
      @NonNull TextView tvQuan, @NonNull TextView tvShare, @NonNull TextView tvVipTime,
      @NonNull ViewPager2 viewPager2, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.botBg = botBg;
    this.clVip = clVip;
    this.cvHeader = cvHeader;
    this.indicator = indicator;
    this.isVip = isVip;
    this.ivHeader = ivHeader;
    this.ivVipBg = ivVipBg;
    this.ivVipHalt = ivVipHalt;
    this.ivVipTag = ivVipTag;
    this.mineCopyright = mineCopyright;
    this.mineMdCircle = mineMdCircle;
    this.mineNotOpen = mineNotOpen;
    this.rllPage = rllPage;
    this.rtvRealNameTag = rtvRealNameTag;
    this.rtvScanCode = rtvScanCode;
    this.rtvSet = rtvSet;
    this.rtvToLogin = rtvToLogin;
    this.titleRec = titleRec;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvDesc = tvDesc;
    this.tvMd = tvMd;
    this.tvNickname = tvNickname;
    this.tvNotice = tvNotice;
    this.tvOpenVip = tvOpenVip;
    this.tvQuan = tvQuan;
    this.tvShare = tvShare;
    this.tvVipTime = tvVipTime;
    this.viewPager2 = viewPager2;
    this.vpContent = vpContent;
  }

  /**
   * Returns the root bind was given, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater ignores the
   * layout_ attributes on the layout's root element, so a caller that adds the root somewhere
   * itself must supply layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build matching layout params for
    // root, and inflate then returns root rather than parent; the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not root was attached, so a missing view throws after root may already
    // sit in parent.
    return bind(root);
  }

  /**
   * Works on a root inflated by any means, not only by the inflate overloads, as long as its
   * subtree holds all thirty ids and the root itself is a ConstraintLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so one failure reports one
      // id: if bot_bg is found but both cl_vip and tv_share are missing, the message names cl_vip
      // and tv_share is never checked.
      id = R.id.bot_bg;
      // findChildViewById searches the views under rootView for the id; the generic result is cast
      // to the declared type at this assignment, so a view with the right id but a different class
      // throws ClassCastException instead of taking the break.
      RadiusFrameLayout botBg = ViewBindings.findChildViewById(rootView, id);
      if (botBg == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.cv_header;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.is_vip;
      TextView isVip = ViewBindings.findChildViewById(rootView, id);
      if (isVip == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_halt;
      ImageView ivVipHalt = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHalt == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.mine_copyright;
      RadiusConstraintLayout mineCopyright = ViewBindings.findChildViewById(rootView, id);
      if (mineCopyright == null) {
        break missingId;
      }

      id = R.id.mine_md_circle;
      RadiusConstraintLayout mineMdCircle = ViewBindings.findChildViewById(rootView, id);
      if (mineMdCircle == null) {
        break missingId;
      }

      id = R.id.mine_not_open;
      TextView mineNotOpen = ViewBindings.findChildViewById(rootView, id);
      if (mineNotOpen == null) {
        break missingId;
      }

      id = R.id.rll_page;
      RadiusLinearLayout rllPage = ViewBindings.findChildViewById(rootView, id);
      if (rllPage == null) {
        break missingId;
      }

      id = R.id.rtv_real_name_tag;
      TextView rtvRealNameTag = ViewBindings.findChildViewById(rootView, id);
      if (rtvRealNameTag == null) {
        break missingId;
      }

      id = R.id.rtv_scan_code;
      ImageView rtvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (rtvScanCode == null) {
        break missingId;
      }

      id = R.id.rtv_set;
      ImageView rtvSet = ViewBindings.findChildViewById(rootView, id);
      if (rtvSet == null) {
        break missingId;
      }

      id = R.id.rtv_to_login;
      RadiusTextView rtvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (rtvToLogin == null) {
        break missingId;
      }

      id = R.id.title_rec;
      RecyclerView titleRec = ViewBindings.findChildViewById(rootView, id);
      if (titleRec == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_md;
      TextView tvMd = ViewBindings.findChildViewById(rootView, id);
      if (tvMd == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      RadiusTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty views exist, and control falls through to
      // the return instead of leaving the block.
      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups pass, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new FragmentMineBinding((ConstraintLayout) rootView, botBg, clVip, cvHeader, indicator,
          isVip, ivHeader, ivVipBg, ivVipHalt, ivVipTag, mineCopyright, mineMdCircle, mineNotOpen,
          rllPage, rtvRealNameTag, rtvScanCode, rtvSet, rtvToLogin, titleRec, tv, tv2, tvDesc, tvMd,
          tvNickname, tvNotice, tvOpenVip, tvQuan, tvShare, tvVipTime, viewPager2, vpContent);
    }
    // Reached only through a break, and id still holds the value assigned just before the failed
    // lookup; getResourceName gives the package:type/entry form, for example a name ending in
    // id/cl_vip.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked and is not caught in this class, so it reaches the
    // caller of bind or of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
