/*
 * Copies the storeId string extra from the activity's intent into its field through
 * CaiIntentUtils, using the field's current value as the default when the extra is absent.
 */
package com.bravinex.cyhshop.ui.user.storeAuth;

import com.bravinex.mobile.caicommonkit.core.arm.IInjector;
import com.bravinex.mobile.caicommonkit.core.util.CaiIntentUtils;

public final class StoreAuthActivity$Inject implements IInjector {
  @Override
public void inject(Object target) {
    StoreAuthActivity injectTarget = (StoreAuthActivity)target;
    injectTarget.storeId = CaiIntentUtils.getExtra(injectTarget.getIntent(), "storeId", java.lang.String.class, injectTarget.storeId);
  }
}
