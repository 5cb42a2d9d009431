/*
 * Binds the item_video_search_result_title layout's two child views, itemSelectLine2 and
 * itemTitle, plus its ConstraintLayout root. bind checks the two ids in that order and throws a
 * NullPointerException naming the first one it cannot find; the inflate methods both end in bind.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemVideoSearchResultTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so any view class with the item_select_line2 id fits.
     */
    @NonNull
    public final View itemSelectLine2;

    @NonNull
    public final RadiusTextView itemTitle;

    private ItemVideoSearchResultTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View itemSelectLine2,
            @NonNull RadiusTextView itemTitle) {
        this.rootView = rootView;
        this.itemSelectLine2 = itemSelectLine2;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSearchResultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the returned view is the item root; a true attachToParent needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_video_search_result_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSearchResultTitleBinding bind(@NonNull View rootView) {
        // Holds the id last looked up, so it names the missing view after a break.
        int id;
        missingId: {
            id = R.id.item_select_line2;
            View itemSelectLine2 = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectLine2 == null) {
                break missingId;
            }

            id = R.id.item_title;
            RadiusTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            return new ItemVideoSearchResultTitleBinding((ConstraintLayout) rootView, itemSelectLine2, itemTitle);
        }
        // Example: if item_select_line2 is found but item_title is not, id equals R.id.item_title
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
