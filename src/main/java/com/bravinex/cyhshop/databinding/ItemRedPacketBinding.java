/*
 * Wraps the red-packet item layout in typed references to six child views. inflate builds
 * item_red_packet and passes its root to bind. bind looks up each child by id and hands them, with
 * the root, to the private constructor. bind can also be used on a tree inflated elsewhere,
 * provided its root is a LinearLayout and every id is present, so a binding that exists never
 * holds a null view.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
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

public final class ItemRedPacketBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedpacketContent;

  @NonNull
  public final TextView tvRedpacketPrice;

  @NonNull
  public final TextView tvRedpacketTitle;

  private ItemRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull RelativeLayout rlRedPacket, @NonNull TextView tvMoney,
      @NonNull TextView tvRedpacketContent, @NonNull TextView tvRedpacketPrice,
      @NonNull TextView tvRedpacketTitle) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.rlRedPacket = rlRedPacket;
    this.tvMoney = tvMoney;
    this.tvRedpacketContent = tvRedpacketContent;
    this.tvRedpacketPrice = tvRedpacketPrice;
    this.tvRedpacketTitle = tvRedpacketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Attaching happens separately
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // break leaves the block at the first null lookup, so the checks run in this order and the
    // first missing id wins. If tv_money and tv_redpacket_title are both absent, the exception
    // names tv_money.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rl_red_packet;
      RelativeLayout rlRedPacket = rootView.findViewById(id);
      if (rlRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_content;
      TextView tvRedpacketContent = rootView.findViewById(id);
      if (tvRedpacketContent == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_price;
      TextView tvRedpacketPrice = rootView.findViewById(id);
      if (tvRedpacketPrice == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_title;
      TextView tvRedpacketTitle = rootView.findViewById(id);
      if (tvRedpacketTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every id has been found.
      return new ItemRedPacketBinding((LinearLayout) rootView, ivGift, rlRedPacket, tvMoney,
          tvRedpacketContent, tvRedpacketPrice, tvRedpacketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
