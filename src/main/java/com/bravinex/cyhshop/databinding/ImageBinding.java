/*
 * Exposes a layout with a LinearLayout root and one ImageView, the image as pageItem. inflate
 * builds the tree and passes it to bind. bind confirms that page_item exists under the root before
 * creating the object, and throws with the ID's name if it does not.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView pageItem;

    /**
     * Private so only bind creates instances, after page_item was found.
     */
    private ImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView pageItem) {
        this.rootView = rootView;
        this.pageItem = pageItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; attach is kept false during inflation
     * so root is the layout itself, not parent.
     */
    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBinding bind(@NonNull View rootView) {
        // Look up the required child; if missing, it is reported by its resource name.
        int id;
        // With a single lookup, page_item is the only ID that can reach the throw.
        missingId: {
            id = R.id.page_item;
            ImageView pageItem = rootView.findViewById(id);
            if (pageItem == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // even though page_item was found.
            return new ImageBinding((LinearLayout) rootView, pageItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
