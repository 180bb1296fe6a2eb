/*
 * Binds the ac_main layout, whose only required child is the RecyclerView rv_nav. inflate creates
 * the view tree and calls bind. bind checks for rv_nav and throws when it is missing, so a binding
 * always carries a usable list view next to its LinearLayout root.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * View binding for R.layout.ac_main.
 */
public final class AcMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNav;

  private AcMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNav) {
    this.rootView = rootView;
    this.rvNav = rvNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here reports rv_nav by its full resource name.
      id = R.id.rv_nav;
      RecyclerView rvNav = rootView.findViewById(id);
      if (rvNav == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AcMainBinding((LinearLayout) rootView, rvNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
