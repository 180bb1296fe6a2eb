/*
 * Gives typed access to the item_takeout_pwd layout, a ConstraintLayout root with one required
 * TextView. The inflate methods build the tree and pass its root to bind, which looks up that
 * child and either returns the holder with both fields fixed or throws naming the missing id.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemTakeoutPwdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved in bind from R.id.tv_num anywhere under the root; never null once the holder
     * exists.
     */
    @NonNull
    public final TextView numText;

    private ItemTakeoutPwdBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView numText) {
        this.rootView = rootView;
        this.numText = numText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTakeoutPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTakeoutPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root for bind; the parent only
        // supplies layout parameters, and a true attachToParent needs a non-null parent for the
        // later addView.
        View root = inflater.inflate(R.layout.item_takeout_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTakeoutPwdBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.tv_num;
            TextView numText = rootView.findViewById(id);
            if (numText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException after the lookup succeeds.
            return new ItemTakeoutPwdBinding((ConstraintLayout) rootView, numText);
        }
        // The int id becomes its full package:type/entry resource name, so the message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
