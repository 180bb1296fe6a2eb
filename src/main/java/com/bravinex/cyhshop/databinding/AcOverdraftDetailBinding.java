/*
 * Gives typed access to the views of the ac_overdraft_detail layout that bind looks up: an
 * included title bar, a RecyclerView, several text views and a plain background view. Either
 * inflate overload inflates the layout and passes its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind runs its eight lookups in a fixed order and builds the object only when
 * all succeed; otherwise it throws with the name of the first ID not found. The fields are final
 * and never reassigned.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

/**
 * 额度详情
 */

public final class AcOverdraftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from IncludeTitleRightBinding.bind applied to the view under include_title, so the
   * included title is reached through that binding.
   */
  @NonNull
  public final IncludeTitleRightBinding includeTitle;

  @NonNull
  public final RecyclerView rclOverdraft;

  @NonNull
  public final TextView tvOverdraftListLabel;

  /**
   * Both price fields are BoldTextView, so the lookups assign to that class and a view of another
   * class under those IDs throws ClassCastException.
   */
  @NonNull
  public final BoldTextView tvOverdraftPayPrice;

  @NonNull
  public final BoldTextView tvOverdraftPrice;

  @NonNull
  public final TextView tvOverdraftPriceLabel;

  @NonNull
  public final TextView tvOverdraftTip;

  /**
   * Declared as plain View, so any view class under v_background is accepted.
   */
  @NonNull
  public final View vBackground;

  private AcOverdraftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleRightBinding includeTitle, @NonNull RecyclerView rclOverdraft,
      @NonNull TextView tvOverdraftListLabel, @NonNull BoldTextView tvOverdraftPayPrice,
      @NonNull BoldTextView tvOverdraftPrice, @NonNull TextView tvOverdraftPriceLabel,
      @NonNull TextView tvOverdraftTip, @NonNull View vBackground) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rclOverdraft = rclOverdraft;
    this.tvOverdraftListLabel = tvOverdraftListLabel;
    this.tvOverdraftPayPrice = tvOverdraftPayPrice;
    this.tvOverdraftPrice = tvOverdraftPrice;
    this.tvOverdraftPriceLabel = tvOverdraftPriceLabel;
    this.tvOverdraftTip = tvOverdraftTip;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOverdraftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOverdraftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_overdraft_detail, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOverdraftDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // If IncludeTitleRightBinding.bind itself fails, that exception leaves this method directly
      // instead of going through the message below.
      IncludeTitleRightBinding binding_includeTitle = IncludeTitleRightBinding.bind(includeTitle);

      id = R.id.rcl_overdraft;
      RecyclerView rclOverdraft = rootView.findViewById(id);
      if (rclOverdraft == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_list_label;
      TextView tvOverdraftListLabel = rootView.findViewById(id);
      if (tvOverdraftListLabel == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_pay_price;
      BoldTextView tvOverdraftPayPrice = rootView.findViewById(id);
      if (tvOverdraftPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_price;
      BoldTextView tvOverdraftPrice = rootView.findViewById(id);
      if (tvOverdraftPrice == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_price_label;
      TextView tvOverdraftPriceLabel = rootView.findViewById(id);
      if (tvOverdraftPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_tip;
      TextView tvOverdraftTip = rootView.findViewById(id);
      if (tvOverdraftTip == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      return new AcOverdraftDetailBinding((ConstraintLayout) rootView, binding_includeTitle,
          rclOverdraft, tvOverdraftListLabel, tvOverdraftPayPrice, tvOverdraftPrice,
          tvOverdraftPriceLabel, tvOverdraftTip, vBackground);
    }
    // id still holds the step that broke out; if tv_overdraft_tip and v_background are both
    // missing, only tv_overdraft_tip is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
