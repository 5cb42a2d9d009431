/*
 * Binds the item_video_similar layout's views, a card, two texts and an image, to typed final
 * fields. Both inflate methods end in bind, or bind can be called on an existing root. bind checks
 * four ids in order and builds the binding only if all four resolve; otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout when the
 * instance is built.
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

public final class ItemVideoSimilarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView itemClass;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemTitle;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private ItemVideoSimilarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull TextView itemClass, @NonNull ImageView itemImg, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.itemClass = itemClass;
        this.itemImg = itemImg;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoSimilarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root has no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the returned view is the layout root that bind needs.
        View root = inflater.inflate(R.layout.item_video_similar, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoSimilarBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.item_class;
            TextView itemClass = ViewBindings.findChildViewById(rootView, id);
            if (itemClass == null) {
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

            // The root is cast only after all four lookups succeed; a root of another type fails
            // here with a ClassCastException.
            return new ItemVideoSimilarBinding((ConstraintLayout) rootView, cardView, itemClass, itemImg, itemTitle);
        }
        // Example: if card_view and item_class resolve but item_img does not, id equals
        // R.id.item_img, the message names item_img, and item_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
