/*
 * Checks the upgrade kit's update flow from two entry points: the main screen's own check, and a
 * Flutter settings page calling checkUpgradeApp and upgradeApp over the container's API channel.
 * Both paths find the update dialog among Robolectric's shown dialogs, press its update button,
 * and wait until the downloaded APK in the apk download folder matches, byte for byte, what the
 * backend serves. Robolectric keeps statics between tests, so a @Before step clears the upgrade
 * engine singleton and FileProvider's root cache by reflection, and both are rebuilt against this
 * test's Application.
 */
package com.bravinex.cyhshop.jobs.kits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.mobile.caibusinesskit.upgrade.dialog.AppUpdateVersionDialog;
import java.io.File;
import java.lang.reflect.Field;
import androidx.core.content.FileProvider;
import com.bravinex.mobile.caibusinesskit.upgrade.CaiAppUpgradeEngine;
import org.junit.Before;
import java.util.HashMap;
import java.util.Map;
import android.content.Intent;
import com.bravinex.mobile.flutter_container.CaiFlutterBoostActivity;
import com.bravinex.mobile.flutter_container.ChsContainerPlugin;
import com.idlefish.flutterboost.FlutterBoost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The update check on the main screen, and the one Flutter asks for. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeKitsTest extends KitSteps {

    /**
     * Robolectric keeps statics from test to test while each test has its own Application and files:
     * the engine (its download folder) and FileProvider's roots are made afresh for this one.
     */
    @Before
    public void freshSingletons() throws ReflectiveOperationException {
        Field engine = CaiAppUpgradeEngine.class.getDeclaredField("instance");
        engine.setAccessible(true);
        engine.set(null, null);
        // FileProvider caches its path strategies per authority in sCache; clearing it makes the
        // provider resolve its roots again from this test's directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Returns the first shown dialog of the update dialog's type, or null while none is shown, so
     * it also serves as the wait condition.
     */
    static Dialog upgradeDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AppUpdateVersionDialog) return d;
        }
        return null;
    }

    @Test
    public void mainScreenOffersTheNewVersionAndDownloadsIt() throws Exception {
        // The signature check and login are both done before MainActivity is built, because the
        // dialog is awaited straight after its setup with no further step.
        passSignatureCheck();
        KitSteps.logIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        settle(() -> upgradeDialog() != null);
        Dialog dialog = upgradeDialog();
        assertTrue(dialog.isShowing());
        assertTrue(KitSteps.textList(dialog.getWindow().getDecorView()).contains("发现新版本"));
        // not forced: it can be closed
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(com.bravinex.mobile.caibusiness.R.id.iv_close).getVisibility());
        // Pressing the update button starts the download; the toast is checked at once, right
        // after the press.
        press(dialog.findViewById(com.bravinex.mobile.caibusiness.R.id.tv_experience));
        assertEquals(app().getString(com.bravinex.mobile.caibusiness.R.string.cai_downloading), ShadowToast.getTextOfLatestToast());
        // Picks external Downloads when storage is mounted, else a Downloads folder under internal
        // files, with an apk subfolder in both cases.
        File apkDir = new File(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : new File(app().getFilesDir(), Environment.DIRECTORY_DOWNLOADS), "apk");
        // The first wait only needs a non-empty file to exist; list() returns null while the
        // folder is missing, which the null check covers.
        settle(() -> apkDir.list() != null && apkDir.list().length > 0 && new File(apkDir, apkDir.list()[0]).length() > 0);
        assertTrue(apkDir.list().length > 0);
        // the file holds the update's APK as the backend serves it
        byte[] served = new java.net.URL(backend.baseUrl() + "files/app-3.0.4.apk").openStream().readAllBytes();
        File apk = new File(apkDir, apkDir.list()[0]);
        // A second wait on the exact served length, because a file that already has some bytes may
        // still be downloading, and comparing earlier could read a partial file.
        settle(() -> apk.length() == served.length);
        org.junit.Assert.assertArrayEquals(served, java.nio.file.Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void flutterPageChecksAndStartsTheUpdate() throws Exception {
        // A Flutter page is built first, so the FlutterBoost engine and its container plugin are
        // up before any Dart call is injected.
        Robolectric.buildActivity(CaiFlutterBoostActivity.class, new Intent().putExtra("url", "/mine/setting")).setup();
        // Reuses FlutterKitsTest's helper to play Dart; the reply must report code "0" and 3.0.4
        // under data.versionNew.
        Map<?, ?> reply = (Map<?, ?>) FlutterKitsTest.callFromDart("checkUpgradeApp", new HashMap<>());
        assertEquals(String.valueOf(reply), "0", reply.get("code"));
        assertEquals("3.0.4", ((Map<?, ?>) reply.get("data")).get("versionNew"));
        // upgradeApp is sent without a Result, since only the dialog it shows is checked.
        FlutterBoost.instance().getEngine().getDartExecutor()
                .invokeFromDart(ChsContainerPlugin.API_CHANNEL_NAME, "upgradeApp", new HashMap<>(), null);
        settle(() -> upgradeDialog() != null);
        assertTrue(upgradeDialog().isShowing());
        // its update downloads the APK the backend serves
        press(upgradeDialog().findViewById(com.bravinex.mobile.caibusiness.R.id.tv_experience));
        byte[] served = new java.net.URL(backend.baseUrl() + "files/app-3.0.4.apk").openStream().readAllBytes();
        File apkDir = new File(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : new File(app().getFilesDir(), Environment.DIRECTORY_DOWNLOADS), "apk");
        // Here a single wait covers both the file existing and its full length, because the served
        // bytes are fetched before it.
        settle(() -> apkDir.list() != null && apkDir.list().length > 0 && new File(apkDir, apkDir.list()[0]).length() == served.length);
        org.junit.Assert.assertArrayEquals(served, java.nio.file.Files.readAllBytes(new File(apkDir, apkDir.list()[0]).toPath()));
    }
}
