/*
 * Binds the fragment_video_bookstore layout to a holder of seventeen typed child views plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout unattached and then call bind,
 * which callers can also use directly on a tree that is already inflated. bind looks up every
 * child id and builds an instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and set once in the
 * private constructor, so a binding always reflects the single tree it was built from.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusConstraintLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.widget.RoundedLeftImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoBookstoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the child found under its matching R.id during bind, and
   * is never null once a binding exists, because bind refuses to construct one otherwise.
   */
  @NonNull
  public final RadiusConstraintLayout rclSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusTextView rtvSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RadiusTextView tvContent;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView videoClassify;

  @NonNull
  public final TextView videoClassifyEpisodes;

  @NonNull
  public final RecyclerView videoClassifyRec;

  @NonNull
  public final RoundedLeftImageView videoCover;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final RadiusConstraintLayout videoPlay;

  @NonNull
  public final RadiusConstraintLayout videoRecommendRcl;

  @NonNull
  public final RadiusConstraintLayout videoStar;

  @NonNull
  public final ImageView videoStarImg;

  @NonNull
  public final TextView videoStarTv;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   * Several adjacent parameters share a type, for example three RadiusConstraintLayout in a row,
   * so a swapped argument in the bind call would still compile but wire the wrong view to a field.
   */
  private FragmentVideoBookstoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout rclSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadiusTextView rtvSearch, @NonNull RecyclerView rvContent,
      @NonNull RadiusTextView tvContent, @NonNull TextView tvEmptyMsg,
      @NonNull TextView videoClassify, @NonNull TextView videoClassifyEpisodes,
      @NonNull RecyclerView videoClassifyRec, @NonNull RoundedLeftImageView videoCover,
      @NonNull TextView videoDesc, @NonNull RadiusConstraintLayout videoPlay,
      @NonNull RadiusConstraintLayout videoRecommendRcl, @NonNull RadiusConstraintLayout videoStar,
      @NonNull ImageView videoStarImg, @NonNull TextView videoStarTv,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.rclSearch = rclSearch;
    this.refreshLayout = refreshLayout;
    this.rtvSearch = rtvSearch;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
    this.tvEmptyMsg = tvEmptyMsg;
    this.videoClassify = videoClassify;
    this.videoClassifyEpisodes = videoClassifyEpisodes;
    this.videoClassifyRec = videoClassifyRec;
    this.videoCover = videoCover;
    this.videoDesc = videoDesc;
    this.videoPlay = videoPlay;
    this.videoRecommendRcl = videoRecommendRcl;
    this.videoStar = videoStar;
    this.videoStarImg = videoStarImg;
    this.videoStarTv = videoStarTv;
    this.videoTitle = videoTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBookstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_ attributes into LayoutParams,
    // so they are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, because inflating with attachToRoot
    // true would return the parent, and bind would then search the wrong tree. Passing parent
    // still lets the inflater build LayoutParams from it.
    View root = inflater.inflate(R.layout.fragment_video_bookstore, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in the same fixed order as the fields and returns a binding only if
   * every lookup succeeds.
   */
  @NonNull
  public static FragmentVideoBookstoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Variables declared inside this block are out of scope after a break, which is why id is
    // declared outside and is the only state the error path can read.
    missingId: {
      id = R.id.rcl_search;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view with this id but another class fails
      // with ClassCastException.
      RadiusConstraintLayout rclSearch = ViewBindings.findChildViewById(rootView, id);
      if (rclSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Example: if rcl_search and refresh_layout exist but rtv_search does not, the break fires
      // with id equal to R.id.rtv_search, and the exception names rtv_search; later missing views
      // go unreported.
      id = R.id.rtv_search;
      RadiusTextView rtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RadiusTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.video_classify;
      TextView videoClassify = ViewBindings.findChildViewById(rootView, id);
      if (videoClassify == null) {
        break missingId;
      }

      id = R.id.video_classify_episodes;
      TextView videoClassifyEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (videoClassifyEpisodes == null) {
        break missingId;
      }

      id = R.id.video_classify_rec;
      RecyclerView videoClassifyRec = ViewBindings.findChildViewById(rootView, id);
      if (videoClassifyRec == null) {
        break missingId;
      }

      id = R.id.video_cover;
      RoundedLeftImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_play;
      RadiusConstraintLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_recommend_rcl;
      RadiusConstraintLayout videoRecommendRcl = ViewBindings.findChildViewById(rootView, id);
      if (videoRecommendRcl == null) {
        break missingId;
      }

      id = R.id.video_star;
      RadiusConstraintLayout videoStar = ViewBindings.findChildViewById(rootView, id);
      if (videoStar == null) {
        break missingId;
      }

      id = R.id.video_star_img;
      ImageView videoStarImg = ViewBindings.findChildViewById(rootView, id);
      if (videoStarImg == null) {
        break missingId;
      }

      id = R.id.video_star_tv;
      TextView videoStarTv = ViewBindings.findChildViewById(rootView, id);
      if (videoStarTv == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout; the argument order
      // mirrors the constructor's parameters exactly.
      return new FragmentVideoBookstoreBinding((ConstraintLayout) rootView, rclSearch,
          refreshLayout, rtvSearch, rvContent, tvContent, tvEmptyMsg, videoClassify,
          videoClassifyEpisodes, videoClassifyRec, videoCover, videoDesc, videoPlay,
          videoRecommendRcl, videoStar, videoStarImg, videoStarTv, videoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
