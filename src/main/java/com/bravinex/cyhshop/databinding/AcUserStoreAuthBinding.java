/*
 * Binds the seventeen views of the ac_user_store_auth layout: shop name, contact and invite code
 * fields, an invite code scan icon and state icon, a store photo with an upload hint and reupload
 * text, a location row with its address and action texts, a back row, a contacts-service text, an
 * arrow text, a style text and a commit text. inflate builds the tree and bind resolves every id
 * in sequence, throwing on the first one it cannot find. A returned binding therefore has all
 * seventeen fields set.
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
 * View binding for R.layout.ac_user_store_auth.
 */
public final class AcUserStoreAuthBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final EditText editLinkman;

  @NonNull
  public final EditText editShopName;

  /**
   * Typed TextView, not EditText, so only TextView methods are available through this field
   * without a cast.
   */
  @NonNull
  public final TextView editStyle;

  @NonNull
  public final ImageView ivInviteCodeScan;

  @NonNull
  public final ImageView ivInviteCodeState;

  @NonNull
  public final ImageView ivStorePhoto;

  @NonNull
  public final LinearLayout layoutUploadHint;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llSelectLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvContactsService;

  @NonNull
  public final TextView tvLocationAction;

  @NonNull
  public final TextView tvReupload;

  private AcUserStoreAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit, @NonNull EditText editInviteCode, @NonNull EditText editLinkman, @NonNull EditText editShopName, @NonNull TextView editStyle, @NonNull ImageView ivInviteCodeScan, @NonNull ImageView ivInviteCodeState, @NonNull ImageView ivStorePhoto, @NonNull LinearLayout layoutUploadHint, @NonNull LinearLayout llBack, @NonNull LinearLayout llInviteCode, @NonNull LinearLayout llSelectLocation, @NonNull TextView tvAddress, @NonNull TextView tvArrow, @NonNull TextView tvContactsService, @NonNull TextView tvLocationAction, @NonNull TextView tvReupload) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editInviteCode = editInviteCode;
    this.editLinkman = editLinkman;
    this.editShopName = editShopName;
    this.editStyle = editStyle;
    this.ivInviteCodeScan = ivInviteCodeScan;
    this.ivInviteCodeState = ivInviteCodeState;
    this.ivStorePhoto = ivStorePhoto;
    this.layoutUploadHint = layoutUploadHint;
    this.llBack = llBack;
    this.llInviteCode = llInviteCode;
    this.llSelectLocation = llSelectLocation;
    this.tvAddress = tvAddress;
    this.tvArrow = tvArrow;
    this.tvContactsService = tvContactsService;
    this.tvLocationAction = tvLocationAction;
    this.tvReupload = tvReupload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUserStoreAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached; the caller is responsible for adding getRoot to a parent
    // or passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserStoreAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so bind sees the layout's root. A true flag with a
    // null parent throws when addView is called.
    View root = inflater.inflate(R.layout.ac_user_store_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserStoreAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with id still
    // holding the failing resource. For example, if ll_select_location is absent but earlier views
    // exist, the loop breaks at the twelfth check and the message names ll_select_location.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_invite_code;
      EditText editInviteCode = rootView.findViewById(id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.edit_linkman;
      EditText editLinkman = rootView.findViewById(id);
      if (editLinkman == null) {
        break missingId;
      }

      id = R.id.edit_shop_name;
      EditText editShopName = rootView.findViewById(id);
      if (editShopName == null) {
        break missingId;
      }

      // The fields are typed to match what the layout is expected to hold. If the view under this
      // id is not a TextView, the assignment throws ClassCastException rather than breaking to
      // missingId.
      id = R.id.edit_style;
      TextView editStyle = rootView.findViewById(id);
      if (editStyle == null) {
        break missingId;
      }

      id = R.id.iv_invite_code_scan;
      ImageView ivInviteCodeScan = rootView.findViewById(id);
      if (ivInviteCodeScan == null) {
        break missingId;
      }

      id = R.id.iv_invite_code_state;
      ImageView ivInviteCodeState = rootView.findViewById(id);
      if (ivInviteCodeState == null) {
        break missingId;
      }

      id = R.id.iv_store_photo;
      ImageView ivStorePhoto = rootView.findViewById(id);
      if (ivStorePhoto == null) {
        break missingId;
      }

      id = R.id.layout_upload_hint;
      LinearLayout layoutUploadHint = rootView.findViewById(id);
      if (layoutUploadHint == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_invite_code;
      LinearLayout llInviteCode = rootView.findViewById(id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_select_location;
      LinearLayout llSelectLocation = rootView.findViewById(id);
      if (llSelectLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = rootView.findViewById(id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_contacts_service;
      TextView tvContactsService = rootView.findViewById(id);
      if (tvContactsService == null) {
        break missingId;
      }

      id = R.id.tv_location_action;
      TextView tvLocationAction = rootView.findViewById(id);
      if (tvLocationAction == null) {
        break missingId;
      }

      id = R.id.tv_reupload;
      TextView tvReupload = rootView.findViewById(id);
      if (tvReupload == null) {
        break missingId;
      }

      // Only reached after all seventeen checks passed; the argument order must match the
      // constructor's parameter order exactly.
      return new AcUserStoreAuthBinding((LinearLayout) rootView, btnCommit, editInviteCode, editLinkman, editShopName, editStyle, ivInviteCodeScan, ivInviteCodeState, ivStorePhoto, layoutUploadHint, llBack, llInviteCode, llSelectLocation, tvAddress, tvArrow, tvContactsService, tvLocationAction, tvReupload);
    }
    // Turns the numeric id into its package:id/entry name, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
