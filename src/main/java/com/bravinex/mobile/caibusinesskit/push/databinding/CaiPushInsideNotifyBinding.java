package com.bravinex.mobile.caibusinesskit.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caibusinesskit.push.R;

/**
 * View binding for R.layout.cai_push_inside_notify. The layout is a merge: the root is the parent it was inflated into.
 */
public final class CaiPushInsideNotifyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  private CaiPushInsideNotifyBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView ivBigImg, @NonNull ImageView logo, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBigImg = ivBigImg;
    this.logo = logo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaiPushInsideNotifyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cai_push_inside_notify, parent);
    return bind(parent);
  }

  @NonNull
  public static CaiPushInsideNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_big_img;
      ImageView ivBigImg = rootView.findViewById(id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      return new CaiPushInsideNotifyBinding(rootView, contentLayout, ivBigImg, logo, tvContent, tvTime, tvTitle, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
