/*
 * Copies route extras into a MakeOrderActivity's fields: the strings "differenceAmount" and
 * "preSpm", and the parcelable "noPassDes". Each field keeps its current value when its extra is
 * absent. Because of this, calling inject again after setIntent replaces only the values that the
 * new intent carries.
 */
package com.bravinex.cyhshop.ui.buy.makeOrder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MakeOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MakeOrderActivity substitute = (MakeOrderActivity)target;
    substitute.mContent = substitute.getIntent().getExtras() == null ? substitute.mContent : substitute.getIntent().getExtras().getString("differenceAmount", substitute.mContent);
    substitute.mPreSpm = substitute.getIntent().getExtras() == null ? substitute.mPreSpm : substitute.getIntent().getExtras().getString("preSpm", substitute.mPreSpm);
    substitute.mNoPassDes = substitute.getIntent().hasExtra("noPassDes") ? substitute.getIntent().getParcelableExtra("noPassDes") : substitute.mNoPassDes;
  }
}
