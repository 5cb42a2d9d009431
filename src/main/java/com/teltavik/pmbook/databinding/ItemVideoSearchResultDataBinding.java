/*
 * Binds the item_video_search_result_data layout's views to typed final fields. Either inflate
 * method ends in bind, or bind can be called on a root that is already inflated. bind checks eight
 * child ids in a fixed order and calls the private constructor only when all of them resolve.
 * Otherwise it throws a NullPointerException naming the first id that was missing. The root must
 * be a ConstraintLayout for the final cast.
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

public final class ItemVideoSearchResultDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Comes from the id classify, which is a separate id from item_classify behind itemClassify,
     * so the two fields are different views.
     */
    @NonNull
    public final TextView classify;

    @NonNull
    public final CardView imgCard;

    @NonNull
    public final TextView itemAuthorName;

    @NonNull
    public final TextView itemClassify;

    @NonNull
    public final TextView itemDesc;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView itemEpisode;

    /**
     * Private, so an instance exists only after bind has checked every view.
     */
    private ItemVideoSearchResultDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classify,
            @NonNull CardView imgCard, @NonNull TextView itemAuthorName, @NonNull TextView itemClassify,
            @NonNull TextView itemDesc, @NonNull ImageView itemImg, @NonNull TextView itemTitle,
            @NonNull TextView itemEpisode) {
        this.rootView = rootView;
        this.classify = classify;
        this.imgCard = imgCard;
        this.itemAuthorName = itemAuthorName;
        this.itemClassify = itemClassify;
        this.itemDesc = itemDesc;
        this.itemImg = itemImg;
        this.itemTitle = itemTitle;
        this.itemEpisode = itemEpisode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSearchResultDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSearchResultDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the item root for bind, even when the caller wants
        // it attached.
        View root = inflater.inflate(R.layout.item_video_search_result_data, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSearchResultDataBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id that was not found.
        int id;
        // Any null result breaks out of this block and skips the constructor.
        missingId: {
            id = R.id.classify;
            TextView classify = ViewBindings.findChildViewById(rootView, id);
            if (classify == null) {
                break missingId;
            }

            id = R.id.img_card;
            CardView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = R.id.item_author_name;
            TextView itemAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (itemAuthorName == null) {
                break missingId;
            }

            id = R.id.item_classify;
            TextView itemClassify = ViewBindings.findChildViewById(rootView, id);
            if (itemClassify == null) {
                break missingId;
            }

            id = R.id.item_desc;
            TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
            if (itemDesc == null) {
                break missingId;
            }

            id = R.id.item_img;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.item_episode;
            TextView itemEpisode = ViewBindings.findChildViewById(rootView, id);
            if (itemEpisode == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all eight lookups have succeeded.
            return new ItemVideoSearchResultDataBinding((ConstraintLayout) rootView, classify, imgCard,
                    itemAuthorName, itemClassify, itemDesc, itemImg, itemTitle, itemEpisode);
        }
        // Example: item_episode is checked last, so if only it is missing, the seven earlier
        // lookups succeed and the message names item_episode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
