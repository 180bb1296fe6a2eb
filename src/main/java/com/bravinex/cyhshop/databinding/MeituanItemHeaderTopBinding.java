/*
 * Wraps the inflated meituan_item_header_top layout so callers reach its root LinearLayout and the
 * tvCurrent text view without doing their own lookups. Either inflate method builds the view tree
 * and hands it to bind. bind finds the child by id once and stores it in a final field, and it can
 * also wrap a view tree that already exists.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class MeituanItemHeaderTopBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrent;

  private MeituanItemHeaderTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrent) {
    this.rootView = rootView;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeituanItemHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeituanItemHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the parent only supplies layout parameters and attachment, when requested,
    // happens on the next line. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.meituan_item_header_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeituanItemHeaderTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvCurrent;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      return new MeituanItemHeaderTopBinding((LinearLayout) rootView, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
