/*
 * Binds the pop_window_coupon_classify layout: a FrameLayout root holding two RecyclerViews,
 * recyBigClassify and recySmallClassify. inflate builds the tree and hands it to bind, which
 * checks both lists by id and throws, naming the first one missing.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class PopWindowCouponClassifyBinding
    implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposes the same object as the root returned by getRoot under a second name; no separate view
   * is looked up for it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyBigClassify;

  @NonNull
  public final RecyclerView recySmallClassify;

  private PopWindowCouponClassifyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView recyBigClassify,
      @NonNull RecyclerView recySmallClassify) {
    this.rootView = rootView;
    this.container = container;
    this.recyBigClassify = recyBigClassify;
    this.recySmallClassify = recySmallClassify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowCouponClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowCouponClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_coupon_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowCouponClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup and outside the null checks, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.recy_big_classify;
      RecyclerView recyBigClassify = rootView.findViewById(id);
      if (recyBigClassify == null) {
        break missingId;
      }

      // This line is reached only when recy_big_classify was found. id is overwritten here, so a
      // later break reports recy_small_classify.
      id = R.id.recy_small_classify;
      RecyclerView recySmallClassify = rootView.findViewById(id);
      if (recySmallClassify == null) {
        break missingId;
      }

      return new PopWindowCouponClassifyBinding((FrameLayout) rootView, container, recyBigClassify,
          recySmallClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
