/*
 * Binds the dialog_home_redpacked layout, a LinearLayout root holding a close image, a
 * RecyclerView and three text views, to final public fields. Both inflate overloads end in bind,
 * which resolves the five child IDs in a fixed order. It stops at the first missing one and throws
 * a NullPointerException with that ID's resource name. The RecyclerView is only located here; no
 * adapter or layout manager is set on it.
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

public final class DialogHomeRedpackedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView redPacketList;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleContentText;

  private DialogHomeRedpackedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView redPacketList,
      @NonNull TextView sureText, @NonNull TextView titleText,
      @NonNull TextView titleContentText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.redPacketList = redPacketList;
    this.sureText = sureText;
    this.titleText = titleText;
    this.titleContentText = titleContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRedpackedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout parameters
    // from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRedpackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attaching happens below only when attachToParent is true.
    // In that case parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_redpacked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRedpackedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // A view with this ID that is not a RecyclerView makes the cast throw ClassCastException
      // instead of the missing-view exception.
      id = R.id.recy_red_packet;
      RecyclerView redPacketList = (RecyclerView) rootView.findViewById(id);
      if (redPacketList == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = (TextView) rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView titleContentText = (TextView) rootView.findViewById(id);
      if (titleContentText == null) {
        break missingId;
      }

      return new DialogHomeRedpackedBinding((LinearLayout) rootView, closeImage, redPacketList,
          sureText, titleText, titleContentText);
    }
    // Only the first absent child is named. If several are missing, fixing that one and binding
    // again reveals the next one, in the order of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
