/*
 * Copies intent extras into the mBannerId, mBannerName and mPreSpm fields of
 * MarketClassifyActivity when ARouter.inject is called on it. The cast throws ClassCastException
 * for any other target.
 */
package com.bravinex.cyhshop.ui.market.classify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarketClassifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketClassifyActivity substitute = (MarketClassifyActivity)target;
    // When the extras are null, or a key is absent, the field keeps its current value, because
    // that value is passed as the getString default.
    substitute.mBannerId = substitute.getIntent().getExtras() == null ? substitute.mBannerId : substitute.getIntent().getExtras().getString("bannerId", substitute.mBannerId);
    substitute.mBannerName = substitute.getIntent().getExtras() == null ? substitute.mBannerName : substitute.getIntent().getExtras().getString("bannerName", substitute.mBannerName);
    substitute.mPreSpm = substitute.getIntent().getExtras() == null ? substitute.mPreSpm : substitute.getIntent().getExtras().getString("preSpm", substitute.mPreSpm);
  }
}
