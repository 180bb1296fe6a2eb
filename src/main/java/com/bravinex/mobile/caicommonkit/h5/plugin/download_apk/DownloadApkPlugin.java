/*
 * Handles the appUpdate bridge action. It downloads an APK from the given URL into an app-owned
 * folder through the registered network component, shows a progress dialog meanwhile, and replies
 * to the page on failure or on completion. When the page asks for install, the finished file goes
 * to the system installer once the install-packages permission is granted. Control runs through
 * handleEvent, startDownload, the download listener and then installApk.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin.download_apk;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetDownloadListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.CaiStackManager;
import com.bravinex.mobile.caicommonkit.core.compat.CaiPermissions;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.h5.R;
import com.bravinex.mobile.caicommonkit.h5.plugin.H5Result;

import java.io.File;
import java.util.List;

public class DownloadApkPlugin extends H5SimplePlugin {
    public static final String ACTION_APP_UPDATE = "appUpdate";
    public static final String PARAM_APK_PATH = "apkPath";
    public static final String PARAM_INSTALL = "install";


    private void startDownload(final H5BridgeContext bridgeContext, String path, final boolean isInstall) {
        INetComponent netHandler = Cai.getComponentByClass(INetComponent.class);
        // Without a network component the method returns before showing the dialog, and the page
        // gets no reply.
        if (netHandler == null) {
            return;
        }

        final String targetPath = getApkDir();
        final DownloadApkDialog dialog = new DownloadApkDialog(bridgeContext.getActivity());
        // The dialog is shown before the download starts, so its views exist when the first
        // progress callback arrives.
        dialog.show();
        netHandler.downloadToPath(path, targetPath, new ICaiNetDownloadListener() {

            @Override
            public void onProgress(@NonNull String url, int percent, long downloadedSize, long totalSize, long speedInBytes) {
                Activity activity = bridgeContext.getActivity();
                // Skips the update once the page's activity is gone, since the format string comes
                // from that activity's resources.
                if (activity == null) {
                    return;
                }
                // The percent fills the placeholder of the resource string, and the same value
                // drives the bar.
                dialog.setProgressText(String.format(activity.getString(R.string.h5_apk_download_percent), percent));
                dialog.setProgress(percent);
            }

            @Override
            public void onFailure(CaiException e) {
                dialog.dismiss();
                CaiToast.showLongMessage("下载失败");
                // Error code h5_1201 reports the failed download to the page.
                H5Result.sendError(bridgeContext, "h5_1201", "下载apk失败");
                CaiLog.error(e.getMessage());
            }

            @Override
            public void onComplete(@NonNull String url, long totalSize, @NonNull File targetFile, long duration) {
                dialog.dismiss();
                CaiToast.showLongMessage("下载成功");
                // The page gets its success reply before any install starts, so the reply does not
                // depend on how the install goes.
                H5Result.sendSuccess(bridgeContext, null);
                if (isInstall) {
                    installApk(targetFile);
                }
            }
        });
    }

    private String getApkDir() {
        File file;
        // Uses the app-specific external Downloads folder when external storage is mounted, and
        // otherwise a Download folder under internal files. Either way the path gets an apk folder
        // appended, for example .../files/Download/apk.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = CaiApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            file = new File(CaiApp.getInstance().getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return file.getAbsolutePath() + File.separator + "apk";
    }

    private void installApk(final File targetFile) {
        // The permission is requested from the activity on top of the stack. Installation runs
        // only in onSuccess; onResult does nothing.
        CaiPermissions.from(CaiStackManager.getInstance().getCurrentActivity()).permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES).request(new CaiPermissions.OnPermissionCallback() {
            @Override
            public void onSuccess() {
                CaiAppUtils.installApk(CaiApp.getInstance(), targetFile);
            }

            @Override
            public void onResult(List<String> permissions, List<String> result, boolean all, boolean isFromPreCheck) {

            }
        });
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
        if (!ACTION_APP_UPDATE.equals(event.getAction())) {
            return false;
        }

        String url = event.getParam().getString(PARAM_APK_PATH);
        // An empty URL is answered with error h5_1000, and the event still counts as handled.
        if (CaiEmptyUtils.isEmpty(url)) {
            H5Result.sendError(bridgeContext, "h5_1000", "下载链接不能为空");
            return true;
        }
        boolean installApk = event.getParam().getBoolean(PARAM_INSTALL);
        startDownload(bridgeContext, url, installApk);
        return true;
    }

    @Override
    public void onInitialize(H5CoreNode node) {
        super.onInitialize(node);
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(ACTION_APP_UPDATE);
    }
}
