/*
 * Binds the pop_window_third_category layout: a LinearLayout root with the rcvThirdCategory list,
 * the tvExpand text view and the viewBg view. inflate produces the tree and passes it to bind.
 * bind resolves the three children in that order and builds the binding only after all are found;
 * otherwise it throws with the first missing id.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class PopWindowThirdCategoryBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases the root LinearLayout, so container and getRoot return one object and changes through
   * either affect the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rcvThirdCategory;

  @NonNull
  public final TextView tvExpand;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewBg;

  private PopWindowThirdCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView rcvThirdCategory,
      @NonNull TextView tvExpand, @NonNull View viewBg) {
    this.rootView = rootView;
    this.container = container;
    this.rcvThirdCategory = rcvThirdCategory;
    this.tvExpand = tvExpand;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_window_third_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowThirdCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No null check is made for container, since it is the root passed in; only its type is
      // enforced, by the cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rcv_third_category;
      RecyclerView rcvThirdCategory = rootView.findViewById(id);
      if (rcvThirdCategory == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new PopWindowThirdCategoryBinding((LinearLayout) rootView, container, rcvThirdCategory,
          tvExpand, viewBg);
    }
    // Runs only after a break. id holds whichever of rcv_third_category, tv_expand or view_bg
    // failed; for example, it holds tv_expand when the list exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
