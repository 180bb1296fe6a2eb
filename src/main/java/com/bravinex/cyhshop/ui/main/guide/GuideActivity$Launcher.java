/*
 * Builds an intent aimed at GuideActivity, lets the caller attach an int under "code", and starts
 * it for a result through BaseLauncher. The reply goes to a SmartActivityCallback subclass, which
 * reads the same key and passes an int to onCodeResult. The typed overloads only narrow the
 * callback type and then delegate to the base class.
 */
package com.bravinex.cyhshop.ui.main.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.arm.ArmCallbackHelper;
import com.bravinex.mobile.caicommonkit.core.arm.BaseLauncher;
import com.bravinex.mobile.caicommonkit.core.arm.OnActivityCallback;
import com.bravinex.mobile.caicommonkit.core.util.CaiIntentUtils;

/**
 * Starts GuideActivity. The "code" key must match the one $Result sends back.
 */
public final class GuideActivity$Launcher extends BaseLauncher {
  /**
   * The intent is built from the application instance, and the calling activity goes to
   * BaseLauncher separately.
   */
  public GuideActivity$Launcher(Activity activity) {
    super(activity, new Intent(CaiApp.getInstance(), GuideActivity.class));
  }

  public void startForResultWithOptions(int requestCode, @Nullable Bundle options,
      @NonNull GuideActivity$Launcher.SmartActivityCallback callback) {
    super.startForResultWithOptions(requestCode, options, callback);
  }

  public void startForResult(int requestCode,
      @NonNull GuideActivity$Launcher.SmartActivityCallback callback) {
    super.startForResult(requestCode, callback);
  }

  /**
   * Returns this so the call can be chained before a start call; calling it again replaces the
   * earlier value under the same key.
   */
  public GuideActivity$Launcher withCode(int value) {
    intent.putExtra((String)"code", (int)value);
    return this;
  }

  /**
   * Reports the returned code. The fallback is 0, the field's own default.
   */
  public static abstract class SmartActivityCallback implements OnActivityCallback {
    @Override
    public void onResult(@Nullable Intent intent) {
      onCodeResult((Integer)CaiIntentUtils.getExtra(intent, "code", (Class<java.lang.Integer>)Integer.class, (Integer)0));
    }

    /**
     * On cancel the callback is discarded without calling onCodeResult.
     */
    @Override
    public void onCanceled() {
      ArmCallbackHelper.discardCallback(this);
    }

    public abstract void onCodeResult(int code);
  }
}
