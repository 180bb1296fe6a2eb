/*
 * Binds the product_service_dialog layout: a RelativeLayout root with the llBottom and rlTop
 * RelativeLayouts and the textService, tvSure and tvTitle text views. inflate builds the tree and
 * calls bind, which looks up the children by id and reuses the root as container. It returns a
 * binding only when all five lookups succeed.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ProductServiceDialogBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RelativeLayout, so the layout must use RelativeLayout or a subclass at ll_bottom,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBottom;

  /**
   * Same instance as getRoot, because bind assigns it from rootView rather than searching by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ProductServiceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBottom, @NonNull RelativeLayout container,
      @NonNull RelativeLayout rlTop, @NonNull TextView textService, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.container = container;
    this.rlTop = rlTop;
    this.textService = textService;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductServiceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ll_bottom is checked before every other id, so when several are missing it is the one
      // named in the exception.
      id = R.id.ll_bottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast sits between lookups. For a root that is not a RelativeLayout, a missing
      // ll_bottom is still reported first; otherwise the ClassCastException is thrown here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = rootView.findViewById(id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root and container receive the same object. llBottom and container share the
      // RelativeLayout type, so their positions must not be swapped.
      return new ProductServiceDialogBinding((RelativeLayout) rootView, llBottom, container, rlTop,
          textService, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
