package com.bravinex.cyhshop.ui.main.guide;

import com.bravinex.mobile.caicommonkit.core.arm.IInjector;
import com.bravinex.mobile.caicommonkit.core.util.CaiIntentUtils;

public final class GuideActivity$Inject implements IInjector {
  @Override
public void inject(Object target) {
    GuideActivity injectTarget = (GuideActivity)target;
    // The current code is passed in as the fallback value when the intent lacks the "code" extra.
    injectTarget.code = CaiIntentUtils.getExtra(injectTarget.getIntent(), "code", java.lang.Integer.class, injectTarget.code);
  }
}
