/*
 * A lazily created singleton that fetches upgrade info from the server and turns it into dialogs,
 * downloads and installation. startCheck parses the response into AppUpgradeInfo and passes it to
 * handleGreyUpgrade, which picks one path: a browser page, a dialog for an already-downloaded APK,
 * the upgrade dialog, or a silent download on Wi-Fi. From the upgrade dialog, a grey release goes
 * to the caller's listener, and a forced update downloads with progress in the dialog. Other
 * updates download under a notification. APKs are saved in the static apkDir, and the single
 * upgradeDialog field is replaced by each new dialog.
 */
package com.bravinex.mobile.caibusinesskit.upgrade;

import android.Manifest;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravinex.mobile.caibusiness.R;
import com.bravinex.mobile.caibusinesskit.upgrade.api.ICheckRequestListener;
import com.bravinex.mobile.caibusinesskit.upgrade.api.IGreyListener;
import com.bravinex.mobile.caibusinesskit.upgrade.api.IUpgrade;
import com.bravinex.mobile.caibusinesskit.upgrade.bean.AppUpgradeInfo;
import com.bravinex.mobile.caibusinesskit.upgrade.config.CaiAppUpgradeConfigUI;
import com.bravinex.mobile.caibusinesskit.upgrade.config.NotificationBuilder;
import com.bravinex.mobile.caibusinesskit.upgrade.config.VersionDialogConfig;
import com.bravinex.mobile.caibusinesskit.upgrade.dialog.AppUpdateVersionDialog;
import com.bravinex.mobile.caibusinesskit.upgrade.utils.BrowserUtils;
import com.bravinex.mobile.caibusinesskit.upgrade.utils.DownloadCheck;
import com.bravinex.mobile.caibusinesskit.upgrade.utils.NetUtils;
import com.bravinex.mobile.caibusinesskit.upgrade.utils.NotificationUtils;
import com.bravinex.mobile.caibusinesskit.upgrade.utils.PathUtil;
import com.bravinex.mobile.caibusinesskit.upgrade.utils.Utils;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetDownloadListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.CaiStackManager;
import com.bravinex.mobile.caicommonkit.core.compat.CaiPermissions;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;

import java.io.File;
import java.util.List;

public class CaiAppUpgradeEngine implements IUpgrade {

	private static final String defaultApkUrl = "https://bucket.example/android/test/app-release.apk";
	private final        String tag           = getClass().getSimpleName();
	private final        DownloadCheck                            downloadCheck;
	/**
	 * Set by the constructor, so it is only valid once getInstance has been called.
	 */
	private static       String                                   apkDir;
	/**
	 * Declared volatile so that the double-checked locking in getInstance publishes a fully
	 * constructed instance to other threads.
	 */
	private static volatile CaiAppUpgradeEngine                   instance;
	/**
	 * Holds only the latest dialog; each show method dismisses it before replacing it.
	 */
	private              AppUpdateVersionDialog                   upgradeDialog;
	private final        INetComponent                            netComponent;

	private CaiAppUpgradeEngine() {
		File downloadRootDir;
		// External app files are preferred when storage is mounted, but getExternalFilesDir can
		// still return null, so internal filesDir/Download is the fallback in both cases. For
		// example, a root of .../files/Download gives an apkDir of .../files/Download/apk.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			downloadRootDir = CaiApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			if (downloadRootDir == null) {
				downloadRootDir = new File(CaiApp.getInstance().getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
			}
		} else {
			downloadRootDir = new File(CaiApp.getInstance().getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
		}
		apkDir = downloadRootDir.getAbsolutePath() + File.separator + "apk";

		downloadCheck = new DownloadCheck();
		NotificationUtils.getInstance().initManager();
		netComponent = Cai.getComponentByClass(INetComponent.class);
	}

	/**
	 * 关闭升级dialog
	 */
	private void dismissDialog() {
		if (upgradeDialog != null && upgradeDialog.isShowing()) {
			upgradeDialog.dismiss();
		}
	}

