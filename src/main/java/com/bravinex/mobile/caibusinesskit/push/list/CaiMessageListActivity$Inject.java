/*
 * Copies the two launch-intent extras into the message list activity's injected fields, using the
 * same keys the launcher writes: "categoryName" goes into mTitle and "categoryId" goes into
 * mCategoryId.
 */
package com.bravinex.mobile.caibusinesskit.push.list;

import android.content.Intent;

import com.bravinex.mobile.caicommonkit.core.arm.IInjector;
import com.bravinex.mobile.caicommonkit.core.util.CaiIntentUtils;

public final class CaiMessageListActivity$Inject implements IInjector {
    @Override
    public void inject(Object target) {
        // target must be a CaiMessageListActivity, because any other object fails this cast with a
        // ClassCastException.
        CaiMessageListActivity     activity = (CaiMessageListActivity) target;
        Intent              intent = activity.getIntent();
        activity.mTitle      = (String) CaiIntentUtils.getExtra(intent, "categoryName", String.class, activity.mTitle);
        activity.mCategoryId = (int) CaiIntentUtils.getExtra(intent, "categoryId", int.class, activity.mCategoryId);

    }
}
