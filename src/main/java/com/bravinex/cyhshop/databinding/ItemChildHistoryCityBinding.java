/*
 * Binds a layout made of one text view that is both the root and the history-city field. Inflation
 * creates it and bind checks it for null and casts it twice, once for each reference, with no
 * child IDs to look up.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemChildHistoryCityBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView historyCityName;

  private ItemChildHistoryCityBinding(@NonNull TextView root, @NonNull TextView historyCityName) {
    this.root = root;
    this.historyCityName = historyCityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemChildHistoryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters during inflation, but adding to it happens only in the
    // flag check below.
    View root = inflater.inflate(R.layout.item_child_history_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildHistoryCityBinding bind(@NonNull View rootView) {
    // No lookups can fail, so the only error reported is a null root, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root, not a child, so a cast replaces findViewById and getRoot returns
    // this same view.
    TextView historyCityName = (TextView) rootView;

    return new ItemChildHistoryCityBinding((TextView) rootView, historyCityName);
  }
}
