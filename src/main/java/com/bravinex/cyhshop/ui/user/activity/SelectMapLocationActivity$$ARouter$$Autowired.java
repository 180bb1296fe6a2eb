/*
 * Fills SelectMapLocationActivity's lon, lat and addressInfo fields from the launching Intent's
 * extras when ARouter injects the activity. If the Intent has no extras, or a key is absent,
 * getString falls back to the field's current value, so that field keeps whatever it already held.
 */
package com.bravinex.cyhshop.ui.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectMapLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectMapLocationActivity substitute = (SelectMapLocationActivity)target;
    substitute.mAddressInfo = substitute.getIntent().getExtras() == null ? substitute.mAddressInfo : substitute.getIntent().getExtras().getString("addressInfo", substitute.mAddressInfo);
    substitute.mLon = substitute.getIntent().getExtras() == null ? substitute.mLon : substitute.getIntent().getExtras().getString("lon", substitute.mLon);
    substitute.mLat = substitute.getIntent().getExtras() == null ? substitute.mLat : substitute.getIntent().getExtras().getString("lat", substitute.mLat);
  }
}
