/*
 * Binds the required views of the fragment_book_city layout to final fields: inflate creates the
 * tree, and bind resolves each ID in turn. bind stops at the first ID it cannot find and throws
 * with that resource's name, so only a complete set of views produces a binding. The root
 * ConstraintLayout is held twice, privately as rootView_ for getRoot and publicly as rootView, and
 * both point at the same object.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.teltavik.pmbook.ui.newpage.weidget.countdownview.CountdownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookCityBinding implements ViewBinding {
    /**
     * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
     * bind fills with the same root object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView activityImg;

    /**
     * Declared as a CountdownView, so the cv_count ID must resolve to that project type.
     */
    @NonNull
    public final CountdownView cvCount;

    /**
     * bind checks the ivBooksDe and ivRanks image views in the order one, three, two, so when
     * several are missing the error names the first of them in that order.
     */
    @NonNull
    public final ImageView ivBooksDeOne;

    @NonNull
    public final ImageView ivBooksDeThree;

    @NonNull
    public final ImageView ivBooksDeTwo;

    @NonNull
    public final ImageView ivRanksOne;

    @NonNull
    public final ImageView ivRanksThree;

    @NonNull
    public final ImageView ivRanksTwo;

    @NonNull
    public final RadiusLinearLayout rllBookDepository;

    @NonNull
    public final RadiusLinearLayout rllRanks;

    /**
     * A public alias of the root, not a child: bind casts rootView to ConstraintLayout and passes
     * it here, so this is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCenter;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvTop;

    /**
     * A child looked up under srl_refresh, not the root, typed as the SmartRefreshLayout class
     * from that library.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Receives the root twice, as rootView_ and as rootView; bind passes the same cast root for
     * both.
     */
    private FragmentBookCityBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ImageView activityImg, @NonNull CountdownView cvCount,
            @NonNull ImageView ivBooksDeOne, @NonNull ImageView ivBooksDeThree,
            @NonNull ImageView ivBooksDeTwo, @NonNull ImageView ivRanksOne,
            @NonNull ImageView ivRanksThree, @NonNull ImageView ivRanksTwo,
            @NonNull RadiusLinearLayout rllBookDepository, @NonNull RadiusLinearLayout rllRanks,
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCenter,
            @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTop,
            @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView_ = rootView_;
        this.activityImg = activityImg;
        this.cvCount = cvCount;
        this.ivBooksDeOne = ivBooksDeOne;
        this.ivBooksDeThree = ivBooksDeThree;
        this.ivBooksDeTwo = ivBooksDeTwo;
        this.ivRanksOne = ivRanksOne;
        this.ivRanksThree = ivRanksThree;
        this.ivRanksTwo = ivRanksTwo;
        this.rllBookDepository = rllBookDepository;
        this.rllRanks = rllRanks;
        this.rootView = rootView;
        this.rvCenter = rvCenter;
        this.rvContent = rvContent;
        this.rvTop = rvTop;
        this.srlRefresh = srlRefresh;
    }

    /**
     * Returns rootView_, the same object as the public rootView field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only supplies layout parameters, and any attaching
        // happens next, so the layout's own root is the value passed to bind.
        View root = inflater.inflate(R.layout.fragment_book_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the fourteen required child IDs in order and returns the binding, or throws naming
     * the first ID that is missing.
     */
    @NonNull
    public static FragmentBookCityBinding bind(@NonNull View rootView) {
        // Tracks the last ID tried, so the error below names the one that failed.
        int id;
        missingId: {
            id = R.id.activity_img;
            ImageView activityImg = ViewBindings.findChildViewById(rootView, id);
            if (activityImg == null) {
                break missingId;
            }

            id = R.id.cv_count;
            CountdownView cvCount = ViewBindings.findChildViewById(rootView, id);
            if (cvCount == null) {
                break missingId;
            }

            id = R.id.iv_books_de_one;
            ImageView ivBooksDeOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBooksDeOne == null) {
                break missingId;
            }

            id = R.id.iv_books_de_three;
            ImageView ivBooksDeThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBooksDeThree == null) {
                break missingId;
            }

            id = R.id.iv_books_de_two;
            ImageView ivBooksDeTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBooksDeTwo == null) {
                break missingId;
            }

            id = R.id.iv_ranks_one;
            ImageView ivRanksOne = ViewBindings.findChildViewById(rootView, id);
            if (ivRanksOne == null) {
                break missingId;
            }

            id = R.id.iv_ranks_three;
            ImageView ivRanksThree = ViewBindings.findChildViewById(rootView, id);
            if (ivRanksThree == null) {
                break missingId;
            }

            id = R.id.iv_ranks_two;
            ImageView ivRanksTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivRanksTwo == null) {
                break missingId;
            }

            id = R.id.rll_book_depository;
            RadiusLinearLayout rllBookDepository = ViewBindings.findChildViewById(rootView, id);
            if (rllBookDepository == null) {
                break missingId;
            }

            id = R.id.rll_ranks;
            RadiusLinearLayout rllRanks = ViewBindings.findChildViewById(rootView, id);
            if (rllRanks == null) {
                break missingId;
            }

            // The cast happens between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException here, before rv_center, rv_content, rv_top and srl_refresh are
            // checked; a missing earlier ID still produces the NullPointerException first.
            ConstraintLayout rvBookCity = (ConstraintLayout) rootView;

            id = R.id.rv_center;
            RecyclerView rvCenter = ViewBindings.findChildViewById(rootView, id);
            if (rvCenter == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rv_top;
            RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
            if (rvTop == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            // The same root reference is passed first and again as rvBookCity, filling both
            // rootView_ and rootView; this cast repeats the one above and cannot fail once that
            // one has succeeded.
            return new FragmentBookCityBinding((ConstraintLayout) rootView, activityImg, cvCount,
                    ivBooksDeOne, ivBooksDeThree, ivBooksDeTwo, ivRanksOne, ivRanksThree, ivRanksTwo,
                    rllBookDepository, rllRanks, rvBookCity, rvCenter, rvContent, rvTop, srlRefresh);
        }
        // Reached only through a break; turns the saved ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
