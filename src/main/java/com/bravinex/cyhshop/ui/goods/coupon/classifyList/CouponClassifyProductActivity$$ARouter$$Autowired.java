/*
 * Copies route extras from the launching Intent into the coupon classify product activity's
 * fields. Each String field is read by its extra key with the field's current value as the
 * fallback, so a missing key or a null extras bundle leaves the field unchanged.
 */
package com.bravinex.cyhshop.ui.goods.coupon.classifyList;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CouponClassifyProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponClassifyProductActivity substitute = (CouponClassifyProductActivity)target;
    substitute.consumeCondition = substitute.getIntent().getExtras() == null ? substitute.consumeCondition : substitute.getIntent().getExtras().getString("consumeCondition", substitute.consumeCondition);
    substitute.amount = substitute.getIntent().getExtras() == null ? substitute.amount : substitute.getIntent().getExtras().getString("amount", substitute.amount);
    substitute.validTime = substitute.getIntent().getExtras() == null ? substitute.validTime : substitute.getIntent().getExtras().getString("validTime", substitute.validTime);
    // The extra key is redpaperId with a lowercase p, unlike the field name.
    substitute.redPaperId = substitute.getIntent().getExtras() == null ? substitute.redPaperId : substitute.getIntent().getExtras().getString("redpaperId", substitute.redPaperId);
    // getIntExtra already returns the default when the Intent has no extras, so this line needs no
    // null check.
    substitute.goodsLimitType = substitute.getIntent().getIntExtra("goodsLimitType", substitute.goodsLimitType);
    substitute.mPreSpm = substitute.getIntent().getExtras() == null ? substitute.mPreSpm : substitute.getIntent().getExtras().getString("preSpm", substitute.mPreSpm);
  }
}
