/*
 * Exposes a dialog layout's RelativeLayout root together with three of its children, a
 * LinearLayout and two TextViews. bind looks up the three children by ID and provides the root
 * twice, through getRoot and as the public dialogView field. If any child is missing, it throws
 * with that child's resource name.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class GetPhotoDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Same object as the private root rather than a separate child, so changes made through
     * dialogView and through getRoot affect one view.
     */
    @NonNull
    public final RelativeLayout dialogView;

    @NonNull
    public final TextView photoAlbumText;

    @NonNull
    public final TextView takePhotoText;

    /**
     * Private so only bind creates instances, with all three looked-up children already checked
     * non-null.
     */
    private GetPhotoDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull RelativeLayout dialogView, @NonNull TextView photoAlbumText,
            @NonNull TextView takePhotoText) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.dialogView = dialogView;
        this.photoAlbumText = photoAlbumText;
        this.takePhotoText = takePhotoText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GetPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GetPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the dialog root itself, which bind then casts
        // to RelativeLayout for both getRoot and dialogView.
        View root = inflater.inflate(R.layout.get_photo_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GetPhotoDialogBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it can never be the reported missing view;
            // if the root is not a RelativeLayout, this cast throws ClassCastException before
            // tv_photo_album is checked.
            RelativeLayout dialogView = (RelativeLayout) rootView;

            id = R.id.tv_photo_album;
            TextView photoAlbumText = rootView.findViewById(id);
            if (photoAlbumText == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView takePhotoText = rootView.findViewById(id);
            if (takePhotoText == null) {
                break missingId;
            }

            return new GetPhotoDialogBinding((RelativeLayout) rootView, llBottom, dialogView,
                    photoAlbumText, takePhotoText);
        }
        // id here is whichever of ll_bottom, tv_photo_album or tv_take_photo failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
