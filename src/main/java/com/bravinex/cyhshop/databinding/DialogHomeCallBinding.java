/*
 * Binds the views of the dialog_home_call layout, whose root is a RelativeLayout, to typed final
 * fields so callers can use them without their own lookups. Either inflate overload builds the
 * view tree and hands it to bind; callers can also call bind directly on a tree they already hold.
 * bind checks that six children exist, casts each one to its declared widget type, and throws a
 * NullPointerException naming the first absent ID. The private constructor sets every field once.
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

public final class DialogHomeCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bdHeadImage;

  @NonNull
  public final LinearLayout bdPhoneLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by an ID lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView bdNameText;

  @NonNull
  public final TextView callServicePhoneText;

  @NonNull
  public final TextView cancelText;

  private DialogHomeCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bdHeadImage,
      @NonNull LinearLayout bdPhoneLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout container, @NonNull TextView bdNameText,
      @NonNull TextView callServicePhoneText, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.bdHeadImage = bdHeadImage;
    this.bdPhoneLayout = bdPhoneLayout;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.bdNameText = bdNameText;
    this.callServicePhoneText = callServicePhoneText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent, when given, only supplies layout parameters, and
    // attaching happens below. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_bd_head;
      ImageView bdHeadImage = (ImageView) rootView.findViewById(id);
      if (bdHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_bd_phone;
      LinearLayout bdPhoneLayout = (LinearLayout) rootView.findViewById(id);
      if (bdPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is the container. The cast
      // throws ClassCastException if the view passed in is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_bd_name;
      TextView bdNameText = (TextView) rootView.findViewById(id);
      if (bdNameText == null) {
        break missingId;
      }

      id = R.id.tv_call_service_phone;
      TextView callServicePhoneText = (TextView) rootView.findViewById(id);
      if (callServicePhoneText == null) {
        break missingId;
      }

      id = R.id.tv_canel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      return new DialogHomeCallBinding((RelativeLayout) rootView, bdHeadImage, bdPhoneLayout,
          bottomLayout, container, bdNameText, callServicePhoneText, cancelText);
    }
    // This is reached only through a break, so id still holds the value set just before the failed
    // lookup. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
