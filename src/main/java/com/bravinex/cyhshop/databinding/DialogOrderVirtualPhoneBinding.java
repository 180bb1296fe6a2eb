/*
 * Binds the dialog_order_virtual_phone layout, whose LinearLayout root contains a phone edit
 * field, a bold phone text, call and modify-call texts, two protocol texts, a tip text, close and
 * image icons, and three nested LinearLayouts. inflate builds the tree and passes its root to
 * bind, which resolves all twelve children by id in a fixed order. Any absent id stops binding
 * with a NullPointerException naming it; otherwise the binding holds every view in final fields.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class DialogOrderVirtualPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * llModify, llPannel and llPannelModify are typed as LinearLayout, so the layout must use that
   * class or a subclass for each of these ids.
   */
  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llPannel;

  @NonNull
  public final LinearLayout llPannelModify;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvModifyCall;

  /**
   * tvPhone is a BoldTextView while the other texts are AppCompatTextView. Each field type must
   * match the class the layout declares for that id, or the typed lookup in bind fails.
   */
  @NonNull
  public final BoldTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvProtocol1;

  @NonNull
  public final AppCompatTextView tvProtocol2;

  @NonNull
  public final AppCompatTextView tvTip1;

  private DialogOrderVirtualPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout llModify,
      @NonNull LinearLayout llPannel, @NonNull LinearLayout llPannelModify,
      @NonNull AppCompatTextView tvCall, @NonNull AppCompatTextView tvModifyCall,
      @NonNull BoldTextView tvPhone, @NonNull AppCompatTextView tvProtocol1,
      @NonNull AppCompatTextView tvProtocol2, @NonNull AppCompatTextView tvTip1) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llModify = llModify;
    this.llPannel = llPannel;
    this.llPannelModify = llPannelModify;
    this.tvCall = tvCall;
    this.tvModifyCall = tvModifyCall;
    this.tvPhone = tvPhone;
    this.tvProtocol1 = tvProtocol1;
    this.tvProtocol2 = tvProtocol2;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here; addView below attaches the root
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_virtual_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderVirtualPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and findViewById searches the root and its descendants. Each null
    // exits the labeled block with id holding the id just tried.
    missingId: {
      id = R.id.et_phone;
      // findViewById infers its return type from the variable, so a view of an incompatible class
      // under et_phone throws ClassCastException rather than taking the missing-view path.
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayout llModify = rootView.findViewById(id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.ll_pannel;
      LinearLayout llPannel = rootView.findViewById(id);
      if (llPannel == null) {
        break missingId;
      }

      id = R.id.ll_pannel_modify;
      LinearLayout llPannelModify = rootView.findViewById(id);
      if (llPannelModify == null) {
        break missingId;
      }

      id = R.id.tv_call;
      AppCompatTextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_modify_call;
      AppCompatTextView tvModifyCall = rootView.findViewById(id);
      if (tvModifyCall == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      BoldTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_protocol_1;
      AppCompatTextView tvProtocol1 = rootView.findViewById(id);
      if (tvProtocol1 == null) {
        break missingId;
      }

      id = R.id.tv_protocol_2;
      AppCompatTextView tvProtocol2 = rootView.findViewById(id);
      if (tvProtocol2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      AppCompatTextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new DialogOrderVirtualPhoneBinding((LinearLayout) rootView, etPhone, ivClose, ivImage,
          llModify, llPannel, llPannelModify, tvCall, tvModifyCall, tvPhone, tvProtocol1,
          tvProtocol2, tvTip1);
    }
    // Example: if everything through tv_protocol_1 is found but tv_protocol_2 is absent, tv_tip_1
    // is never searched and the message gives tv_protocol_2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
