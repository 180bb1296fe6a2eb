/*
 * Binds the dialog_redpacked_home layout to typed fields: four ImageViews, a MaxHeightLinearLayout
 * container, a RecyclerView and two TextViews, all under a LinearLayout root. inflate creates the
 * tree, and bind finds all eight children by id in a fixed order before building the holder. If
 * any child is missing, bind throws with that child's resource name. After that, callers use the
 * holder's public final fields and getRoot, with no lookups repeated.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.MaxHeightLinearLayout;

public final class DialogRedpackedHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedBottom;

  @NonNull
  public final ImageView ivRedHeader;

  @NonNull
  public final ImageView ivRedMiddle;

  @NonNull
  public final MaxHeightLinearLayout llRedPacket;

  @NonNull
  public final RecyclerView recyRedPacket;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  private DialogRedpackedHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRedBottom, @NonNull ImageView ivRedHeader,
      @NonNull ImageView ivRedMiddle, @NonNull MaxHeightLinearLayout llRedPacket,
      @NonNull RecyclerView recyRedPacket, @NonNull TextView tvSure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRedBottom = ivRedBottom;
    this.ivRedHeader = ivRedHeader;
    this.ivRedMiddle = ivRedMiddle;
    this.llRedPacket = llRedPacket;
    this.recyRedPacket = recyRedPacket;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpackedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: no parent layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpackedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done detached, and the addView call below attaches only when asked. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_redpacked_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpackedHomeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // With eight lookups, id tracks whichever step breaks. For example, if the three image views
    // are found but iv_red_middle is missing, the fourth step breaks and the message names
    // iv_red_middle. The views found before it are dropped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red_bottom;
      ImageView ivRedBottom = rootView.findViewById(id);
      if (ivRedBottom == null) {
        break missingId;
      }

      id = R.id.iv_red_header;
      ImageView ivRedHeader = rootView.findViewById(id);
      if (ivRedHeader == null) {
        break missingId;
      }

      id = R.id.iv_red_middle;
      ImageView ivRedMiddle = rootView.findViewById(id);
      if (ivRedMiddle == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      // The generic findViewById result is cast on assignment. If the view with ll_red_packet is
      // not a MaxHeightLinearLayout, ClassCastException is thrown here, not the missing-view
      // exception.
      MaxHeightLinearLayout llRedPacket = rootView.findViewById(id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.recy_red_packet;
      // recy_red_packet is also looked up in DialogRedpackedBinding; each binding searches only
      // its own root, so the same id does not clash.
      RecyclerView recyRedPacket = rootView.findViewById(id);
      if (recyRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last type check; a layout with a different root type
      // fails here after every child lookup succeeds.
      return new DialogRedpackedHomeBinding((LinearLayout) rootView, ivClose, ivRedBottom,
          ivRedHeader, ivRedMiddle, llRedPacket, recyRedPacket, tvSure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
