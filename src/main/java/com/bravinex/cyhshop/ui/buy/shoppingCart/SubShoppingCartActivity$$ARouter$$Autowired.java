/*
 * Fills SubShoppingCartActivity's mPreSpm from the "preSpm" string extra of its current intent
 * when ARouter injects it; with no extras or no such key, the field keeps the value it already
 * had.
 */
package com.bravinex.cyhshop.ui.buy.shoppingCart;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubShoppingCartActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubShoppingCartActivity substitute = (SubShoppingCartActivity)target;
    substitute.mPreSpm = substitute.getIntent().getExtras() == null ? substitute.mPreSpm : substitute.getIntent().getExtras().getString("preSpm", substitute.mPreSpm);
  }
}
