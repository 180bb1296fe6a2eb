package com.bravinex.mobile.caibusinesskit.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caibusinesskit.push.R;

/**
 * View binding for R.layout.cai_push_header_navigation.
 */
public final class CaiPushHeaderNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeNotifyIcon;

  @NonNull
  public final RecyclerView navRecyclerView;

  @NonNull
  public final FrameLayout navigationFrame;

  @NonNull
  public final LinearLayout notifyTipLayout;

  @NonNull
  public final TextView openNotifyText;

  private CaiPushHeaderNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeNotifyIcon, @NonNull RecyclerView navRecyclerView, @NonNull FrameLayout navigationFrame, @NonNull LinearLayout notifyTipLayout, @NonNull TextView openNotifyText) {
    this.rootView = rootView;
    this.closeNotifyIcon = closeNotifyIcon;
    this.navRecyclerView = navRecyclerView;
    this.navigationFrame = navigationFrame;
    this.notifyTipLayout = notifyTipLayout;
    this.openNotifyText = openNotifyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaiPushHeaderNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaiPushHeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cai_push_header_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaiPushHeaderNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_notify_icon;
      ImageView closeNotifyIcon = rootView.findViewById(id);
      if (closeNotifyIcon == null) {
        break missingId;
      }

      id = R.id.nav_recycler_view;
      RecyclerView navRecyclerView = rootView.findViewById(id);
      if (navRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigation_frame;
      FrameLayout navigationFrame = rootView.findViewById(id);
      if (navigationFrame == null) {
        break missingId;
      }

      id = R.id.notify_tip_layout;
      LinearLayout notifyTipLayout = rootView.findViewById(id);
      if (notifyTipLayout == null) {
        break missingId;
      }

      id = R.id.open_notify_text;
      TextView openNotifyText = rootView.findViewById(id);
      if (openNotifyText == null) {
        break missingId;
      }

      return new CaiPushHeaderNavigationBinding((LinearLayout) rootView, closeNotifyIcon, navRecyclerView, navigationFrame, notifyTipLayout, openNotifyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
