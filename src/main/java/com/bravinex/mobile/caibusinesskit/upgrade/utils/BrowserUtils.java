/*
 * Opens a URL by sending an ACTION_VIEW intent. It shows a long toast instead when the URL is null
 * or empty, or when CaiActivityUtils reports through onResolveFailed that the intent could not be
 * resolved.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bravinex.mobile.caibusiness.R;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;

public class BrowserUtils {

    public static void openInBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            CaiToast.showLongResource(R.string.cai_upgrade_open_browner_url_invalid);
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        // onResolveFailed is the only outcome handled; a resolved intent needs no follow-up here.
        CaiActivityUtils.startIntentWithCallback(context, intent, new CaiActivityUtils.Closure() {
            @Override
            public void onResolveFailed() {
                CaiToast.showLongResource(R.string.cai_upgrade_open_browner_failed);
            }
        });
    }
}
