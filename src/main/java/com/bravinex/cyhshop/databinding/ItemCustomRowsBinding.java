package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * A view binding class for the layout {@code item_custom_rows.xml}.
 */
public final class ItemCustomRowsBinding implements ViewBinding {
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
   * The child view with the ID {@code ll_custom_rows_action}.
   */
  @NonNull
  public final LinearLayout llCustomRowsAction;

  /**
   * The child view with the ID {@code rv_custom_rows_value_label}.
   */
  @NonNull
  public final RecyclerView rvCustomRowsValueLabel;

  /**
   * The child view with the ID {@code space}.
   */
  @NonNull
  public final Space space;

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
   * The child view with the ID {@code tv_custom_rows_value}.
   */
  @NonNull
  public final TextView tvCustomRowsValue;

  /**
   * The child view with the ID {@code tv_name_label}.
   */
  @NonNull
  public final TextView tvNameLabel;

  /**
   * Private so that instances come only from bind, after all eight children were found.
   */
  private ItemCustomRowsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCustomRowsAction, @NonNull LinearLayout llCustomRowsAction,
      @NonNull RecyclerView rvCustomRowsValueLabel, @NonNull Space space,
      @NonNull TextView tvCustomRowsAction, @NonNull TextView tvCustomRowsName,
      @NonNull TextView tvCustomRowsValue, @NonNull TextView tvNameLabel) {
    this.rootView = rootView;
    this.ivCustomRowsAction = ivCustomRowsAction;
    this.llCustomRowsAction = llCustomRowsAction;
    this.rvCustomRowsValueLabel = rvCustomRowsValueLabel;
    this.space = space;
    this.tvCustomRowsAction = tvCustomRowsAction;
    this.tvCustomRowsName = tvCustomRowsName;
    this.tvCustomRowsValue = tvCustomRowsValue;
    this.tvNameLabel = tvNameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemCustomRowsBinding} from {@link R.layout#item_custom_rows}
   * without a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @return A new {@link ItemCustomRowsBinding} instance.
   */
  @NonNull
  public static ItemCustomRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemCustomRowsBinding} from {@link R.layout#item_custom_rows}.
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @param parent The {@link ViewGroup} whose layout params are used for the inflated root and
   *     to which it is added if {@code attachToParent} is {@code true}. If {@code parent} is
   *     {@code null}, the root View of the inflated hierarchy will not have layout params.
   * @param attachToParent Whether the inflated root is added to {@code parent} with
   *     {@link ViewGroup#addView(View)}.
   * @return A new {@link ItemCustomRowsBinding} instance.
   */
  @NonNull
  public static ItemCustomRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params; the
    // addView below does the adding, so it happens at most once.
    View root = inflater.inflate(R.layout.item_custom_rows, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to a new {@link ItemCustomRowsBinding} instance.
   *
   * @param rootView The root {@link View} to bind.
   * @return A new {@link ItemCustomRowsBinding} instance bound to {@code rootView}.
   * @throws NullPointerException if one or more views required to configure the binding can
   *     not be matched. The error message will specify which view is missing. For best results,
   *     ensure that {@code rootView} is an inflated view of
   *     {@link R.layout#item_custom_rows}.
   */
  @NonNull
  public static ItemCustomRowsBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null, leaving id at that view's ID for
    // the message.
    missingId: {
      id = R.id.iv_custom_rows_action;
      ImageView ivCustomRowsAction = rootView.findViewById(id);
      if (ivCustomRowsAction == null) {
        break missingId;
      }

      id = R.id.ll_custom_rows_action;
      LinearLayout llCustomRowsAction = rootView.findViewById(id);
      if (llCustomRowsAction == null) {
        break missingId;
      }

      id = R.id.rv_custom_rows_value_label;
      // bind only finds the RecyclerView and sets neither an adapter nor a layout manager, so
      // callers must supply both before it shows rows.
      RecyclerView rvCustomRowsValueLabel = rootView.findViewById(id);
      if (rvCustomRowsValueLabel == null) {
        break missingId;
      }

      // The Space is still required; taking it out of the layout makes bind throw, even though it
      // draws nothing.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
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

      id = R.id.tv_custom_rows_value;
      TextView tvCustomRowsValue = rootView.findViewById(id);
      if (tvCustomRowsValue == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ItemCustomRowsBinding((RelativeLayout) rootView, ivCustomRowsAction,
          llCustomRowsAction, rvCustomRowsValueLabel, space, tvCustomRowsAction, tvCustomRowsName,
          tvCustomRowsValue, tvNameLabel);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
