/*
 * Builds an explicit intent for the message list activity and lets callers chain the category id
 * and name onto it as extras, under the keys the injector later reads back.
 */
package com.bravinex.mobile.caibusinesskit.push.list;

import android.app.Activity;
import android.content.Intent;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.arm.BaseLauncher;

public final class CaiMessageListActivity$Launcher extends BaseLauncher {
    public CaiMessageListActivity$Launcher(Activity activity) {
        // The intent is built on the application context, while the activity passed in goes to the
        // base class.
        super(activity, new Intent(CaiApp.getInstance(), CaiMessageListActivity.class));
    }

    public CaiMessageListActivity$Launcher withCategoryId(int messageCategoryId) {
        intent.putExtra("categoryId", messageCategoryId);
        return this;
    }

    public CaiMessageListActivity$Launcher withCategoryName(String categoryName) {
        intent.putExtra("categoryName", categoryName);
        return this;
    }
}
