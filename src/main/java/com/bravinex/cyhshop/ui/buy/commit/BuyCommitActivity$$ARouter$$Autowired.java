/*
 * Fills the screen's injected fields from its launch intent. It reads the "skuArray" extra as a
 * JSON list of strings and parses it with the router's SerializationService, which is looked up
 * again on each inject call.
 */
package com.bravinex.cyhshop.ui.buy.commit;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class BuyCommitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BuyCommitActivity substitute = (BuyCommitActivity)target;
    if (serializationService != null) {
      // If no SerializationService is registered, the parse is skipped and mSkuIds keeps its
      // current value.
      substitute.mSkuIds = serializationService.parseObject(substitute.getIntent().getStringExtra("skuArray"), new TypeWrapper<List<String>>(){}.getType());
    }
  }
}
