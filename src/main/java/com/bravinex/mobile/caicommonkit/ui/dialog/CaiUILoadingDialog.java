/*
 * Shows a loading dialog: a Lottie animation with an optional message on a background that appears
 * only when text is present. The overrides createBinding and initViews supply the view binding and
 * its first setup; refreshContent maps the shared message field onto the text view and root
 * background. The create factories only construct the dialog, while the show factories also call
 * show(Context, String), which updates the message and displays the dialog. dismiss stops the
 * animation before closing.
 */
package com.bravinex.mobile.caicommonkit.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.common.IUIDialog;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.ui.R;
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog;
import com.bravinex.mobile.caicommonkit.ui.databinding.CommonUiDialogLoadingBinding;

public class CaiUILoadingDialog extends CaiVDialog<CommonUiDialogLoadingBinding> implements IUIDialog {

  private String message;
  private final String animationPath;

  private CaiUILoadingDialog(Context context, String message, String animationPath) {
    super(context);
    this.message = message;
    // A null or empty path falls back to the bundled asset "common-ui/dialog_loading.json".
    this.animationPath = CaiEmptyUtils.isEmpty(animationPath) ? "common-ui/dialog_loading.json" : animationPath;
    // A dim amount of zero leaves the screen behind the dialog undarkened.
    getWindow().setDimAmount(0.0f);
  }

  @Override
  protected CommonUiDialogLoadingBinding createBinding() {
    // The window's content view serves only as the parent for layout params; with attachToParent
    // false the loading view is not added to it.
    return CommonUiDialogLoadingBinding.inflate(getLayoutInflater(),((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content)),false);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // The animation source must be set before playAnimation. refreshContent is applied here
    // because a message given to the constructor cannot reach the views until the binding exists.
    binding.viewLottie.setAnimation(animationPath);
    refreshContent();
    binding.viewLottie.playAnimation();
  }

  public static CaiUILoadingDialog create(@NonNull Context context) {
    return new CaiUILoadingDialog(context, null, null);
  }

  public static CaiUILoadingDialog createWithMessage(@NonNull Context context, @Nullable String message) {
    return new CaiUILoadingDialog(context, message, null);
  }

  public static CaiUILoadingDialog createWithMessageAndAnimation(@NonNull Context context, @Nullable String message, @Nullable String animationPath) {
    return new CaiUILoadingDialog(context, message, animationPath);
  }

  public static CaiUILoadingDialog showDefault(@NonNull Context context) {
    return showWithMessageAndAnimation(context, null, null);
  }

  public static CaiUILoadingDialog showWithMessage(@NonNull Context context, @Nullable String message) {
    return showWithMessageAndAnimation(context, message, null);
  }

  public static CaiUILoadingDialog showWithMessageAndAnimation(@NonNull Context context, @Nullable String message, @Nullable String animationPath) {
    CaiUILoadingDialog loadingDialog = createWithMessageAndAnimation(context, message, animationPath);
    // The dialog is not yet showing here, so this call applies the message, starts the animation
    // and displays the dialog.
    loadingDialog.show(context, message);
    return loadingDialog;
  }

  public boolean isShowingDialog() {
    return isShowing();
  }

  public void dismissDialog() {
    dismiss();
  }

  @Override
  public void show(@NonNull Context context, @Nullable String message) {
    this.message = message;
    refreshContent();
    if (!isShowing()) {
      if (!binding.viewLottie.isAnimating()) {
        binding.viewLottie.playAnimation();
      }
      show();
    }
  }

  @Override
  public void dismiss() {
    // The null check lets dismiss run before the binding has been created.
    if(binding != null) {
      binding.viewLottie.cancelAnimation();
    }
    super.dismiss();
  }

  private void refreshContent() {
    // For example, "Loading" makes tvMsg visible on the ui_dialog_loading_bg drawable, while null
    // or "" hides tvMsg and clears the root to transparent so that only the animation shows.
    if (CaiEmptyUtils.isNotEmpty(message)) {
      binding.tvMsg.setText(message);
      binding.tvMsg.setVisibility(View.VISIBLE);
      binding.getRoot().setBackgroundResource(R.drawable.ui_dialog_loading_bg);
    } else {
      binding.tvMsg.setVisibility(View.GONE);
      binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
    }
  }
}
