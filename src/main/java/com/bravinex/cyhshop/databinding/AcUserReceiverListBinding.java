/*
 * Binds the ac_user_receiver_list layout: a LinearLayout root with four direct view references
 * plus a nested binding for the included title layout. bind looks the views up in order, passes
 * the include's root to IncludeTitleBinding.bind, and throws on the first missing id. The inflate
 * methods only create the tree and delegate to bind.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcUserReceiverListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view, so the included layout's own children are reached
   * through its fields.
   */
  @NonNull
  public final IncludeTitleBinding layoutTitle;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final RecyclerView recyAddress;

  @NonNull
  public final SmartRefreshLayout smContent;

  @NonNull
  public final TextView tvBottom;

  private AcUserReceiverListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding layoutTitle, @NonNull FrameLayout llBottom,
      @NonNull RecyclerView recyAddress, @NonNull SmartRefreshLayout smContent,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.recyAddress = recyAddress;
    this.smContent = smContent;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserReceiverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so that bind receives this layout's root. Attachment,
   * when asked for, follows through addView and needs a non-null parent.
   */
  @NonNull
  public static AcUserReceiverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_user_receiver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up layout_title, ll_bottom, recy_address, sm_content and tv_bottom in that order. A tree
   * missing both recy_address and tv_bottom reports recy_address.
   */
  @NonNull
  public static AcUserReceiverListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later id is missing it is
      // dropped, and any exception thrown inside IncludeTitleBinding.bind propagates from here
      // unchanged.
      IncludeTitleBinding binding_layoutTitle = IncludeTitleBinding.bind(layoutTitle);

      id = R.id.ll_bottom;
      FrameLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recy_address;
      RecyclerView recyAddress = rootView.findViewById(id);
      if (recyAddress == null) {
        break missingId;
      }

      id = R.id.sm_content;
      SmartRefreshLayout smContent = rootView.findViewById(id);
      if (smContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all four views and the nested binding
      // exist.
      return new AcUserReceiverListBinding((LinearLayout) rootView, binding_layoutTitle, llBottom,
          recyAddress, smContent, tvBottom);
    }
    // Reports only the first missing id, as a resource name such as
    // "com.bravinex.cyhshop:id/tv_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
