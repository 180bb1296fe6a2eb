/*
 * Binds the H5 layout, whose LinearLayout root contains a WebView, a ProgressBar, text views and
 * cart containers, to typed final fields. inflate builds the layout and calls bind, which finds
 * each required view by id and throws on the first one absent.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class AcH5Binding implements ViewBinding {
  /**
   * The same object as llRoot, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frShopcar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlH5Top;

  @NonNull
  public final RelativeLayout rlShopcar;

  @NonNull
  public final TextView tvGoodcarnum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private AcH5Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout frShopcar,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llBack, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlH5Top, @NonNull RelativeLayout rlShopcar,
      @NonNull TextView tvGoodcarnum, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frShopcar = frShopcar;
    this.llRoot = llRoot;
    this.llBack = llBack;
    this.pbLoading = pbLoading;
    this.rlH5Top = rlH5Top;
    this.rlShopcar = rlShopcar;
    this.tvGoodcarnum = tvGoodcarnum;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.ac_h5, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fr_shopcar;
      FrameLayout frShopcar = rootView.findViewById(id);
      if (frShopcar == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_h5top;
      RelativeLayout rlH5Top = rootView.findViewById(id);
      if (rlH5Top == null) {
        break missingId;
      }

      id = R.id.rl_shopcar;
      RelativeLayout rlShopcar = rootView.findViewById(id);
      if (rlShopcar == null) {
        break missingId;
      }

      id = R.id.tv_goodcarnum;
      TextView tvGoodcarnum = rootView.findViewById(id);
      if (tvGoodcarnum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // llRoot is passed twice, filling both the private root and the public llRoot field.
      return new AcH5Binding(llRoot, frShopcar, llRoot, llBack, pbLoading, rlH5Top,
          rlShopcar, tvGoodcarnum, tvTitle, webView);
    }
    // Resolves the id of the failed lookup into its resource name, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
