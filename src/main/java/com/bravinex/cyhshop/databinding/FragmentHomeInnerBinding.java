/*
 * Gives typed access to the R.layout.fragment_home_inner layout: one RecyclerView found by id,
 * plus the root, which must be a SmartRefreshLayout. inflate hands the root to bind, which throws
 * a NullPointerException naming recy_commend if that view is absent.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeInnerBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyCommend;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Private so only bind creates instances; rootView and smartRefreshLayout receive the same
     * object.
     */
    private FragmentHomeInnerBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView recyCommend, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyCommend = recyCommend;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the layout root itself comes back for bind.
        View root = inflater.inflate(R.layout.fragment_home_inner, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeInnerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // The only id lookup, so this is the only name the exception below can report.
            id = R.id.recy_commend;
            RecyclerView recyCommend = rootView.findViewById(id);
            if (recyCommend == null) {
                break missingId;
            }

            // Cast from the root rather than found by id; a root of any other class throws a
            // ClassCastException here.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentHomeInnerBinding((SmartRefreshLayout) rootView, recyCommend,
                    smartRefreshLayout);
        }
        // Maps the id to its package:type/entry name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
