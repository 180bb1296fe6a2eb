/*
 * Binds the ac_payresult layout, exposing a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which needs both IDs and
 * throws with the name of whichever is missing first.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 支付结果
 */

public final class AcPayresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyCommend;

  /**
   * The sm_content lookup is assigned to SmartRefreshLayout, so another view type under that ID
   * throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smContent;

  private AcPayresultBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyCommend,
      @NonNull SmartRefreshLayout smContent) {
    this.rootView = rootView;
    this.recyCommend = recyCommend;
    this.smContent = smContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPayresultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_payresult, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPayresultBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.recy_commend;
      RecyclerView recyCommend = rootView.findViewById(id);
      if (recyCommend == null) {
        break missingId;
      }

      id = R.id.sm_content;
      SmartRefreshLayout smContent = rootView.findViewById(id);
      if (smContent == null) {
        break missingId;
      }

      // recy_commend is checked before sm_content, so when both are missing the error names
      // recy_commend.
      return new AcPayresultBinding((LinearLayout) rootView, recyCommend, smContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
