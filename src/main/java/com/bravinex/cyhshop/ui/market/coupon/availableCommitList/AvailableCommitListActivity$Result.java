/*
 * Sets AvailableCommitListActivity's result with the current mSerialId in a serialId extra.
 * onCanceled uses Activity.RESULT_CANCELED (0) and onSucceeded uses RESULT_OK (-1). Both drop the
 * activity reference afterwards, so an instance serves one call.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList;

import android.content.Intent;

import com.bravinex.mobile.caicommonkit.core.arm.IResult;

public final class AvailableCommitListActivity$Result implements IResult {
  private AvailableCommitListActivity activity;

  public AvailableCommitListActivity$Result(AvailableCommitListActivity activity) {
    super();
    this.activity = activity;
  }

  private static Intent buildResultIntent(AvailableCommitListActivity that) {
    Intent intent = new Intent();
    intent.putExtra("serialId", that.mSerialId);
    return intent;
  }

  @Override
  public void onCanceled() {
    activity.setResult(0, buildResultIntent(activity));
    this.activity = null;
  }

  @Override
  public void onSucceeded() {
    activity.setResult(-1, buildResultIntent(activity));
    this.activity = null;
  }
}
