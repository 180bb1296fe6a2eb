/*
 * Wraps the include_buy_commit_bottom2 layout, a ConstraintLayout root holding two TextViews, so
 * callers reach them through typed fields instead of repeated lookups. Both inflate overloads end
 * in bind, which resolves each child once and fails fast, naming the first id it cannot find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class IncludeBuyCommitBottom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView payMoney;

  private IncludeBuyCommitBottom2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView buy,
      @NonNull TextView payMoney) {
    this.rootView = rootView;
    this.buy = buy;
    this.payMoney = payMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static IncludeBuyCommitBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout params; the explicit
   * addView attaches when asked, which means parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static IncludeBuyCommitBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_buy_commit_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBuyCommitBottom2Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_buy;
      TextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      return new IncludeBuyCommitBottom2Binding((ConstraintLayout) rootView, buy, payMoney);
    }
    // getResourceName turns the int id into its package:id/name form, for example the tv_pay_money
    // entry when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
