/*
 * Builds the explicit intent that opens BindPhoneLoginActivity from the application context.
 * Callers can attach the token under the "wxToken" key, which the matching injector reads back
 * into mUnionId.
 */
package com.bravinex.cyhshop.ui.login.bindPhone;

import android.app.Activity;
import android.content.Intent;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.arm.BaseLauncher;

public final class BindPhoneLoginActivity$Launcher extends BaseLauncher {
  public BindPhoneLoginActivity$Launcher(Activity activity) {
    super(activity, new Intent(CaiApp.getInstance(), BindPhoneLoginActivity.class));
  }

  public BindPhoneLoginActivity$Launcher withWxToken(String wxToken) {
    this.intent.putExtra("wxToken", wxToken);
    return this;
  }
}
