/*
 * Binds the item_red_home_packet layout, a LinearLayout root holding a gift image, an inner
 * LinearLayout and six text views. inflate builds the layout and hands it to bind, which resolves
 * the eight ids in a fixed order and throws with the name of the first one it cannot find. A
 * successful bind stores every reference in a final field, so the binding does not change after
 * construction.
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
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemRedHomePacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView giftIcon;

  /**
   * A second LinearLayout nested under the root; it is distinct from the root, which is only
   * reachable through getRoot.
   */
  @NonNull
  public final LinearLayout packetLayout;

  @NonNull
  public final TextView money;

  /**
   * Bound to tv_money_double, a separate view from tv_money; bind requires both to be present.
   */
  @NonNull
  public final TextView moneyDouble;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemRedHomePacketBinding(@NonNull LinearLayout root, @NonNull ImageView giftIcon,
      @NonNull LinearLayout packetLayout, @NonNull TextView money, @NonNull TextView moneyDouble,
      @NonNull TextView condition, @NonNull TextView price, @NonNull TextView time,
      @NonNull TextView title) {
    this.root = root;
    this.giftIcon = giftIcon;
    this.packetLayout = packetLayout;
    this.money = money;
    this.moneyDouble = moneyDouble;
    this.condition = condition;
    this.price = price;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRedHomePacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedHomePacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attach is false; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_red_home_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedHomePacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so breaking out leaves the id of the failing view; for
    // example, a layout missing only tv_redpacket_time exits at the seventh step and reports that
    // id.
    missingId: {
      id = R.id.iv_gift;
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout packetLayout = rootView.findViewById(id);
      if (packetLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_money_double;
      TextView moneyDouble = rootView.findViewById(id);
      if (moneyDouble == null) {
        break missingId;
      }

      // The four tv_redpacket ids are checked in order condition, price, time, title, which is the
      // order any missing ones among them are reported.
      id = R.id.tv_redpacket_condition;
      TextView condition = rootView.findViewById(id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast; the children are passed in the constructor's
      // parameter order.
      return new ItemRedHomePacketBinding((LinearLayout) rootView, giftIcon, packetLayout, money,
          moneyDouble, condition, price, time, title);
    }
    // Builds the message from the resource name; getResourceName throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
