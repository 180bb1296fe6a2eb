/*
 * Binds the layout_search_poi_result layout: a FrameLayout root holding the rcl_address
 * RecyclerView. The root is also exposed as the container field. Both inflate overloads end in
 * bind, which needs only the RecyclerView to be present.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class LayoutSearchPoiResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rclAddress;

    @NonNull
    public final FrameLayout container;

    private LayoutSearchPoiResultBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rclAddress, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.rclAddress = rclAddress;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchPoiResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchPoiResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only on request, so getRoot always
        // returns the layout's FrameLayout.
        View root = inflater.inflate(R.layout.layout_search_poi_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchPoiResultBinding bind(@NonNull View rootView) {
        // Only one ID is looked up. On failure id still equals rcl_address, and the message
        // reports that name.
        int id;
        missingId: {
            id = R.id.rcl_address;
            // Assigning to RecyclerView casts the found view, which throws ClassCastException if
            // rcl_address is some other view type.
            RecyclerView rclAddress = rootView.findViewById(id);
            if (rclAddress == null) {
                break missingId;
            }

            // The root layout doubles as the container
            FrameLayout container = (FrameLayout) rootView;

            // Both arguments are the same object, so getRoot() and container are identical. Views
            // added to container become direct children of the root alongside rclAddress.
            return new LayoutSearchPoiResultBinding(container, rclAddress, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
