/*
 * Binds the home store-creation layout, whose root is a CaiUIConstraintLayout containing a
 * background view, a button text view and an image. inflate builds the layout detached, optionally
 * adds it to a parent, and passes the result to bind. bind finds the three children by ID, or
 * throws an exception naming the first one missing.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;

public final class ViewstubHomeStoreCreateBinding implements ViewBinding {
    @NonNull
    private final com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout rootView;

    @NonNull
    public final com.bravinex.mobile.caicommonkit.ui.cui.CaiUIView bg;

    @NonNull
    public final com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView btn;

    @NonNull
    public final AppCompatImageView iv;

    private ViewstubHomeStoreCreateBinding(
            @NonNull com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout rootView,
            @NonNull com.bravinex.mobile.caicommonkit.ui.cui.CaiUIView bg,
            @NonNull com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView btn,
            @NonNull AppCompatImageView iv) {
        this.rootView = rootView;
        this.bg = bg;
        this.btn = btn;
        this.iv = iv;
    }

    @Override
    @NonNull
    public CaiUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewstubHomeStoreCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent and no attachment, so the root's layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewstubHomeStoreCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view. parent is still passed so that
        // layout params are generated for its type, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.viewstub_home_store_create, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it. The
        // one-argument overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewstubHomeStoreCreateBinding bind(@NonNull View rootView) {
        int id;
        // As in the other bindings, id always holds the ID currently being looked up, so a break
        // reports exactly the view that was missing.
        missingId: {
            id = R.id.bg;
            com.bravinex.mobile.caicommonkit.ui.cui.CaiUIView bg = (com.bravinex.mobile.caicommonkit.ui.cui.CaiUIView) rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.btn;
            com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView btn = (com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView) rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iv;
            AppCompatImageView iv = (AppCompatImageView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            // The view passed to bind must be a CaiUIConstraintLayout. Any other root type throws
            // ClassCastException here, even when all three children were found.
            return new ViewstubHomeStoreCreateBinding((com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout) rootView, bg,
                    btn, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
