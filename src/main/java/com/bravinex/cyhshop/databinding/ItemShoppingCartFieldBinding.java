/*
 * Gives typed access to the item_shopping_cart_field layout, whose root is itself an
 * AppCompatTextView, so the one exposed view is the root. bind looks nothing up; it only rejects a
 * null root and casts it, so it can never report a missing view.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

import java.util.Objects;

public final class ItemShoppingCartFieldBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Same object as rootView, from the single cast in bind.
     */
    @NonNull
    public final AppCompatTextView fieldText;

    private ItemShoppingCartFieldBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView fieldText) {
        this.rootView = rootView;
        this.fieldText = fieldText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingCartFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingCartFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the text view itself; attaching by hand then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_shopping_cart_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingCartFieldBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type fails with ClassCastException before the holder is built.
        AppCompatTextView appCompatTextView = (AppCompatTextView) rootView;

        return new ItemShoppingCartFieldBinding((AppCompatTextView) rootView, appCompatTextView);
    }
}
