/*
 * Wraps the item_home_label layout, a FrameLayout root with one TextView, tv_label_one; inflate
 * creates the tree, and bind checks that the TextView exists before building the binding.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemHomeLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLabelOne;

  private ItemHomeLabelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLabelOne) {
    this.rootView = rootView;
    this.tvLabelOne = tvLabelOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the result is the layout root; when attachToParent is true the
   * root is added with parent.addView, so parent must not be null then.
   */
  @NonNull
  public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label_one;
      TextView tvLabelOne = (TextView) rootView.findViewById(id);
      if (tvLabelOne == null) {
        break missingId;
      }

      return new ItemHomeLabelBinding((FrameLayout) rootView, tvLabelOne);
    }
    // Reached only when tv_label_one, the single lookup, is absent; id still holds
    // R.id.tv_label_one for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
