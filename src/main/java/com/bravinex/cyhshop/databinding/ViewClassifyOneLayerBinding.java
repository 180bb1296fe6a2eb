/*
 * Gives typed access to the view_classify_one_layer layout, whose children are inflated straight
 * into a caller-supplied parent instead of under a root of their own. inflate therefore requires a
 * parent, attaches the layout to it and binds the parent itself, so getRoot returns that parent.
 * bind looks up four children by ID and throws for the first one missing.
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
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;

import java.util.Objects;

public final class ViewClassifyOneLayerBinding implements ViewBinding {
  /**
   * A plain View: it is the container passed in, not a layout-defined root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CaiUILinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final View behindView;

  private ViewClassifyOneLayerBinding(@NonNull View rootView,
      @NonNull CaiUILinearLayout contentLayout, @NonNull AppCompatImageView closeImage,
      @NonNull RecyclerView contentRecyclerView, @NonNull View behindView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.contentRecyclerView = contentRecyclerView;
    this.behindView = behindView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassifyOneLayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, with the message parent, since the children are added
    // straight into it.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches to parent, and there is no single-argument overload for a
    // detached copy.
    inflater.inflate(R.layout.view_classify_one_layer, parent);
    // Binding the parent means bind searches the whole parent, including any children it held
    // before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewClassifyOneLayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      CaiUILinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentRecyclerView = rootView.findViewById(id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_behind;
      View behindView = rootView.findViewById(id);
      if (behindView == null) {
        break missingId;
      }

      return new ViewClassifyOneLayerBinding(rootView, contentLayout, closeImage, contentRecyclerView,
          behindView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
