/*
 * Binds the item_video_title layout's selection line and title text, plus its ConstraintLayout
 * root. bind checks item_select_line and then item_title, and throws a NullPointerException naming
 * the first one it cannot find; the inflate methods both end in bind.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;

public final class ItemVideoTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with the item_select_line id is accepted.
     */
    @NonNull
    public final View itemSelectLine;

    @NonNull
    public final TextView itemTitle;

    private ItemVideoTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View itemSelectLine,
            @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemSelectLine = itemSelectLine;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so inflate returns the item root; when attachToParent is true, parent
        // must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_video_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoTitleBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so it names the missing view when the block is left early.
        int id;
        missingId: {
            id = R.id.item_select_line;
            View itemSelectLine = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectLine == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            return new ItemVideoTitleBinding((ConstraintLayout) rootView, itemSelectLine, itemTitle);
        }
        // Example: if item_select_line is absent, the break happens before item_title is checked,
        // and the message names item_select_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
