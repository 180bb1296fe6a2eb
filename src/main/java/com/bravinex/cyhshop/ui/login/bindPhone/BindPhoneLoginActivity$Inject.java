/*
 * Copies the "wxToken" intent extra into BindPhoneLoginActivity's mUnionId, passing the field's
 * current value as the fallback argument.
 */
package com.bravinex.cyhshop.ui.login.bindPhone;

import com.bravinex.mobile.caicommonkit.core.arm.IInjector;
import com.bravinex.mobile.caicommonkit.core.util.CaiIntentUtils;

public final class BindPhoneLoginActivity$Inject implements IInjector {
  @Override
  public void inject(Object target) {
    BindPhoneLoginActivity t = (BindPhoneLoginActivity)target;
    t.mUnionId = (String) CaiIntentUtils.getExtra(t.getIntent(), "wxToken", String.class, t.mUnionId);
  }
}
