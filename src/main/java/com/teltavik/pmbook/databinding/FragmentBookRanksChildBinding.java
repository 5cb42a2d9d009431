/*
 * Binds the fragment_book_ranks_child layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. bind looks up only rv_content by ID. The refresh layout is taken from the root
 * rather than searched for, so rootView and srlRefresh always refer to one object.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookRanksChildBinding implements ViewBinding {
    /**
     * The same object as srlRefresh; both are set from the single root passed to bind.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private FragmentBookRanksChildBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookRanksChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookRanksChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the SmartRefreshLayout root that bind
        // casts.
        View root = inflater.inflate(R.layout.fragment_book_ranks_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookRanksChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            // There is no lookup for the refresh layout: the root is cast instead, so a root of
            // another class throws ClassCastException rather than the missing-ID
            // NullPointerException.
            SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

            return new FragmentBookRanksChildBinding((SmartRefreshLayout) rootView, rvContent,
                    srlRefresh);
        }
        // Only the rv_content lookup can break out of the block, so this message always names that
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
