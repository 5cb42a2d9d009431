/*
 * Binds the fragment_book_depository layout, whose root is a RadiusLinearLayout, to three required
 * child views. inflate builds the tree and calls bind, which checks rv_content, srl_refresh and
 * tv_desc in that order and throws on the first one missing.
 */
package com.teltavik.pmbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmbook.R;
import com.teltavik.pmbook.ui.newpage.normalview.RadiusLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 书库
 */
public final class FragmentBookDepositoryBinding implements ViewBinding {
    /**
     * The root of the layout, returned by getRoot; bind casts to this type only after all three
     * children have been found.
     */
    @NonNull
    private final RadiusLinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * A child found under srl_refresh, unlike the ranks-child binding, where the refresh layout is
     * itself the root.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvDesc;

    private FragmentBookDepositoryBinding(@NonNull RadiusLinearLayout rootView,
            @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srlRefresh,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public RadiusLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookDepositoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookDepositoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root, which bind
        // expects to be a RadiusLinearLayout.
        View root = inflater.inflate(R.layout.fragment_book_depository, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookDepositoryBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new FragmentBookDepositoryBinding((RadiusLinearLayout) rootView, rvContent,
                    srlRefresh, tvDesc);
        }
        // Reached only when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
