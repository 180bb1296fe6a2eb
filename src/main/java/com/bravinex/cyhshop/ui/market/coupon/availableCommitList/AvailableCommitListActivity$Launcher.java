/*
 * Builds the intent that opens AvailableCommitListActivity and turns its result back into a
 * serial. Callers chain withSkuIds and withSerialId to put extras on the intent, then start it
 * with startForResult or startForResultWithOptions and a SmartActivityCallback. When a result
 * arrives, onResult reads the serialId extra, with null as the default, and passes it to
 * onSerialResult. onCanceled only discards the callback through ArmCallbackHelper.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList;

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

public final class AvailableCommitListActivity$Launcher extends BaseLauncher {
  public AvailableCommitListActivity$Launcher(Activity activity) {
    // The intent is built with the application context from CaiApp, so it does not depend on the
    // launching activity's context.
    super(activity, new Intent(CaiApp.getInstance(), AvailableCommitListActivity.class));
  }

  public void startForResultWithOptions(int requestCode, @Nullable Bundle options,
      @NonNull AvailableCommitListActivity$Launcher.SmartActivityCallback callback) {
    super.startForResultWithOptions(requestCode, options, callback);
  }

  public void startForResult(int requestCode,
      @NonNull AvailableCommitListActivity$Launcher.SmartActivityCallback callback) {
    super.startForResult(requestCode, callback);
  }

  public AvailableCommitListActivity$Launcher withSerialId(String value) {
    intent.putExtra((String)"serialId", (String)value);
    return this;
  }

  /**
   * The array goes in as an int[] extra, the type that both injectors read back for skuIds.
   */
  public AvailableCommitListActivity$Launcher withSkuIds(int[] value) {
    intent.putExtra((String)"skuIds", (int[])value);
    return this;
  }

  public static abstract class SmartActivityCallback implements OnActivityCallback {
    @Override
    public void onResult(@Nullable Intent intent) {
      onSerialResult((String)CaiIntentUtils.getExtra(intent, "serialId", (Class<java.lang.String>)String.class, (String)null));
    }

    @Override
    public void onCanceled() {
      ArmCallbackHelper.discardCallback(this);
    }

    public abstract void onSerialResult(String serialId);
  }
}
