/*
 * Shows a permission-explanation dialog, with a centre animation, built on CaiVDialog with view
 * binding. The four texts are fixed at construction, and null or empty ones leave the layout's own
 * text in place. Each button calls the matching OnPermissionCallBack method and then dismisses.
 * The callback is read at click time, so setCallBack may be called before or after showing.
 */
package com.bravinex.mobile.caicommonkit.h5;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.h5.databinding.DialogPermissionDescribeBinding;
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog;

/**
 * 权限说明对话框
 */
public class PermissionDescribeDialog extends CaiVDialog<DialogPermissionDescribeBinding> {

  private final String title;
  private final String message;
  private final String confirmText;
  private final String cancelText;

  public PermissionDescribeDialog(
      @NonNull Context context, String title, String message, String confirmText, String cancelText) {
    super(context);
    this.title = title;
    this.message = message;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @Override
  protected Anim getAnimation() {
    return Anim.FROM_CENTER_IOS;
  }

  @Override
  protected DialogPermissionDescribeBinding createBinding() {
    // Inflated against the window's content view for layout parameters, but not attached, because
    // the base dialog installs the binding root.
    return DialogPermissionDescribeBinding.inflate(getLayoutInflater(),
        (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), false);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    if (CaiEmptyUtils.isNotEmpty(title)) {
      binding.titleText.setText(title);
    }
    if (CaiEmptyUtils.isNotEmpty(message)) {
      binding.messageText.setText(message);
    }
    if (CaiEmptyUtils.isNotEmpty(confirmText)) {
      binding.okButton.setText(confirmText);
    }
    if (CaiEmptyUtils.isNotEmpty(cancelText)) {
      binding.cancelButton.setText(cancelText);
    }
    binding.okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no callback set, the confirm and cancel buttons do nothing, and the dialog stays
        // open.
        if (callBack != null) {
          callBack.onConfirm();
          dismiss();
        }
      }
    });
    binding.cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (callBack != null) {
          callBack.onCancel();
          dismiss();
        }
      }
    });
  }

  public interface OnPermissionCallBack {
    void onConfirm();

    void onCancel();
  }

  private OnPermissionCallBack callBack;

  public void setCallBack(OnPermissionCallBack callBack) {
    this.callBack = callBack;
  }
}
