/*
 * Gives the Nebula H5 container content URIs for files, built by CaiProvider from the launcher
 * application's context. Any exception is logged under the class tag and returned as a null URI,
 * so callers must handle null.
 */
package com.bravinex.mobile.caicommonkit.h5;

import android.net.Uri;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.nebula.provider.H5NebulaFileProvider;
import com.alipay.mobile.nebula.util.H5Log;
import com.bravinex.mobile.caicommonkit.core.compat.CaiProvider;

import java.io.File;

class H5NebulaFileProviderImpl implements H5NebulaFileProvider {

    private final static String TAG = "H5FileProviderImpl";

    @Override
    public Uri getUriForFile(File file) {
        try {
            return CaiProvider.buildUri(LauncherApplicationAgent.getInstance().getApplicationContext(), file);
        } catch (Exception e) {
            H5Log.e(TAG, e);
            return null;
        }
    }


}