	/**
	 * 展示升级dialog
	 */
	private void showUpgradeDialog(IGreyListener onGreyListener, @NonNull CaiAppUpgradeConfigUI configUI, AppUpgradeInfo upgradeInfo) {
		// The dialog is rebuilt on the current top activity each time, so it belongs to whichever
		// screen is in front.
		dismissDialog();
		upgradeDialog = new AppUpdateVersionDialog(CaiStackManager.getInstance().getCurrentActivity(), upgradeInfo, configUI.getVersionDialogConfig());
		upgradeDialog.setListener(new AppUpdateVersionDialog.OnClickListener() {
			@Override
			public void onUpdate(AppUpgradeInfo info) {
				//灰度升级
				if (info.isGrey() && onGreyListener != null && !TextUtils.isEmpty(info.getMiddleUrl())) {
					// This grey path needs a grey release, a listener and a non-empty middle URL;
					// without all three, the normal update logic below runs.
					onGreyListener.onGreyMatched(info);
					upgradeDialog.dismiss();
					return;
				}
				// A forced update downloads in the foreground and shows its progress inside the
				// dialog itself.
				if (info.isForceUpdate()) {
					//强制升级
					downloadApk(info.getDownloadUrl(), new ICaiNetDownloadListener() {
						@Override
						public void onFailure(CaiException exception) {
							exception.printStackTrace();
							CaiLog.wtf(tag, "download error=>", exception.getMessage());
							// On failure, a fresh dialog with the same info is shown (the old one
							// is dismissed first), so the user can tap update again.
							showUpgradeDialog(onGreyListener, configUI, info);
						}

						@Override
						public void onProgress(@NonNull String url, int progress, long bytesRead, long contentLength, long network) {
							upgradeDialog.setProgressText(String.format("%s/%s", Utils.formatSize(bytesRead), Utils.formatSize(contentLength)));
							upgradeDialog.setProgress(progress);
						}

						@Override
						public void onComplete(@NonNull String url, long dataSize, @NonNull File file, long time) {
							// The dialog offers an install button for the file, and installation
							// also starts at once.
							upgradeDialog.showInstallButton(file);
							installApk(file);
						}
					});
				} else {
					// Other updates download in the background, with progress in a notification
					// and a toast to say so.
					downloadWithNotification(info.getDownloadUrl(), configUI.getNotificationConfig());
					CaiToast.showLongResource(R.string.cai_downloading);
				}
			}

			@Override
			public void onInstall(File file) {
				CaiAppUtils.installApk(CaiApp.getInstance(), file);
			}
		});
		upgradeDialog.show();

	}


	/**
	 * 显示下载通知
	 */
	private void downloadWithNotification(String url, NotificationBuilder notificationConfig) {
		NotificationUtils.getInstance().showNotification(notificationConfig);
		downloadApk(url, new ICaiNetDownloadListener() {
			@Override
			public void onFailure(CaiException exception) {
				NotificationUtils.getInstance().notifyDownloadFailed();
				exception.printStackTrace();
				CaiLog.wtf(tag, "download error=>", exception.getMessage());
			}

			@Override
			public void onProgress(@NonNull String url, int progress, long bytesRead, long contentLength, long network) {
				NotificationUtils.getInstance().updateProgress(contentLength, bytesRead);
			}

			@Override
			public void onComplete(@NonNull String url, long dataSize, @NonNull File file, long time) {
				NotificationUtils.getInstance().notifyDownloadFinished(file);
				installApk(file);
			}
		});

	}

	/**
	 * Asks the V2 business endpoint for upgrade info. The body comes back as a raw JSONObject, so
	 * callers can map it and still keep the original JSON.
	 */
	private void requestUpgradeInfo(@NonNull CaiNetCallback<CaiRespV2.BizData<JSONObject>> callback) {
		netComponent.sendRequest(CaiRequest.newBuilder()
				.withV2Full("_default_okhttp_baseurl_v2_biz", "com.bravinex.app.mobileserver.update.inspect", "1.0")
				.buildForClass(JSONObject.class)).enqueue(callback);
	}

	/**
	 * In this double-checked locking, the outer check skips the lock once the instance exists, and
	 * the inner check stops two threads that both saw null from each constructing one.
	 */
	public static CaiAppUpgradeEngine getInstance() {
		if (instance == null) {
			synchronized (CaiAppUpgradeEngine.class) {
				if (instance == null) {
					instance = new CaiAppUpgradeEngine();
				}
			}
		}
		return instance;
	}

	private void installApk(final File apkFile) {
		// Installation runs only in onSuccess, after the install-packages permission is granted
		// through the current activity.
		CaiPermissions.from(CaiStackManager.getInstance().getCurrentActivity())
				.permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
				.request(new CaiPermissions.OnPermissionCallback() {
					@Override
					public void onSuccess() {
						CaiAppUtils.installApk(CaiApp.getInstance(), apkFile);
					}

					@Override
					public void onResult(List<String> data, List<String> denied, boolean hasForegroundDenied, boolean hasBackgroundDenied) {

					}
				});
	}


	/**
	 * 显示下载完成去安装的弹窗
	 */
	private void showDownloadedDialog(File file, AppUpgradeInfo upgradeInfo, VersionDialogConfig configUI) {
		dismissDialog();
		// Uses the dialog constructor that takes the downloaded file; only onInstall acts here.
		upgradeDialog = new AppUpdateVersionDialog(CaiStackManager.getInstance().getCurrentActivity(), upgradeInfo, file, configUI);
		upgradeDialog.setListener(new AppUpdateVersionDialog.OnClickListener() {
			@Override
			public void onInstall(File file) {
				installApk(file);
			}

			@Override
			public void onUpdate(AppUpgradeInfo info) {
			}
		});
		upgradeDialog.show();
	}

	/**
	 * 显示外部框架下载应用的弹窗
	 */
	private void showOuterDownloadDialog(@NonNull CaiAppUpgradeConfigUI configUI, AppUpgradeInfo upgradeInfo) {
		dismissDialog();
		upgradeDialog = new AppUpdateVersionDialog(CaiStackManager.getInstance().getCurrentActivity(), upgradeInfo, configUI.getVersionDialogConfig());
		upgradeDialog.setListener(new AppUpdateVersionDialog.OnClickListener() {
			@Override
			public void onUpdate(AppUpgradeInfo info) {
				// Opens the ground page URL in a browser instead of downloading in the app.
				BrowserUtils.openInBrowser(CaiApp.getInstance(), info.getGroundPageUrl());
			}

			@Override
			public void onInstall(File file) {
			}
		});
		upgradeDialog.show();
	}


