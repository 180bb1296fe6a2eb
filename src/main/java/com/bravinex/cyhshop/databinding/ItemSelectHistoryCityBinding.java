/*
 * Binds the history-city item: inflate builds item_select_history_city, and bind finds a
 * RecyclerView and a BoldTextView under a LinearLayout root. Both ids are required. The first one
 * missing, in the order rcl_history then tv_child_title, ends bind with a NullPointerException
 * that names it.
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
import com.bravinex.cyhshop.view.BoldTextView;

public final class ItemSelectHistoryCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final BoldTextView childTitle;

  private ItemSelectHistoryCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyList, @NonNull BoldTextView childTitle) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.childTitle = childTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHistoryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added to it afterwards, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_history_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHistoryCityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rcl_history;
      // The field names differ from the ids: rcl_history is exposed as historyList, and
      // tv_child_title as childTitle.
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      // The declared BoldTextView type is the cast target, so a plain TextView with this id throws
      // ClassCastException here rather than being reported as missing.
      BoldTextView childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when both ids were found.
      return new ItemSelectHistoryCityBinding((LinearLayout) rootView, historyList, childTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
