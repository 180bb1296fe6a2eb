package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * A view binding class for the layout {@code item_custom_rows_shop.xml}.
 */
public final class ItemCustomRowsShopBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The child view with the ID {@code iv_custom_rows_action}.
   */
  @NonNull
  public final ImageView ivCustomRowsAction;

  /**
   * The child view with the ID {@code iv_local_label}.
   */
  @NonNull
  public final AppCompatImageView ivLocalLabel;

  /**
   * The child view with the ID {@code ll_custom_rows_action}.
   */
  @NonNull
  public final LinearLayout llCustomRowsAction;

  /**
   * The child view with the ID {@code tv_custom_rows_action}.
   */
  @NonNull
  public final TextView tvCustomRowsAction;

  /**
   * The child view with the ID {@code tv_custom_rows_name}.
   */
  @NonNull
  public final TextView tvCustomRowsName;

  /**
   * The child view with the ID {@code tv_name_label}.
   */
  @NonNull
  public final TextView tvNameLabel;

  /**
   * Private so that instances come only from bind, after all six children were found.
   */
  private ItemCustomRowsShopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomRowsAction, @NonNull AppCompatImageView ivLocalLabel,
      @NonNull LinearLayout llCustomRowsAction, @NonNull TextView tvCustomRowsAction,
      @NonNull TextView tvCustomRowsName, @NonNull TextView tvNameLabel) {
    this.rootView = rootView;
    this.ivCustomRowsAction = ivCustomRowsAction;
    this.ivLocalLabel = ivLocalLabel;
    this.llCustomRowsAction = llCustomRowsAction;
    this.tvCustomRowsAction = tvCustomRowsAction;
    this.tvCustomRowsName = tvCustomRowsName;
    this.tvNameLabel = tvNameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemCustomRowsShopBinding} from {@link R.layout#item_custom_rows_shop}
   * without a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @return A new {@link ItemCustomRowsShopBinding} instance.
   */
  @NonNull
  public static ItemCustomRowsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemCustomRowsShopBinding} from {@link R.layout#item_custom_rows_shop}.
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @param parent The {@link ViewGroup} whose layout params are used for the inflated root and
   *     to which it is added if {@code attachToParent} is {@code true}. If {@code parent} is
   *     {@code null}, the root View of the inflated hierarchy will not have layout params.
   * @param attachToParent Whether the inflated root is added to {@code parent} with
   *     {@link ViewGroup#addView(View)}.
   * @return A new {@link ItemCustomRowsShopBinding} instance.
   */
  @NonNull
  public static ItemCustomRowsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params; the
    // addView below does the adding, so it happens at most once.
    View root = inflater.inflate(R.layout.item_custom_rows_shop, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to a new {@link ItemCustomRowsShopBinding} instance.
   *
   * @param rootView The root {@link View} to bind.
   * @return A new {@link ItemCustomRowsShopBinding} instance bound to {@code rootView}.
   * @throws NullPointerException if one or more views required to configure the binding can
   *     not be matched. The error message will specify which view is missing. For best results,
   *     ensure that {@code rootView} is an inflated view of
   *     {@link R.layout#item_custom_rows_shop}.
   */
  @NonNull
  public static ItemCustomRowsShopBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id;
    // Five of these IDs match ItemCustomRowsBinding. This binding also requires iv_local_label but
    // does not look up rv_custom_rows_value_label, space or tv_custom_rows_value.
    missingId: {
      id = R.id.iv_custom_rows_action;
      ImageView ivCustomRowsAction = rootView.findViewById(id);
      if (ivCustomRowsAction == null) {
        break missingId;
      }

      id = R.id.iv_local_label;
      // The view under this ID must be an AppCompatImageView; any other type throws
      // ClassCastException at this assignment.
      AppCompatImageView ivLocalLabel = rootView.findViewById(id);
      if (ivLocalLabel == null) {
        break missingId;
      }

      id = R.id.ll_custom_rows_action;
      LinearLayout llCustomRowsAction = rootView.findViewById(id);
      if (llCustomRowsAction == null) {
        break missingId;
      }

      id = R.id.tv_custom_rows_action;
      TextView tvCustomRowsAction = rootView.findViewById(id);
      if (tvCustomRowsAction == null) {
        break missingId;
      }

      id = R.id.tv_custom_rows_name;
      TextView tvCustomRowsName = rootView.findViewById(id);
      if (tvCustomRowsName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ItemCustomRowsShopBinding((RelativeLayout) rootView, ivCustomRowsAction, ivLocalLabel,
          llCustomRowsAction, tvCustomRowsAction, tvCustomRowsName, tvNameLabel);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
