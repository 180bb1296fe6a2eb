/*
 * Binds the ac_user_select_map_location layout, whose root is a CoordinatorLayout, to fifteen
 * typed fields: fourteen views found by id, among them a TextureMapView, plus a nested
 * IncludeHeaderBinding for the included header. Either inflate method builds the tree and passes
 * it to bind, which runs the lookups in field order and throws on the first id it cannot find.
 * Because construction goes only through bind, each field of a returned instance is non-null.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.user.view.OverLayerNestedScrollView;
import com.bravinex.cyhshop.view.AddressSearchView;
import com.bravinex.cyhshop.view.TriangleContainer;

/**
 * 选择地址地图
 */
public final class AcUserSelectMapLocationBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to it, so the layout's top element must
   * match.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AddressSearchView addressSearchView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A binding for the included header rather than the header view itself; its root is the view
   * found under id cl_header.
   */
  @NonNull
  public final IncludeHeaderBinding clHeader;

  @NonNull
  public final AppCompatImageView ivCloseTip;

  @NonNull
  public final AppCompatImageView ivLocationOverlay;

  @NonNull
  public final AppCompatImageView ivZoomCtrlDecrease;

  @NonNull
  public final AppCompatImageView ivZoomCtrlIncrease;

  @NonNull
  public final LinearLayout llCtrlLocation;

  @NonNull
  public final LinearLayout llLocationTip;

  @NonNull
  public final LinearLayout llZoomCtrl;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final OverLayerNestedScrollView scrollView;

  @NonNull
  public final TriangleContainer tcLocationContainer;

  @NonNull
  public final TextView tvLocationCurrent;

  /**
   * Called only from bind. It copies references and makes no checks of its own.
   */
  private AcUserSelectMapLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressSearchView addressSearchView, @NonNull ConstraintLayout clContent,
      @NonNull IncludeHeaderBinding clHeader, @NonNull AppCompatImageView ivCloseTip,
      @NonNull AppCompatImageView ivLocationOverlay, @NonNull AppCompatImageView ivZoomCtrlDecrease,
      @NonNull AppCompatImageView ivZoomCtrlIncrease, @NonNull LinearLayout llCtrlLocation,
      @NonNull LinearLayout llLocationTip, @NonNull LinearLayout llZoomCtrl,
      @NonNull TextureMapView mapView, @NonNull RecyclerView rvBottom,
      @NonNull OverLayerNestedScrollView scrollView, @NonNull TriangleContainer tcLocationContainer,
      @NonNull TextView tvLocationCurrent) {
    this.rootView = rootView;
    this.addressSearchView = addressSearchView;
    this.clContent = clContent;
    this.clHeader = clHeader;
    this.ivCloseTip = ivCloseTip;
    this.ivLocationOverlay = ivLocationOverlay;
    this.ivZoomCtrlDecrease = ivZoomCtrlDecrease;
    this.ivZoomCtrlIncrease = ivZoomCtrlIncrease;
    this.llCtrlLocation = llCtrlLocation;
    this.llLocationTip = llLocationTip;
    this.llZoomCtrl = llZoomCtrl;
    this.mapView = mapView;
    this.rvBottom = rvBottom;
    this.scrollView = scrollView;
    this.tcLocationContainer = tcLocationContainer;
    this.tvLocationCurrent = tvLocationCurrent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent layout params.
   */
  @NonNull
  public static AcUserSelectMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserSelectMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent so that the returned view is this layout's root,
    // which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.ac_user_select_map_location, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched across the whole tree, so views can be nested at any depth, including
   * inside the scroll view. With both ll_zoom_ctrl and rv_bottom absent, the message names
   * ll_zoom_ctrl, because its lookup runs first.
   */
  @NonNull
  public static AcUserSelectMapLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.address_search_view;
      AddressSearchView addressSearchView = rootView.findViewById(id);
      if (addressSearchView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_header;
      View clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }
      // The header binding is created in the middle of the sequence. A later missing id discards
      // it, and any exception from IncludeHeaderBinding.bind leaves bind at this point.
      IncludeHeaderBinding binding_clHeader = IncludeHeaderBinding.bind(clHeader);

      id = R.id.iv_close_tip;
      AppCompatImageView ivCloseTip = rootView.findViewById(id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.iv_location_overlay;
      AppCompatImageView ivLocationOverlay = rootView.findViewById(id);
      if (ivLocationOverlay == null) {
        break missingId;
      }

      id = R.id.iv_zoom_ctrl_decrease;
      AppCompatImageView ivZoomCtrlDecrease = rootView.findViewById(id);
      if (ivZoomCtrlDecrease == null) {
        break missingId;
      }

      id = R.id.iv_zoom_ctrl_increase;
      AppCompatImageView ivZoomCtrlIncrease = rootView.findViewById(id);
      if (ivZoomCtrlIncrease == null) {
        break missingId;
      }

      id = R.id.ll_ctrl_location;
      LinearLayout llCtrlLocation = rootView.findViewById(id);
      if (llCtrlLocation == null) {
        break missingId;
      }

      id = R.id.ll_location_tip;
      LinearLayout llLocationTip = rootView.findViewById(id);
      if (llLocationTip == null) {
        break missingId;
      }

      id = R.id.ll_zoom_ctrl;
      LinearLayout llZoomCtrl = rootView.findViewById(id);
      if (llZoomCtrl == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      // The id here is scrollview, with no underscore, while the field is scrollView; the lookup
      // depends on the id alone, so renaming the field does not change what is searched.
      id = R.id.scrollview;
      OverLayerNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tc_location_container;
      TriangleContainer tcLocationContainer = rootView.findViewById(id);
      if (tcLocationContainer == null) {
        break missingId;
      }

      id = R.id.tv_location_current;
      TextView tvLocationCurrent = rootView.findViewById(id);
      if (tvLocationCurrent == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after every lookup has passed, so a wrong root type
      // gives ClassCastException instead of the missing-view message.
      return new AcUserSelectMapLocationBinding((CoordinatorLayout) rootView, addressSearchView,
          clContent, binding_clHeader, ivCloseTip, ivLocationOverlay, ivZoomCtrlDecrease,
          ivZoomCtrlIncrease, llCtrlLocation, llLocationTip, llZoomCtrl, mapView, rvBottom,
          scrollView, tcLocationContainer, tvLocationCurrent);
    }
    // Converts the id into a name such as "com.bravinex.cyhshop:id/map_view" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null in any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
