/*
 * Wraps the include_title_right layout, a RelativeLayout root with a LinearLayout, a TextView on
 * each side and a BoldTextView between them. bind looks up ll_back, casts the root, then checks
 * tv_back, tv_center and tv_top_right in order, throwing with the first absent id's name.
 * Inflation always passes through bind, so every instance holds all five views.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class IncludeTitleRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * The same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final BoldTextView centerText;

  @NonNull
  public final TextView topRightText;

  private IncludeTitleRightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout layout,
      @NonNull TextView backText, @NonNull BoldTextView centerText,
      @NonNull TextView topRightText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.layout = layout;
    this.backText = backText;
    this.centerText = centerText;
    this.topRightText = topRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false at this call the parent only shapes layout params; the addView
    // below attaches, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_title_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // The cast sits after the ll_back lookup, so a missing ll_back is reported by name before a
      // wrong root type can raise ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_center;
      // tv_center must be a BoldTextView; a plain TextView under that id fails with
      // ClassCastException instead of being reported as missing.
      BoldTextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView topRightText = rootView.findViewById(id);
      if (topRightText == null) {
        break missingId;
      }

      // rootView was already cast above as layout; the second cast yields the same RelativeLayout
      // object for getRoot().
      return new IncludeTitleRightBinding((RelativeLayout) rootView, backLayout, layout, backText,
          centerText, topRightText);
    }
    // id holds the lookup that returned null, because each step assigns id before searching; with
    // both tv_back and tv_top_right absent, tv_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
