/*
 * Builds the intent that opens StoreAuthActivity. putStoreId adds the storeId extra that the
 * injectors read back, and leaving it out opens the screen in create mode.
 */
package com.bravinex.cyhshop.ui.user.storeAuth;

import android.app.Activity;
import android.content.Intent;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.arm.BaseLauncher;

public final class StoreAuthActivity$Launcher extends BaseLauncher {
  public StoreAuthActivity$Launcher(Activity activity) {
    super(activity, new Intent(CaiApp.getInstance(), StoreAuthActivity.class));
  }

  public StoreAuthActivity$Launcher
      putStoreId(String storeId) {
    // The key must match the "storeId" key that both injectors read.
    intent.putExtra("storeId", storeId);
    return this;
  }
}
