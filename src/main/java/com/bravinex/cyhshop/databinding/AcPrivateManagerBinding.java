/*
 * Binds the ac_private_manager layout: an image view, a CaiUILinearLayout container, a
 * CaiCommonTitle and four CaiUITextView labels under a LinearLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind, which can also wrap an existing tree. bind
 * performs seven lookups in a fixed order and constructs the object only if all return non-null;
 * otherwise it throws naming the first missing ID.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.bravinex.mobile.caicommonkit.ui.view.CaiCommonTitle;

/**
 * 隐私管理
 */

public final class AcPrivateManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppMsgSelect;

  /**
   * bind assigns the ll_app_msg_manager lookup to CaiUILinearLayout, so that ID must resolve to
   * this class or a subclass.
   */
  @NonNull
  public final CaiUILinearLayout llAppMsgManager;

  @NonNull
  public final CaiCommonTitle title;

  /**
   * Four fields share the CaiUITextView type, so each of their IDs must resolve to that class or a
   * subclass.
   */
  @NonNull
  public final CaiUITextView tvAppMsgDes;

  @NonNull
  public final CaiUITextView tvAppMsgManager;

  @NonNull
  public final CaiUITextView tvPermissionManager;

  @NonNull
  public final CaiUITextView tvSystemMsgManager;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private AcPrivateManagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppMsgSelect, @NonNull CaiUILinearLayout llAppMsgManager,
      @NonNull CaiCommonTitle title, @NonNull CaiUITextView tvAppMsgDes,
      @NonNull CaiUITextView tvAppMsgManager, @NonNull CaiUITextView tvPermissionManager,
      @NonNull CaiUITextView tvSystemMsgManager) {
    this.rootView = rootView;
    this.ivAppMsgSelect = ivAppMsgSelect;
    this.llAppMsgManager = llAppMsgManager;
    this.title = title;
    this.tvAppMsgDes = tvAppMsgDes;
    this.tvAppMsgManager = tvAppMsgManager;
    this.tvPermissionManager = tvPermissionManager;
    this.tvSystemMsgManager = tvSystemMsgManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPrivateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPrivateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout parameters, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.ac_private_manager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPrivateManagerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.iv_app_msg_select;
      AppCompatImageView ivAppMsgSelect = rootView.findViewById(id);
      if (ivAppMsgSelect == null) {
        break missingId;
      }

      id = R.id.ll_app_msg_manager;
      CaiUILinearLayout llAppMsgManager = rootView.findViewById(id);
      if (llAppMsgManager == null) {
        break missingId;
      }

      // The ID title is also used by the permission manager binding; each binding resolves it only
      // within its own root.
      id = R.id.title;
      CaiCommonTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_app_msg_des;
      CaiUITextView tvAppMsgDes = rootView.findViewById(id);
      if (tvAppMsgDes == null) {
        break missingId;
      }

      id = R.id.tv_app_msg_manager;
      CaiUITextView tvAppMsgManager = rootView.findViewById(id);
      if (tvAppMsgManager == null) {
        break missingId;
      }

      id = R.id.tv_permission_manager;
      CaiUITextView tvPermissionManager = rootView.findViewById(id);
      if (tvPermissionManager == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_manager;
      CaiUITextView tvSystemMsgManager = rootView.findViewById(id);
      if (tvSystemMsgManager == null) {
        break missingId;
      }

      // Argument order must match the constructor; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AcPrivateManagerBinding((LinearLayout) rootView, ivAppMsgSelect, llAppMsgManager,
          title, tvAppMsgDes, tvAppMsgManager, tvPermissionManager, tvSystemMsgManager);
    }
    // getResourceName maps the ID held from the failed lookup to its name; if tv_app_msg_des is
    // absent it is reported even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
