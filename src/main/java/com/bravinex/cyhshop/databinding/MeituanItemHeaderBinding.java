/*
 * Binds the meituan_item_header layout: a LinearLayout root holding the rvCity RecyclerView. Both
 * inflate overloads lead to bind, which requires that one child to be present and throws with its
 * resource name otherwise.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class MeituanItemHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCity;

    private MeituanItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCity) {
        this.rootView = rootView;
        this.rvCity = rvCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeituanItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeituanItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root and not parent. It is attached
        // afterwards only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.meituan_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeituanItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure always reports rvCity.
            id = R.id.rvCity;
            // The assignment casts the found view to RecyclerView, so a different view type under
            // rvCity throws ClassCastException rather than reaching the missing-ID path.
            RecyclerView rvCity = rootView.findViewById(id);
            if (rvCity == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new MeituanItemHeaderBinding((LinearLayout) rootView, rvCity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
