/*
 * Binds the account list item layout to typed fields. inflate turns the layout into a view tree,
 * then bind looks up four child views by id and wraps them together with the ConstraintLayout
 * root. Callers keep the returned object to reach an ImageView, a RadiusTextView and two TextViews
 * without repeating lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusTextView;

public final class ItemAccountManageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final RadiusTextView rtvDefault;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvName;

    private ItemAccountManageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
            @NonNull RadiusTextView rtvDefault, @NonNull TextView tvAccount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.rtvDefault = rtvDefault;
        this.tvAccount = tvAccount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountManageListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML layout params are not resolved against a container and the view
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so the root
        // returned is the item view itself. When attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_account_manage_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountManageListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each failed lookup breaks out of this labeled block past the constructor, with id still
        // holding the id that failed. For example, if rtv_default is absent, id is
        // R.id.rtv_default and the exception names that resource.
        missingId:
        {
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.rtv_default;
            RadiusTextView rtvDefault = ViewBindings.findChildViewById(rootView, id);
            if (rtvDefault == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws a ClassCastException.
            return new ItemAccountManageListBinding((ConstraintLayout) rootView, ivEdit, rtvDefault, tvAccount,
                    tvName);
        }
        // The numeric id is turned into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
