/*
 * Binds the pay_ways_view layout: a ConstraintLayout root holding guideline and barrier helpers,
 * image and text views, a FrameLayout, a RecyclerView and an included section bound with
 * PayViewExpandBinding. inflate creates the tree and passes it to bind, which resolves twelve
 * references in a fixed order and wraps the included section in its own binding. The first id not
 * found stops the lookup and becomes the exception message, so a returned binding holds every
 * reference non-null.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class PayWaysViewBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline balanceLine;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the included section's
   * container, expandLine and seView through it.
   */
  @NonNull
  public final PayViewExpandBinding includeExpand;

  @NonNull
  public final AppCompatImageView ivBalanceSelect;

  @NonNull
  public final AppCompatImageView ivPayLogo;

  @NonNull
  public final FrameLayout rlMask;

  @NonNull
  public final RecyclerView rvModeOfPayment;

  @NonNull
  public final View spaceSelect;

  @NonNull
  public final BoldTextView tvBalanceDeduct;

  @NonNull
  public final AppCompatTextView tvBalanceDes;

  @NonNull
  public final BoldTextView tvPayName;

  @NonNull
  public final CaiUITextView tvPaymentSub;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null first.
   */
  private PayWaysViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline balanceLine,
      @NonNull Barrier barrier, @NonNull PayViewExpandBinding includeExpand,
      @NonNull AppCompatImageView ivBalanceSelect, @NonNull AppCompatImageView ivPayLogo,
      @NonNull FrameLayout rlMask, @NonNull RecyclerView rvModeOfPayment,
      @NonNull View spaceSelect, @NonNull BoldTextView tvBalanceDeduct,
      @NonNull AppCompatTextView tvBalanceDes, @NonNull BoldTextView tvPayName,
      @NonNull CaiUITextView tvPaymentSub) {
    this.rootView = rootView;
    this.balanceLine = balanceLine;
    this.barrier = barrier;
    this.includeExpand = includeExpand;
    this.ivBalanceSelect = ivBalanceSelect;
    this.ivPayLogo = ivPayLogo;
    this.rlMask = rlMask;
    this.rvModeOfPayment = rvModeOfPayment;
    this.spaceSelect = spaceSelect;
    this.tvBalanceDeduct = tvBalanceDeduct;
    this.tvBalanceDes = tvBalanceDes;
    this.tvPayName = tvPayName;
    this.tvPaymentSub = tvPaymentSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWaysViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWaysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_ways_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWaysViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in the shared variable before searching, so whichever check breaks
    // out leaves the exact missing id for the message after the block.
    missingId: {
      id = R.id.balance_line;
      // findViewById is generic, so each assignment casts to the declared type. A view with the
      // right id but a different class throws ClassCastException instead of reaching the null
      // check.
      Guideline balanceLine = rootView.findViewById(id);
      if (balanceLine == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.include_expand;
      // The include is looked up as a plain View first, so its absence is reported under
      // include_expand, and only then are its contents checked.
      View includeExpand = rootView.findViewById(id);
      if (includeExpand == null) {
        break missingId;
      }
      // If the included view lacks expand_line or se_view, the nested bind throws its own
      // NullPointerException naming that id. If its root is not a LinearLayout, it throws
      // ClassCastException. In both cases the outer message is never reached.
      PayViewExpandBinding binding_includeExpand = PayViewExpandBinding.bind(includeExpand);

      id = R.id.iv_balance_select;
      AppCompatImageView ivBalanceSelect = rootView.findViewById(id);
      if (ivBalanceSelect == null) {
        break missingId;
      }

      id = R.id.iv_pay_logo;
      AppCompatImageView ivPayLogo = rootView.findViewById(id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      FrameLayout rlMask = rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rv_mode_of_payment;
      RecyclerView rvModeOfPayment = rootView.findViewById(id);
      if (rvModeOfPayment == null) {
        break missingId;
      }

      id = R.id.space_select;
      View spaceSelect = rootView.findViewById(id);
      if (spaceSelect == null) {
        break missingId;
      }

      id = R.id.tv_balance_deduct;
      BoldTextView tvBalanceDeduct = rootView.findViewById(id);
      if (tvBalanceDeduct == null) {
        break missingId;
      }

      id = R.id.tv_balance_des;
      AppCompatTextView tvBalanceDes = rootView.findViewById(id);
      if (tvBalanceDes == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      BoldTextView tvPayName = rootView.findViewById(id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_payment_sub;
      // The layout must use CaiUITextView or a subclass at tv_payment_sub for this cast to
      // succeed.
      CaiUITextView tvPaymentSub = rootView.findViewById(id);
      if (tvPaymentSub == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly. Several arguments share a
      // type, such as the two BoldTextViews and the two AppCompatImageViews, so a swap would
      // compile but bind the wrong views.
      return new PayWaysViewBinding((ConstraintLayout) rootView, balanceLine, barrier,
          binding_includeExpand, ivBalanceSelect, ivPayLogo, rlMask, rvModeOfPayment, spaceSelect,
          tvBalanceDeduct, tvBalanceDes, tvPayName, tvPaymentSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
