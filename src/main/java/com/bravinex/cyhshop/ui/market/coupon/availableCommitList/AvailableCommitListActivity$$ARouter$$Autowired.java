/*
 * Fills AvailableCommitListActivity's routed fields when ARouter injects it. skuIds comes from the
 * intent as a serializable int array. serialId is read as a string and keeps the field's current
 * value when there are no extras or no such key.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AvailableCommitListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AvailableCommitListActivity substitute = (AvailableCommitListActivity)target;
    // No fallback here: a missing skuIds extra sets mSkuIds to null.
    substitute.mSkuIds = (int[]) substitute.getIntent().getSerializableExtra("skuIds");
    substitute.mSerialId = substitute.getIntent().getExtras() == null ? substitute.mSerialId : substitute.getIntent().getExtras().getString("serialId", substitute.mSerialId);
  }
}
