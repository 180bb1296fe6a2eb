/*
 * Holds typed references to the views of the ac_bind_phone layout: a phone field and a code field
 * with their underline views, a get-code text, an agree icon with agreement text, a back icon and
 * a login button. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up each child by id and stops at the first one it cannot find. A binding therefore exists
 * only when all nine views were found, so its public fields are never null.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * View binding for R.layout.ac_bind_phone.
 */
public final class AcBindPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout with
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  private AcBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin, @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivAgree, @NonNull ImageView ivBack, @NonNull View lineCode, @NonNull View linePhone, @NonNull TextView tvAgreement, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.lineCode = lineCode;
    this.linePhone = linePhone;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done by hand below,
    // so bind receives the inflated root rather than the parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.ac_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the null check, so a break leaves the id of the first
    // missing view. For example, a layout without et_code exits at the second check with id equal
    // to R.id.et_code.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = rootView.findViewById(id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      return new AcBindPhoneBinding((LinearLayout) rootView, btnLogin, etCode, etPhone, ivAgree, ivBack, lineCode, linePhone, tvAgreement, tvGetCode);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // view, for example one ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
