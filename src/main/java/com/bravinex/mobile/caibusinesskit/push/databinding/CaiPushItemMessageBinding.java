/*
 * Holds typed references to the views of one message list row built from the cai_push_item_message
 * layout. Both inflate overloads inflate the layout without attaching it, add the root to the
 * parent only when asked, then pass the root to bind. bind looks up each child by ID and builds
 * the binding. If any child is missing, bind throws instead of returning a partial binding.
 */
package com.bravinex.mobile.caibusinesskit.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caibusinesskit.push.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIView;

public final class CaiPushItemMessageBinding implements ViewBinding {
  @NonNull
  private final CaiUIConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CaiUIView viewUnread;

  private CaiPushItemMessageBinding(@NonNull CaiUIConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivRight, @NonNull View line,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull CaiUIView viewUnread) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRight = ivRight;
    this.line = line;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public CaiUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaiPushItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaiPushItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the returned view is the layout
    // root, not the parent. Attaching is done separately below, so when attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cai_push_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaiPushItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the exception below can name the missing view.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_unread;
      CaiUIView viewUnread = rootView.findViewById(id);
      if (viewUnread == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CaiUIConstraintLayout; binding any other root view
      // throws ClassCastException.
      return new CaiPushItemMessageBinding((CaiUIConstraintLayout) rootView, ivImage, ivRight, line,
          tvContent, tvDetail, tvTime, tvTitle, viewUnread);
    }
    // This is reached only after a lookup returned null. The failing ID is turned into its
    // resource name, such as the name for R.id.tv_time, so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
