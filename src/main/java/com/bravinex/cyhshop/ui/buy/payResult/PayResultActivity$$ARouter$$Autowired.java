/*
 * Fills the route arguments of PayResultActivity from its current intent when
 * ARouter.getInstance().inject is called on it. Each field is read under its extra key and keeps
 * its present value when that key is absent. So a second call after setIntent overwrites only what
 * the new intent carries.
 */
package com.bravinex.cyhshop.ui.buy.payResult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    // The getExtras null check covers an intent with no extras at all, while getIntExtra below
    // returns the default on its own.
    substitute.priceAll = substitute.getIntent().getExtras() == null ? substitute.priceAll : substitute.getIntent().getExtras().getString("price", substitute.priceAll);
    substitute.sourceType = substitute.getIntent().getIntExtra("sourceType", substitute.sourceType);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.mPreSpm = substitute.getIntent().getExtras() == null ? substitute.mPreSpm : substitute.getIntent().getExtras().getString("preSpm", substitute.mPreSpm);
  }
}
