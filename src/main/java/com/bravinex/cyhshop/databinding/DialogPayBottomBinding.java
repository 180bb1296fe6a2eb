/*
 * Binds the dialog_pay_bottom layout, a CaiUIConstraintLayout root with a title, close image,
 * payable-price text, a PayWaysView, a commit button and a Guideline. inflate builds the tree and
 * passes its root to bind, which looks up the six children by id in a fixed order. bind either
 * returns a binding or throws NullPointerException naming the first id it could not find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.PayWaysView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIButton;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class DialogPayBottomBinding implements ViewBinding {
  @NonNull
  private final CaiUIConstraintLayout rootView;

  @NonNull
  public final CaiUIButton btnCommit;

  /**
   * The Guideline is bound like any other child, so a layout lacking head_line fails binding.
   */
  @NonNull
  public final Guideline headLine;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The typed lookup in bind requires the view under pay_ways_view to be a PayWaysView or a
   * subclass.
   */
  @NonNull
  public final PayWaysView payWaysView;

  @NonNull
  public final AppCompatTextView tvPricePay;

  @NonNull
  public final CaiUITextView tvTitle;

  private DialogPayBottomBinding(@NonNull CaiUIConstraintLayout rootView,
      @NonNull CaiUIButton btnCommit, @NonNull Guideline headLine,
      @NonNull AppCompatImageView ivClose, @NonNull PayWaysView payWaysView,
      @NonNull AppCompatTextView tvPricePay, @NonNull CaiUITextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.headLine = headLine;
    this.ivClose = ivClose;
    this.payWaysView = payWaysView;
    this.tvPricePay = tvPricePay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CaiUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; addView below attaches the root when
    // asked.
    View root = inflater.inflate(R.layout.dialog_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_commit to tv_title, and a null exits the labeled block with id still
    // naming the view just searched.
    missingId: {
      id = R.id.btn_commit;
      CaiUIButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.head_line;
      Guideline headLine = rootView.findViewById(id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_ways_view;
      PayWaysView payWaysView = rootView.findViewById(id);
      if (payWaysView == null) {
        break missingId;
      }

      id = R.id.tv_price_pay;
      AppCompatTextView tvPricePay = rootView.findViewById(id);
      if (tvPricePay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CaiUITextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found at this point; the root itself must be a CaiUIConstraintLayout
      // for this cast.
      return new DialogPayBottomBinding((CaiUIConstraintLayout) rootView, btnCommit, headLine,
          ivClose, payWaysView, tvPricePay, tvTitle);
    }
    // Example: if btn_commit, head_line and iv_close are found but pay_ways_view is not, the
    // message names pay_ways_view, and tv_price_pay and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
