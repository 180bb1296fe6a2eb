/*
 * Wraps a list row whose root holds one image and two text views, giving callers typed fields
 * instead of repeated lookups. Both inflate paths build the view tree and hand it to bind, which
 * finds each child by ID once and throws if any is absent. The object keeps only final references
 * taken at bind time.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIRelativeLayout;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final CaiUIRelativeLayout root;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvBindStatus;

  @NonNull
  public final AppCompatTextView tvThirdName;

  /**
   * Private, so every instance comes from bind, which has already found each argument.
   */
  private ItemAccountBinding(@NonNull CaiUIRelativeLayout root, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatTextView tvBindStatus, @NonNull AppCompatTextView tvThirdName) {
    this.root = root;
    this.ivRight = ivRight;
    this.tvBindStatus = tvBindStatus;
    this.tvThirdName = tvThirdName;
  }

  @Override
  @NonNull
  public CaiUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the root, while attaching is left to
    // the caller's flag through the addView below.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; a layout lacking tv_bind_status stops there and reports it, never reaching
    // tv_third_name.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      AppCompatTextView tvBindStatus = rootView.findViewById(id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      AppCompatTextView tvThirdName = rootView.findViewById(id);
      if (tvThirdName == null) {
        break missingId;
      }

      return new ItemAccountBinding((CaiUIRelativeLayout) rootView, ivRight, tvBindStatus,
          tvThirdName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
