/*
 * Binds the layout_common_empty layout, which exposes only its LinearLayout root. The inflate
 * overloads and bind reach no child views.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * 空布局视图
 */
public final class LayoutCommonEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutCommonEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the root by hand keeps the root, not the parent, as the
        // result; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_common_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonEmptyBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would dereference rootView, so this explicit check
        // makes a null argument fail here rather than as a silent null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException if the root of the layout is not a LinearLayout.
        return new LayoutCommonEmptyBinding((LinearLayout) rootView);
    }
}
