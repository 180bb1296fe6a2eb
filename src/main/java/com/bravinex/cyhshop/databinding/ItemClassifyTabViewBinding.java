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

/**
 * A view binding class for the layout {@code item_classify_tab_view.xml}.
 */
public final class ItemClassifyTabViewBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to FrameLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The child view with the ID {@code tv_subtitle}.
   */
  @NonNull
  public final TextView tvSubtitle;

  /**
   * The child view with the ID {@code tv_title}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The child view with the ID {@code view_divder}.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private ItemClassifyTabViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemClassifyTabViewBinding} from {@link R.layout#item_classify_tab_view}
   * without a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @return A new {@link ItemClassifyTabViewBinding} instance.
   */
  @NonNull
  public static ItemClassifyTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemClassifyTabViewBinding} from {@link R.layout#item_classify_tab_view}.
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @param parent The {@link ViewGroup} whose layout params are used for the inflated root and
   *     to which it is added if {@code attachToParent} is {@code true}. If {@code parent} is
   *     {@code null}, the root View of the inflated hierarchy will not have layout params.
   * @param attachToParent Whether the inflated root is added to {@code parent} with
   *     {@link ViewGroup#addView(View)}.
   * @return A new {@link ItemClassifyTabViewBinding} instance.
   */
  @NonNull
  public static ItemClassifyTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it; the addView below does the adding, so it happens at most once.
    View root = inflater.inflate(R.layout.item_classify_tab_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to a new {@link ItemClassifyTabViewBinding} instance.
   *
   * @param rootView The root {@link View} to bind.
   * @return A new {@link ItemClassifyTabViewBinding} instance bound to {@code rootView}.
   * @throws NullPointerException if one or more views required to configure the binding can
   *     not be matched. The error message will specify which view is missing. For best results,
   *     ensure that {@code rootView} is an inflated view of
   *     {@link R.layout#item_classify_tab_view}.
   */
  @NonNull
  public static ItemClassifyTabViewBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null, so id is left at that view's ID
    // and the exception names the first missing view.
    missingId: {
      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout must keep the ID spelled view_divder for this lookup, even though the field is
      // named viewDivider.
      id = R.id.view_divder;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException, not with the missing-view exception.
      return new ItemClassifyTabViewBinding((FrameLayout) rootView, tvSubtitle, tvTitle, viewDivider);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
