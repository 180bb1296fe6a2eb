/*
 * Copies the launching intent's "scene" extra into OrderListActivity.mScene when ARouter injects
 * the activity; with no extras or no such key, mScene keeps its current value.
 */
package com.bravinex.cyhshop.ui.order.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    substitute.mScene = substitute.getIntent().getExtras() == null ? substitute.mScene : substitute.getIntent().getExtras().getString("scene", substitute.mScene);
  }
}
