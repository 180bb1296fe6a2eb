/*
 * Binds the dialog_apply_conceal layout under a LinearLayout root: two LinearLayout panels, a
 * LinearLayout with an ImageView for the agree radio, two CaiUITextViews, an AppCompatTextView,
 * three TextViews and a BoldTextView title. Both inflate overloads build the tree and pass it to
 * bind, which resolves eleven ids in a fixed order and builds the binding only if all are found.
 * Callers get the views through the public final fields and the root through getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class DialogApplyConcealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadioAgree;

  @NonNull
  public final LinearLayout llRadioAgree;

  /**
   * pannel1 and pannel2 come from the ids pannel_1 and pannel_2; the field names drop the
   * underscore.
   */
  @NonNull
  public final LinearLayout pannel1;

  @NonNull
  public final LinearLayout pannel2;

  /**
   * tvAgree is a CaiUITextView while tvAgreeSure is an AppCompatTextView. bind casts each lookup
   * to exactly these types, so changing a view's class in the layout without changing the cast
   * fails with a ClassCastException.
   */
  @NonNull
  public final CaiUITextView tvAgree;

  @NonNull
  public final AppCompatTextView tvAgreeSure;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final CaiUITextView tvRewatch;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogApplyConcealBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadioAgree,
      @NonNull LinearLayout llRadioAgree, @NonNull LinearLayout pannel1,
      @NonNull LinearLayout pannel2, @NonNull CaiUITextView tvAgree,
      @NonNull AppCompatTextView tvAgreeSure, @NonNull TextView tvExit, @NonNull TextView tvMsg,
      @NonNull TextView tvReject, @NonNull CaiUITextView tvRewatch, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivRadioAgree = ivRadioAgree;
    this.llRadioAgree = llRadioAgree;
    this.pannel1 = pannel1;
    this.pannel2 = pannel2;
    this.tvAgree = tvAgree;
    this.tvAgreeSure = tvAgreeSure;
    this.tvExit = tvExit;
    this.tvMsg = tvMsg;
    this.tvReject = tvReject;
    this.tvRewatch = tvRewatch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyConcealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyConcealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params without
    // attaching. addView then attaches, and it throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_apply_conceal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyConcealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order. If tv_exit and tv_title were both missing, the block is left
    // at tv_exit and the message names only that id.
    missingId: {
      id = R.id.iv_radio_agree;
      ImageView ivRadioAgree = (ImageView) rootView.findViewById(id);
      if (ivRadioAgree == null) {
        break missingId;
      }

      id = R.id.ll_radio_agree;
      LinearLayout llRadioAgree = (LinearLayout) rootView.findViewById(id);
      if (llRadioAgree == null) {
        break missingId;
      }

      id = R.id.pannel_1;
      LinearLayout pannel1 = (LinearLayout) rootView.findViewById(id);
      if (pannel1 == null) {
        break missingId;
      }

      id = R.id.pannel_2;
      LinearLayout pannel2 = (LinearLayout) rootView.findViewById(id);
      if (pannel2 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      CaiUITextView tvAgree = (CaiUITextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_sure;
      AppCompatTextView tvAgreeSure = (AppCompatTextView) rootView.findViewById(id);
      if (tvAgreeSure == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_rewatch;
      CaiUITextView tvRewatch = (CaiUITextView) rootView.findViewById(id);
      if (tvRewatch == null) {
        break missingId;
      }

      // The layout id here is tv_title in snake case, unlike the picker layout, whose title uses
      // the camel-case id tvTitle.
      id = R.id.tv_title;
      BoldTextView tvTitle = (BoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogApplyConcealBinding((LinearLayout) rootView, ivRadioAgree, llRadioAgree,
          pannel1, pannel2, tvAgree, tvAgreeSure, tvExit, tvMsg, tvReject, tvRewatch, tvTitle);
    }
    // Reached only through a break, so id is one of the eleven looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
