/*
 * Wraps the inner_view_search_goods layout, a LinearLayout root holding one AppCompatTextView.
 * bind casts the root, finds inner_tv_search_hint and builds the binding, or throws naming that id
 * if it is absent.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class InnerViewSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView searchHint;

  private InnerViewSearchGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView searchHint) {
    this.rootView = rootView;
    this.layout = layout;
    this.searchHint = searchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerViewSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerViewSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached separately
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inner_view_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerViewSearchGoodsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, breaks out with its id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before the hint view is searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.inner_tv_search_hint;
      AppCompatTextView searchHint = rootView.findViewById(id);
      if (searchHint == null) {
        break missingId;
      }

      return new InnerViewSearchGoodsBinding((LinearLayout) rootView, layout, searchHint);
    }
    // With a single lookup, id can only be inner_tv_search_hint when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
