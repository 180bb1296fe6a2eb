/*
 * Binds the activity_old_h5 layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the empty layout, progress bar and web view by id and fails at once if
 * any of them is absent. The root must be a LinearLayout.
 */
package com.bravinex.mobile.caicommonkit.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caicommonkit.h5.R;
import com.bravinex.mobile.caicommonkit.h5.old_container.EmptyLayout;

public final class ActivityOldH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityOldH5Binding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned root
    // as the inflated view itself; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_old_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldH5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so breaking out of this block reports the first view not
    // found; for example, if pb_old is missing, the exception names pb_old and wv_old is never
    // looked up.
    missingId: {
      id = R.id.el_old;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.pb_old;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wv_old;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityOldH5Binding((LinearLayout) rootView, emptyLayout, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
