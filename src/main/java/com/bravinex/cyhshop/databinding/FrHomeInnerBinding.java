/*
 * Binds the fr_home_inner layout. inflate builds the tree and passes the root to bind, which
 * resolves a recycler, a nested scroll view and a refresh layout by id and keeps them, with the
 * root, in final fields. A missing child ends binding with a NullPointerException that names the
 * failing id.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FrHomeInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind assigns both from the root
   * instead of looking up a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyCommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smContent;

  private FrHomeInnerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull RecyclerView recyCommend, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smContent) {
    this.rootView = rootView;
    this.container = container;
    this.recyCommend = recyCommend;
    this.scrollView = scrollView;
    this.smContent = smContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The tree is attached afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fr_home_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrHomeInnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // The root is used directly as container, with no findViewById. This cast can therefore
      // throw ClassCastException before any child lookup if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.recy_commend;
      RecyclerView recyCommend = (RecyclerView) rootView.findViewById(id);
      if (recyCommend == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sm_content;
      SmartRefreshLayout smContent = (SmartRefreshLayout) rootView.findViewById(id);
      if (smContent == null) {
        break missingId;
      }

      return new FrHomeInnerBinding((RelativeLayout) rootView, container, recyCommend, scrollView,
          smContent);
    }
    // Reached only by a break, so id is the lookup that returned null. For example, a missing
    // sm_content reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
