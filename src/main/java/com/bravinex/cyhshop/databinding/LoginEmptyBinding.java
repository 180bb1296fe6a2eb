/*
 * Binds the login_empty layout and exposes only its ConstraintLayout root, with no child views
 * looked up. Both inflate overloads pass the inflated root straight to bind.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class LoginEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LoginEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the root is attached manually next, which throws on
        // a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.login_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginEmptyBinding bind(@NonNull View rootView) {
        // No findViewById call follows, so without this check a null root would only surface
        // later, when getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new LoginEmptyBinding((ConstraintLayout) rootView);
    }
}
