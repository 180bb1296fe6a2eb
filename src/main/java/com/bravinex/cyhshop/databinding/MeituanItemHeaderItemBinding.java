/*
 * Binds the meituan_item_header_item layout, whose root is itself a TextView. That one view is
 * therefore exposed both through getRoot and through the text field, and bind performs no ID
 * lookups.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class MeituanItemHeaderItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private MeituanItemHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeituanItemHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeituanItemHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the result as the TextView root. The manual addView runs only on request and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.meituan_item_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeituanItemHeaderItemBinding bind(@NonNull View rootView) {
        // No child lookup would dereference rootView, so this check is what turns a null argument
        // into an immediate failure.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast rather than searched for. A layout whose root is not a TextView throws
        // ClassCastException here.
        TextView text = (TextView) rootView;

        // rootView and text are the same object. Changing text through either field changes the
        // one view.
        return new MeituanItemHeaderItemBinding((TextView) rootView, text);
    }
}
