/*
 * Runs on ARouter navigations before the target opens. When the Uri without its query has an entry
 * in CaiRouterManger's degrade table, it swaps the destination; otherwise navigation continues
 * unchanged.
 */
package com.bravinex.mobile.caicommonkit.core.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;

@Interceptor(name = "CaiCommonKitCoreDegrade", priority = 1000)
public class DegradeInterceptor implements IInterceptor {
    private static final String TAG = "DegradeInterceptor";

    @Override
    public void init(Context context) {
        CaiLog.debug("DegradeInterceptor Init Success !");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Postcards built from a path string carry no Uri, so the path is parsed to give both
        // kinds one key format.
        Uri uri = postcard.getUri() == null ? Uri.parse(postcard.getPath()) : postcard.getUri();
        String pureUri = uri.buildUpon().clearQuery().toString();
        String redirect = CaiRouterManger.getInstance().getDegradeRoutes().get(pureUri);
        if (CaiEmptyUtils.isNotEmpty(redirect)) {
            CaiLog.debug(TAG, CaiStringUtils.format("Hit Degrade %s => %s", uri.toString(), redirect));
            Uri target = Uri.parse(redirect);
            // The postcard's Uri is replaced by the redirect target as given.
            postcard.setUri(target);
            try {
                String path = target.getPath();
                postcard.setPath(path);
                // The group is the first path segment, so "/order/list" gives "order". A
                // one-segment path like "/home" has no second slash, so this throws and navigation
                // is interrupted.
                postcard.setGroup(path.substring(1, path.indexOf("/", 1)));
                // Re-resolves route metadata for the new path; a failure interrupts instead of
                // going on to the old target.
                LogisticsCenter.completion(postcard);
            } catch (Exception e) {
                callback.onInterrupt(e);
                return;
            }
            callback.onContinue(postcard);
        } else {
            callback.onContinue(postcard);
        }
    }
}
