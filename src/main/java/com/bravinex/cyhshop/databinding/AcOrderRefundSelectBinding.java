/*
 * Holds typed references to the views in the ac_order_refund_select layout so callers need no
 * lookups of their own. Both inflate overloads inflate that layout and pass the root to bind,
 * which finds a header container, a goods RecyclerView and two text views, and fails on the first
 * one absent. Once built, the object only exposes those views and keeps no other state.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

/**
 * 申请售后选择页面
 */

public final class AcOrderRefundSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by passing the view found under cl_header to IncludeHeaderBinding.bind, so callers get
   * that binding rather than the raw view.
   */
  @NonNull
  public final IncludeHeaderBinding includeHeader;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final BoldTextView tvCommit;

  @NonNull
  public final TextView tvOrderNum;

  private AcOrderRefundSelectBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeaderBinding includeHeader, @NonNull RecyclerView rvGoods,
      @NonNull BoldTextView tvCommit, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.rvGoods = rvGoods;
    this.tvCommit = tvCommit;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderRefundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderRefundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout parameters, and
    // adding happens in the next step.
    View root = inflater.inflate(R.layout.ac_order_refund_select, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderRefundSelectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.cl_header;
      View clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }
      IncludeHeaderBinding binding_includeHeader = IncludeHeaderBinding.bind(clHeader);

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      BoldTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcOrderRefundSelectBinding((LinearLayout) rootView, binding_includeHeader, rvGoods,
          tvCommit, tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
