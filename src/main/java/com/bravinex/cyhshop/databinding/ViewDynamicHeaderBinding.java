/*
 * Holds typed references to the image view, list and store-name text of the view_dynamic_header
 * layout, so callers avoid repeated lookups. inflate adds the layout's views straight into the
 * given parent and then hands that parent to bind, so the parent itself becomes the root. bind
 * finds every view by ID before it builds the object. If any view is missing, it throws a
 * NullPointerException that names the first missing ID.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

import java.util.Objects;

/**
 * Layout文件所对应的ViewBinding类。
 */
public final class ViewDynamicHeaderBinding implements ViewBinding {
    /**
     * The view the children were found under; after inflate this is the caller's parent, not a
     * separate layout root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivStoreNameEnd;

    @NonNull
    public final RecyclerView rclAction;

    @NonNull
    public final CaiUITextView tvStoreName;

    private ViewDynamicHeaderBinding(@NonNull View rootView, @NonNull AppCompatImageView ivStoreNameEnd,
        @NonNull RecyclerView rclAction, @NonNull CaiUITextView tvStoreName) {
      this.rootView = rootView;
      this.ivStoreNameEnd = ivStoreNameEnd;
      this.rclAction = rclAction;
      this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // A null parent fails here with the message "parent", before anything is inflated.
      Objects.requireNonNull(parent, "parent");
      // With a non-null root, the two-argument inflate attaches the new views to parent, which is
      // why bind searches parent itself.
      inflater.inflate(R.layout.view_dynamic_header, parent);
      return bind(parent);
    }

    @NonNull
    public static ViewDynamicHeaderBinding bind(@NonNull View rootView) {
      // Leaves the block with the ID of the first view that is missing.
      int id;
      missingId: {
        // IDs are checked in field order, and id holds the one being checked, so after a break it
        // names the view that was not found.
        id = R.id.iv_store_name_end;
        AppCompatImageView ivStoreNameEnd = rootView.findViewById(id);
        if (ivStoreNameEnd == null) {
          break missingId;
        }

        id = R.id.rcl_action;
        RecyclerView rclAction = rootView.findViewById(id);
        if (rclAction == null) {
          break missingId;
        }

        id = R.id.tv_store_name;
        CaiUITextView tvStoreName = rootView.findViewById(id);
        if (tvStoreName == null) {
          break missingId;
        }

        // Reached only when all three lookups returned a view.
        return new ViewDynamicHeaderBinding(rootView, ivStoreNameEnd, rclAction, tvStoreName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