	/**
	 * 检测升级信息
	 *
	 * @param onGreyListener 灰度升级回调
	 */
	@Override
	public void startCheck(@NonNull CaiAppUpgradeConfigUI configUI, @NonNull IGreyListener onGreyListener) {
		requestUpgradeInfo(new CaiNetCallback<CaiRespV2.BizData<JSONObject>>() {
			@Override
			public void onFailure(@NonNull CaiException exception) {
				CaiLog.error(tag, "getCaiAppUpgradeInfo  onError=>" + exception.getMessage());
			}

			@Override
			public void onSuccess(@NonNull CaiRespV2.BizData<JSONObject> response) {
				// A null parse result ends the check quietly; otherwise the original JSON is
				// stored on the info before it is handled.
				AppUpgradeInfo upgradeInfo = response.getData().toJavaObject(AppUpgradeInfo.class);
				CaiLog.info(tag, "onResponse==" + (upgradeInfo == null));
				if (upgradeInfo == null) {
					return;
				}
				upgradeInfo.setOriginalJson(response.getData().toJSONString());
				CaiLog.info(tag, "onResponse" + JSON.toJSON(upgradeInfo));
				handleGreyUpgrade(onGreyListener, configUI, upgradeInfo);
			}
		});
	}

	/**
	 * 处理升级信息
	 */
	@Override
	public void handleGreyUpgrade(@NonNull IGreyListener onGreyListener, @NonNull CaiAppUpgradeConfigUI configUI, @NonNull AppUpgradeInfo upgradeInfo) {
		// The order matters: if no upgrade is needed, nothing happens, and an outer download skips
		// the local file check entirely.
		if (!upgradeInfo.isNeedUpgrade()) {
			return;
		}
		//需要外框架下载
		if (upgradeInfo.isShouldOuterDown()) {
			showOuterDownloadDialog(configUI, upgradeInfo);
			return;
		}
		//先检测本地是否已经下载
		downloadCheck.verifyDownload(upgradeInfo.getDownloadUrl(), apkDir, new DownloadCheck.CheckDownload() {
			@Override
			public void onChecked(File downloadFile) {
				// verifyDownload gets the same URL and apkDir that downloadApk uses, so a file
				// from an earlier download can be offered for install instead of being downloaded
				// again.
				if (downloadFile != null) {
					//如果文件存在，显示下载完成的弹窗
					CaiLog.debug(tag, "已经下载过 " + upgradeInfo.getDownloadUrl());
					showDownloadedDialog(downloadFile, upgradeInfo, configUI.getVersionDialogConfig());
					return;
				}
				// The server must request silent download; without that, the dialog is shown.
				if (!upgradeInfo.getIsBecomeSilent()) {
					//这里是不需要静默下载
					showUpgradeDialog(onGreyListener, configUI, upgradeInfo);
					return;
				}
				// Missing Wi-Fi, or configUI.isSilentMode() returning true, also falls back to the
				// dialog, so a silent download needs Wi-Fi with that flag off.
				if (!NetUtils.isWifiConnected(CaiApp.getInstance()) || configUI.isSilentMode()) {
					//非wifi不进行静默下载
					showUpgradeDialog(onGreyListener, configUI, upgradeInfo);
					return;
				}
				// No listener is passed, so nothing here reacts to progress or completion; a later
				// check can find the file in apkDir.
				CaiLog.debug(tag, "静默下载中... " + upgradeInfo.getDownloadUrl());
				//开始静默下载
				downloadApk(upgradeInfo.getDownloadUrl(), null);
			}
		});
	}

	/**
	 * 下载应用
	 */
	@Override
	public void downloadApk(String url, ICaiNetDownloadListener downloadListener) {
		// The file name is a string resource formatted with PathUtil.hashUrl(url), so it depends
		// only on the URL.
		netComponent.downloadFileByUrl(url,
				apkDir,
				CaiApp.getInstance().getString(R.string.cai_upgrade_apk_name, PathUtil.hashUrl(url)),
				downloadListener);
	}

	@Override
	public void checkForUpgrade(@NonNull ICheckRequestListener listener) {
		requestUpgradeInfo(new CaiNetCallback<CaiRespV2.BizData<JSONObject>>() {
			@Override
			public void onFailure(@NonNull CaiException exception) {
				listener.onCheckFailure(exception);
			}

			@Override
			public void onSuccess(@NonNull CaiRespV2.BizData<JSONObject> response) {
				// Unlike startCheck, this only parses the info and hands it back; no dialog,
				// download or upgrade rule runs.
				AppUpgradeInfo upgradeInfo = response.getData().toJavaObject(AppUpgradeInfo.class);
				upgradeInfo.setOriginalJson(response.getData().toJSONString());
				listener.onCheckSuccess(upgradeInfo);
			}
		});
	}
}
