/*
 * Binds the search-history item, whose root is itself the only bound view, a TextView, so bind
 * makes no id lookup. inflate builds item_search_history and hands the root straight to bind.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView historyText;

  private ItemSearchHistoryBinding(@NonNull TextView rootView, @NonNull TextView historyText) {
    this.rootView = rootView;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is the parameter name, before any
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. Otherwise historyText and
    // rootView are the same object.
    TextView historyText = (TextView) rootView;

    return new ItemSearchHistoryBinding((TextView) rootView, historyText);
  }
}
