/*
 * Reports how the guide activity ended. Each call builds a new intent carrying the activity's
 * current code and sets it with a cancel or success result code.
 */
package com.bravinex.cyhshop.ui.main.guide;

import android.content.Intent;

import com.bravinex.mobile.caicommonkit.core.arm.IResult;

/**
 * Sends code back under "code" on both outcomes.
 */
public final class GuideActivity$Result implements IResult {
  private GuideActivity activity;

  public GuideActivity$Result(GuideActivity activity) {
    super();
    this.activity = activity;
  }

  private static Intent buildResultIntent(GuideActivity that) {
    Intent intent = new Intent();
    intent.putExtra("code", that.code);
    return intent;
  }

  @Override
  public void onCanceled() {
    // 0 is Activity.RESULT_CANCELED; the -1 used on success is RESULT_OK.
    activity.setResult(0, buildResultIntent(activity));
    // Once the reference is cleared, this instance has no activity left for another outcome call.
    this.activity = null;
  }

  @Override
  public void onSucceeded() {
    activity.setResult(-1, buildResultIntent(activity));
    this.activity = null;
  }
}
