/*
 * Binds the h5_download_apk_dialog layout to typed fields: a FrameLayout root holding a progress
 * bar, the linear layout around the progress display and a progress description text. inflate
 * creates the tree and hands the root to bind, which looks up the three children by id in turn and
 * throws, naming the first one missing.
 */
package com.bravinex.mobile.caicommonkit.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caicommonkit.h5.R;

public final class H5DownloadApkDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressText;

  private H5DownloadApkDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull LinearLayout progressLayout,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H5DownloadApkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5DownloadApkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the inflated root is what bind receives; the manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.h5_download_apk_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5DownloadApkDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the failing id;
    // if ll_progress is absent, for example, the message names ll_progress and tv_progress_des is
    // not searched.
    missingId: {
      id = R.id.down_loading;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_progress_des;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new H5DownloadApkDialogBinding((FrameLayout) rootView, downloadProgress, progressLayout,
          progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
