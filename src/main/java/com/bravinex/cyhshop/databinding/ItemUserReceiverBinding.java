/*
 * Binds the item_user_receiver layout, a FrameLayout root with ten required children. They are
 * three ImageViews, two LinearLayouts, a RelativeLayout, a TagTextView address line, two TextViews
 * and a divider View. Both inflate overloads hand the inflated root to bind. bind resolves the
 * children one at a time and throws, naming the first ID it cannot find. A successful bind yields
 * an instance whose public final fields all point into the same inflated tree.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.TagTextView;

public final class ItemUserReceiverBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivSetAsDefault;

    @NonNull
    public final LinearLayout llEditor;

    @NonNull
    public final LinearLayout llReceiverItem;

    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final TagTextView tvAddress;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvUserMessage;

    @NonNull
    public final View viewDivider;

    /**
     * Private, so instances come only from bind, which has already checked that none of the ten
     * arguments is null.
     */
    private ItemUserReceiverBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgEdit,
            @NonNull ImageView ivSelect, @NonNull ImageView ivSetAsDefault,
            @NonNull LinearLayout llEditor, @NonNull LinearLayout llReceiverItem,
            @NonNull RelativeLayout rlAddress, @NonNull TagTextView tvAddress,
            @NonNull TextView tvDelete, @NonNull TextView tvUserMessage, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imgEdit = imgEdit;
        this.ivSelect = ivSelect;
        this.ivSetAsDefault = ivSetAsDefault;
        this.llEditor = llEditor;
        this.llReceiverItem = llReceiverItem;
        this.rlAddress = rlAddress;
        this.tvAddress = tvAddress;
        this.tvDelete = tvDelete;
        this.tvUserMessage = tvUserMessage;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the root is attached afterwards when
        // attachToParent is true, and a null parent with that flag set fails in addView.
        View root = inflater.inflate(R.layout.item_user_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserReceiverBinding bind(@NonNull View rootView) {
        // The labeled block gives one shared failure path for all ten lookups. Any null result
        // breaks out with id still set to the ID that failed.
        int id;
        missingId: {
            // The order is fixed: img_edit, iv_select, iv_set_as_default, ll_editor,
            // ll_receiver_item, rl_address, tv_address, tv_delete, tv_user_message, view_divider.
            // If img_edit is present but iv_select is not, iv_select is reported and later IDs are
            // never checked.
            id = R.id.img_edit;
            ImageView imgEdit = rootView.findViewById(id);
            if (imgEdit == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_set_as_default;
            ImageView ivSetAsDefault = rootView.findViewById(id);
            if (ivSetAsDefault == null) {
                break missingId;
            }

            id = R.id.ll_editor;
            LinearLayout llEditor = rootView.findViewById(id);
            if (llEditor == null) {
                break missingId;
            }

            id = R.id.ll_receiver_item;
            LinearLayout llReceiverItem = rootView.findViewById(id);
            if (llReceiverItem == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = rootView.findViewById(id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.tv_address;
            // The assignment casts the found view to TagTextView, so a view of another class under
            // tv_address throws ClassCastException instead of taking the missing-view path.
            TagTextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_user_message;
            TextView tvUserMessage = rootView.findViewById(id);
            if (tvUserMessage == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout, matching the type getRoot
            // returns.
            return new ItemUserReceiverBinding((FrameLayout) rootView, imgEdit, ivSelect,
                    ivSetAsDefault, llEditor, llReceiverItem, rlAddress, tvAddress, tvDelete,
                    tvUserMessage, viewDivider);
        }
        // Converts the numeric ID to its resource name for the message. The exception is a
        // NullPointerException, not an inflation error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
