/*
 * Fills StoreAuthActivity.storeId from the launching intent's extras when ARouter injects the
 * activity, so a route that carries storeId opens the edit form.
 */
package com.bravinex.cyhshop.ui.user.storeAuth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
public  void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreAuthActivity substitute = (StoreAuthActivity)target;
    // With no extras or no storeId key, the field keeps its current value; if it was never set, it
    // stays null, which the activity treats as create mode.
    substitute.storeId = substitute.getIntent().getExtras() == null ? substitute.storeId : substitute.getIntent().getExtras().getString("storeId", substitute.storeId);
  }
}
