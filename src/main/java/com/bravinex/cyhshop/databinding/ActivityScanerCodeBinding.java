/*
 * Turns the root of the activity_scaner_code layout into one object that holds fifteen views:
 * masks around a crop area, a SurfaceView preview, a scan-line image, title and help views, plus a
 * second reference to the root. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child in a fixed order and returns an instance only when all are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ActivityScanerCodeBinding implements ViewBinding {
  /**
   * The same object as rootLayout below; both are set from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomMask;

  @NonNull
  public final ImageView bottomTop;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always refers to the
   * same object as getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout captureCropLayout;

  /**
   * Typed SurfaceView, so the view with id capture_preview must be a SurfaceView or assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final TextView imageTextOne;

  @NonNull
  public final TextView imageTextTwo;

  @NonNull
  public final ImageView leftMask;

  @NonNull
  public final LinearLayout llScanHelp;

  @NonNull
  public final ImageView rightMask;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final ImageView topMask;

  @NonNull
  public final ImageView topOpenpicture;

  private ActivityScanerCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomMask, @NonNull ImageView bottomTop,
      @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout captureCropLayout, @NonNull SurfaceView capturePreview,
      @NonNull ImageView captureScanLine, @NonNull TextView imageTextOne,
      @NonNull TextView imageTextTwo, @NonNull ImageView leftMask, @NonNull LinearLayout llScanHelp,
      @NonNull ImageView rightMask, @NonNull RelativeLayout rlTitle, @NonNull ImageView topBack,
      @NonNull ImageView topMask, @NonNull ImageView topOpenpicture) {
    this.rootView = rootView;
    this.bottomMask = bottomMask;
    this.bottomTop = bottomTop;
    this.rootLayout = rootLayout;
    this.captureCropLayout = captureCropLayout;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.imageTextOne = imageTextOne;
    this.imageTextTwo = imageTextTwo;
    this.leftMask = leftMask;
    this.llScanHelp = llScanHelp;
    this.rightMask = rightMask;
    this.rlTitle = rlTitle;
    this.topBack = topBack;
    this.topMask = topMask;
    this.topOpenpicture = topOpenpicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is dereferenced by addView, so it must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_scaner_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanerCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If the block is left early, id holds the id of the first lookup that returned null, and that
    // id is reported below.
    missingId: {
      id = R.id.bottom_mask;
      ImageView bottomMask = rootView.findViewById(id);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.bottom_top;
      ImageView bottomTop = rootView.findViewById(id);
      if (bottomTop == null) {
        break missingId;
      }

      // Runs after the first two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here only when bottom_mask and bottom_top were both found; otherwise
      // the missing-view exception comes first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // id is set again only now because the root cast above needs no lookup and cannot be
      // reported as missing.
      id = R.id.capture_crop_layout;
      RelativeLayout captureCropLayout = rootView.findViewById(id);
      if (captureCropLayout == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = rootView.findViewById(id);
      if (captureScanLine == null) {
        break missingId;
      }

      // The id named imageView1 is bound as a TextView; a view of another type under this id fails
      // the assignment with ClassCastException.
      id = R.id.imageView1;
      TextView imageTextOne = rootView.findViewById(id);
      if (imageTextOne == null) {
        break missingId;
      }

      id = R.id.imageView2;
      TextView imageTextTwo = rootView.findViewById(id);
      if (imageTextTwo == null) {
        break missingId;
      }

      id = R.id.left_mask;
      ImageView leftMask = rootView.findViewById(id);
      if (leftMask == null) {
        break missingId;
      }

      id = R.id.ll_scan_help;
      LinearLayout llScanHelp = rootView.findViewById(id);
      if (llScanHelp == null) {
        break missingId;
      }

      id = R.id.right_mask;
      ImageView rightMask = rootView.findViewById(id);
      if (rightMask == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.top_back;
      ImageView topBack = rootView.findViewById(id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_mask;
      ImageView topMask = rootView.findViewById(id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.top_openpicture;
      ImageView topOpenpicture = rootView.findViewById(id);
      if (topOpenpicture == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same cast of rootView, so both fields end up
      // pointing to one view.
      return new ActivityScanerCodeBinding((RelativeLayout) rootView, bottomMask, bottomTop,
          rootLayout, captureCropLayout, capturePreview, captureScanLine, imageTextOne,
          imageTextTwo, leftMask, llScanHelp, rightMask, rlTitle, topBack, topMask, topOpenpicture);
    }
    // Reached only through a break; the resource name makes the message readable, for example it
    // shows the top_mask entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
