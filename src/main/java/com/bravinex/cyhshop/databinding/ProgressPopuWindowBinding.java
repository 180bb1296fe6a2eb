/*
 * Binds the progress_popu_window layout: a FrameLayout root holding the llMisiss LinearLayout and
 * the recy RecyclerView. inflate creates the tree and calls bind, which resolves the two children
 * in that order and throws with the first missing id. As a result, a returned binding has all
 * fields set.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ProgressPopuWindowBinding
    implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root FrameLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llMisiss;

  @NonNull
  public final RecyclerView recy;

  private ProgressPopuWindowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout llMisiss, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.container = container;
    this.llMisiss = llMisiss;
    this.recy = recy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressPopuWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressPopuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets this method decide on attachment itself. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.progress_popu_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPopuWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ll_misiss;
      LinearLayout llMisiss = rootView.findViewById(id);
      if (llMisiss == null) {
        break missingId;
      }

      // This lookup runs only after ll_misiss was found, so a failure here names recy.
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      // rootView and container are given the same object under two casts.
      return new ProgressPopuWindowBinding((FrameLayout) rootView, container, llMisiss, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
