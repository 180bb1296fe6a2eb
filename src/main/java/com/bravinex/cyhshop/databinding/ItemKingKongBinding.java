/*
 * Binds item_king_kong, a CaiExposureLinearLayout root holding two matching entries, each made of
 * a LinearLayout, an ImageView and a TextView with "one" and "two" suffixes. inflate builds the
 * view tree and passes it to bind, which checks all six children by ID. The private constructor
 * stores them as non-null public fields.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout;

public final class ItemKingKongBinding implements ViewBinding {
  @NonNull
  private final CaiExposureLinearLayout rootView;

  @NonNull
  public final ImageView ivClassifyOne;

  @NonNull
  public final ImageView ivClassifyTwo;

  @NonNull
  public final LinearLayout llItemOne;

  @NonNull
  public final LinearLayout llItemTwo;

  @NonNull
  public final TextView tvClassifyOne;

  @NonNull
  public final TextView tvClassifyTwo;

  private ItemKingKongBinding(@NonNull CaiExposureLinearLayout rootView,
      @NonNull ImageView ivClassifyOne, @NonNull ImageView ivClassifyTwo,
      @NonNull LinearLayout llItemOne, @NonNull LinearLayout llItemTwo,
      @NonNull TextView tvClassifyOne, @NonNull TextView tvClassifyTwo) {
    this.rootView = rootView;
    this.ivClassifyOne = ivClassifyOne;
    this.ivClassifyTwo = ivClassifyTwo;
    this.llItemOne = llItemOne;
    this.llItemTwo = llItemTwo;
    this.tvClassifyOne = tvClassifyOne;
    this.tvClassifyTwo = tvClassifyTwo;
  }

  @Override
  @NonNull
  public CaiExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout root instead of parent; when
   * attachToParent is true the root is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKingKongBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go images first, then containers, then texts. The first null breaks out with id set
    // to that view's ID, so a layout missing both ll_item_two and tv_classify_one reports
    // ll_item_two.
    missingId: {
      id = R.id.iv_classify_one;
      ImageView ivClassifyOne = (ImageView) rootView.findViewById(id);
      if (ivClassifyOne == null) {
        break missingId;
      }

      id = R.id.iv_classify_two;
      ImageView ivClassifyTwo = (ImageView) rootView.findViewById(id);
      if (ivClassifyTwo == null) {
        break missingId;
      }

      id = R.id.ll_item_one;
      LinearLayout llItemOne = (LinearLayout) rootView.findViewById(id);
      if (llItemOne == null) {
        break missingId;
      }

      id = R.id.ll_item_two;
      LinearLayout llItemTwo = (LinearLayout) rootView.findViewById(id);
      if (llItemTwo == null) {
        break missingId;
      }

      id = R.id.tv_classify_one;
      TextView tvClassifyOne = (TextView) rootView.findViewById(id);
      if (tvClassifyOne == null) {
        break missingId;
      }

      id = R.id.tv_classify_two;
      TextView tvClassifyTwo = (TextView) rootView.findViewById(id);
      if (tvClassifyTwo == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root cast fails with ClassCastException if the
      // layout root is not a CaiExposureLinearLayout.
      return new ItemKingKongBinding((CaiExposureLinearLayout) rootView, ivClassifyOne, ivClassifyTwo,
          llItemOne, llItemTwo, tvClassifyOne, tvClassifyTwo);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
