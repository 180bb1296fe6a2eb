/*
 * Fills OrderDetailActivity's mOrderId from the launching intent's "orderId" string extra when
 * ARouter injects the activity. With no extras bundle the field keeps its current value, and a
 * missing key also falls back to it through getString's default.
 */
package com.bravinex.cyhshop.ui.order.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.mOrderId = substitute.getIntent().getExtras() == null ? substitute.mOrderId : substitute.getIntent().getExtras().getString("orderId", substitute.mOrderId);
  }
}
