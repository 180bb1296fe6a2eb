/*
 * Copies the skuIds and serialId extras from the activity's launch intent into its fields with
 * CaiIntentUtils.getExtra, passing each field's current value as that key's default.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList;

import android.content.Intent;

import com.bravinex.mobile.caicommonkit.core.arm.IInjector;
import com.bravinex.mobile.caicommonkit.core.util.CaiIntentUtils;

public final class AvailableCommitListActivity$Inject implements IInjector {
  @Override
  public void inject(Object target) {
    AvailableCommitListActivity that = (AvailableCommitListActivity)target;
    Intent intent = that.getIntent();
    that.mSkuIds = (int[])CaiIntentUtils.getExtra(intent, "skuIds", int[].class, that.mSkuIds);
    that.mSerialId = (String)CaiIntentUtils.getExtra(intent, "serialId", String.class, that.mSerialId);
  }
}
