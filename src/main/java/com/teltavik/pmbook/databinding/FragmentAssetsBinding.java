/*
 * Binds the views of the fragment_assets layout to typed final fields so callers can reach them
 * without repeated findViewById calls. An instance is made in one of two ways: inflate builds the
 * view tree from the layout and passes its root to bind, or a caller that already holds an
 * inflated root calls bind directly. bind looks up each required child by its resource ID in a
 * fixed order and builds the object only when every lookup succeeds. Otherwise it throws, naming
 * the first ID it could not find. All fields are final, so the binding keeps the views that were
 * found when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusFrameLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView;
import com.teltavik.pmbook.ui.newpage.weidget.water.WaterFlake;

/**
 * Holds one reference for each required view of the layout, plus the root; instances exist only
 * through bind, because the constructor is private.
 */
public final class FragmentAssetsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a ConstraintLayout; bind casts the root to that
     * type, so a layout whose root is another class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five image views and the layouts that follow are all required children, and bind refuses
     * to build a binding if any of them is absent from the tree.
     */
    @NonNull
    public final ImageView ivBaseSl;

    @NonNull
    public final ImageView ivBookImg;

    @NonNull
    public final ImageView ivQpzSl;

    @NonNull
    public final ImageView ivSySl;

    @NonNull
    public final ImageView ivYdzSl;

    @NonNull
    public final LinearLayout llMyMd;

    @NonNull
    public final LinearLayout llToDetails;

    @NonNull
    public final LinearLayout llWallet;

    /**
     * Radius-prefixed views are project classes; bind checks only that a view with the ID exists,
     * so the assignment to this declared type is where a view of another class would fail.
     */
    @NonNull
    public final RadiusFrameLayout rflStart;

    @NonNull
    public final RadiusLinearLayout rllTop;

    @NonNull
    public final RadiusTextView rtvHint;

    /**
     * Three separate RecyclerViews, each found under its own ID; this class gives them no shared
     * adapter or state.
     */
    @NonNull
    public final RecyclerView rvHistogram;

    @NonNull
    public final RecyclerView rvHorLine;

    @NonNull
    public final RecyclerView rvHorNumber;

    /**
     * Declared as a NestedScrollView, so callers get scroll-view methods only; the sw_refresh ID
     * must resolve to a view of that class.
     */
    @NonNull
    public final NestedScrollView swRefresh;

    @NonNull
    public final TextView tvBaseRate;

    @NonNull
    public final TextView tvBookFriendRate;

    @NonNull
    public final TextView tvBps;

    @NonNull
    public final TextView tvBubbleRate;

    @NonNull
    public final TextView tvEstimatedAllocability;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvMyMd;

    @NonNull
    public final TextView tvPlatfromPlan;

    @NonNull
    public final TextView tvReadRate;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvStart;

    /**
     * Declared as a CountdownView rather than a TextView, unlike the tv-prefixed fields around it;
     * code that uses it must treat it as that project type.
     */
    @NonNull
    public final CountdownView tvTextTime;

    @NonNull
    public final TextView tvTotalPer;

    @NonNull
    public final TextView tvTotalRate;

    /**
     * The last required view that bind looks up; a missing water_flake is reported only after
     * every earlier ID has been found.
     */
    @NonNull
    public final WaterFlake waterFlake;

    private FragmentAssetsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBaseSl,
            @NonNull ImageView ivBookImg, @NonNull ImageView ivQpzSl, @NonNull ImageView ivSySl,
            @NonNull ImageView ivYdzSl, @NonNull LinearLayout llMyMd,
            @NonNull LinearLayout llToDetails, @NonNull LinearLayout llWallet,
            @NonNull RadiusFrameLayout rflStart, @NonNull RadiusLinearLayout rllTop,
            @NonNull RadiusTextView rtvHint, @NonNull RecyclerView rvHistogram,
            @NonNull RecyclerView rvHorLine, @NonNull RecyclerView rvHorNumber,
            @NonNull NestedScrollView swRefresh, @NonNull TextView tvBaseRate,
            @NonNull TextView tvBookFriendRate, @NonNull TextView tvBps,
            @NonNull TextView tvBubbleRate, @NonNull TextView tvEstimatedAllocability,
            @NonNull TextView tvInvite, @NonNull TextView tvMyMd, @NonNull TextView tvPlatfromPlan,
            @NonNull TextView tvReadRate, @NonNull TextView tvService, @NonNull TextView tvStart,
            @NonNull CountdownView tvTextTime, @NonNull TextView tvTotalPer,
            @NonNull TextView tvTotalRate, @NonNull WaterFlake waterFlake) {
        this.rootView = rootView;
        this.ivBaseSl = ivBaseSl;
        this.ivBookImg = ivBookImg;
        this.ivQpzSl = ivQpzSl;
        this.ivSySl = ivSySl;
        this.ivYdzSl = ivYdzSl;
        this.llMyMd = llMyMd;
        this.llToDetails = llToDetails;
        this.llWallet = llWallet;
        this.rflStart = rflStart;
        this.rllTop = rllTop;
        this.rtvHint = rtvHint;
        this.rvHistogram = rvHistogram;
        this.rvHorLine = rvHorLine;
        this.rvHorNumber = rvHorNumber;
        this.swRefresh = swRefresh;
        this.tvBaseRate = tvBaseRate;
        this.tvBookFriendRate = tvBookFriendRate;
        this.tvBps = tvBps;
        this.tvBubbleRate = tvBubbleRate;
        this.tvEstimatedAllocability = tvEstimatedAllocability;
        this.tvInvite = tvInvite;
        this.tvMyMd = tvMyMd;
        this.tvPlatfromPlan = tvPlatfromPlan;
        this.tvReadRate = tvReadRate;
        this.tvService = tvService;
        this.tvStart = tvStart;
        this.tvTextTime = tvTextTime;
        this.tvTotalPer = tvTotalPer;
        this.tvTotalRate = tvTotalRate;
        this.waterFlake = waterFlake;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so callers can add it to a hierarchy
     * or return it as the view to show.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the root's layout_ attributes
     * have no parent to be resolved against, so use the three-argument form when a container is
     * known.
     */
    @NonNull
    public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_assets and binds it; parent may be null only when attachToParent is false,
     * because attaching calls parent.addView.
     */
    @NonNull
    public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters
        // here, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_assets, parent, false);
        // Attaching by hand keeps root as the value passed on; letting the inflater attach would
        // return the parent instead, and bind would then search and cast the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if an ID is missing the exception is thrown with
        // the view already added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by ID and returns a filled binding, or throws
     * NullPointerException naming the first missing ID. Example: if iv_base_sl and iv_book_img are
     * found but iv_qpz_sl is not, id holds R.id.iv_qpz_sl when the block is left, and the message
     * names that resource.
     */
    @NonNull
    public static FragmentAssetsBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, on failure, it still holds the ID that was just tried.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below; only a full set of successful lookups reaches the return
        // inside the block.
        missingId: {
            id = R.id.iv_base_sl;
            // Searches the descendants of rootView for the ID; a null result means the inflated
            // tree has no such view.
            ImageView ivBaseSl = ViewBindings.findChildViewById(rootView, id);
            if (ivBaseSl == null) {
                break missingId;
            }

            id = R.id.iv_book_img;
            ImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBookImg == null) {
                break missingId;
            }

            id = R.id.iv_qpz_sl;
            ImageView ivQpzSl = ViewBindings.findChildViewById(rootView, id);
            if (ivQpzSl == null) {
                break missingId;
            }

            id = R.id.iv_sy_sl;
            ImageView ivSySl = ViewBindings.findChildViewById(rootView, id);
            if (ivSySl == null) {
                break missingId;
            }

            id = R.id.iv_ydz_sl;
            ImageView ivYdzSl = ViewBindings.findChildViewById(rootView, id);
            if (ivYdzSl == null) {
                break missingId;
            }

            id = R.id.ll_my_md;
            LinearLayout llMyMd = ViewBindings.findChildViewById(rootView, id);
            if (llMyMd == null) {
                break missingId;
            }

            id = R.id.ll_to_details;
            LinearLayout llToDetails = ViewBindings.findChildViewById(rootView, id);
            if (llToDetails == null) {
                break missingId;
            }

            id = R.id.ll_wallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = R.id.rfl_start;
            RadiusFrameLayout rflStart = ViewBindings.findChildViewById(rootView, id);
            if (rflStart == null) {
                break missingId;
            }

            id = R.id.rll_top;
            RadiusLinearLayout rllTop = ViewBindings.findChildViewById(rootView, id);
            if (rllTop == null) {
                break missingId;
            }

            id = R.id.rtv_hint;
            RadiusTextView rtvHint = ViewBindings.findChildViewById(rootView, id);
            if (rtvHint == null) {
                break missingId;
            }

            id = R.id.rv_histogram;
            RecyclerView rvHistogram = ViewBindings.findChildViewById(rootView, id);
            if (rvHistogram == null) {
                break missingId;
            }

            id = R.id.rv_hor_line;
            RecyclerView rvHorLine = ViewBindings.findChildViewById(rootView, id);
            if (rvHorLine == null) {
                break missingId;
            }

            id = R.id.rv_hor_number;
            RecyclerView rvHorNumber = ViewBindings.findChildViewById(rootView, id);
            if (rvHorNumber == null) {
                break missingId;
            }

            id = R.id.sw_refresh;
            NestedScrollView swRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swRefresh == null) {
                break missingId;
            }

            id = R.id.tv_base_rate;
            TextView tvBaseRate = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseRate == null) {
                break missingId;
            }

            id = R.id.tv_book_friend_rate;
            TextView tvBookFriendRate = ViewBindings.findChildViewById(rootView, id);
            if (tvBookFriendRate == null) {
                break missingId;
            }

            id = R.id.tv_bps;
            TextView tvBps = ViewBindings.findChildViewById(rootView, id);
            if (tvBps == null) {
                break missingId;
            }

            id = R.id.tv_bubble_rate;
            TextView tvBubbleRate = ViewBindings.findChildViewById(rootView, id);
            if (tvBubbleRate == null) {
                break missingId;
            }

            id = R.id.tv_estimated_allocability;
            TextView tvEstimatedAllocability = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedAllocability == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_my_md;
            TextView tvMyMd = ViewBindings.findChildViewById(rootView, id);
            if (tvMyMd == null) {
                break missingId;
            }

            id = R.id.tv_platfrom_plan;
            TextView tvPlatfromPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatfromPlan == null) {
                break missingId;
            }

            id = R.id.tv_read_rate;
            TextView tvReadRate = ViewBindings.findChildViewById(rootView, id);
            if (tvReadRate == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_text_time;
            CountdownView tvTextTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTextTime == null) {
                break missingId;
            }

            id = R.id.tv_total_per;
            TextView tvTotalPer = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPer == null) {
                break missingId;
            }

            id = R.id.tv_total_rate;
            TextView tvTotalRate = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalRate == null) {
                break missingId;
            }

            id = R.id.water_flake;
            WaterFlake waterFlake = ViewBindings.findChildViewById(rootView, id);
            if (waterFlake == null) {
                break missingId;
            }

            // The root itself is not looked up by ID but cast here, so a root that is not a
            // ConstraintLayout throws ClassCastException, and only after all child lookups have
            // passed.
            return new FragmentAssetsBinding((ConstraintLayout) rootView, ivBaseSl, ivBookImg,
                    ivQpzSl, ivSySl, ivYdzSl, llMyMd, llToDetails, llWallet, rflStart, rllTop,
                    rtvHint, rvHistogram, rvHorLine, rvHorNumber, swRefresh, tvBaseRate,
                    tvBookFriendRate, tvBps, tvBubbleRate, tvEstimatedAllocability, tvInvite,
                    tvMyMd, tvPlatfromPlan, tvReadRate, tvService, tvStart, tvTextTime, tvTotalPer,
                    tvTotalRate, waterFlake);
        }
        // getResourceName turns the saved numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException here signals a required view that is absent, not a null argument;
        // no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
