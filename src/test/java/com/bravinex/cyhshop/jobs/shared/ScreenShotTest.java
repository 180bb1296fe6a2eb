/*
 * Checks that a new screenshot shows the feedback popup on the main screen only when the backend
 * config turns the feature on. The Media provider is registered under the MediaStore authority and
 * answers every query with one row describing the picture named by its static path. screenshot()
 * sets that path and notifies the observer through the resolver held by ScreenShotHelper. It then
 * advances the main looper and polls the main window's decor view for a ScreenShotView. The test
 * first expects no popup, then turns the config on, refreshes it, and resumes Main. After that it
 * expects the popup and follows its feedback entry to the H5 page the backend serves.
 */
package com.bravinex.cyhshop.jobs.shared;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.utils.screenshot.ScreenShotHelper;
import com.bravinex.cyhshop.view.ScreenShotView;
import com.bravinex.mobile.caibusinesskit.api.config.IConfigComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import com.mpaas.nebula.adapter.api.MPNebula;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A screenshot taken on the main screen shows the feedback popup, which opens the feedback page. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShotTest extends SharedSteps {

    /** The device's media store holding one new screenshot. */
    public static class Media extends ContentProvider {
        /**
         * Set by screenshot() before each notification; a new nanoTime in the name makes each
         * screenshot a distinct file.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The row's three values fill the caller's projection in order, so a query must ask
            // for exactly three columns; MatrixCursor.addRow throws IllegalArgumentException for
            // any other count.
            MatrixCursor c = new MatrixCursor(projection);
            long now = System.currentTimeMillis();
            // The values are the path, a millisecond time one second ago and the current time in
            // seconds: with now = 5_000_500 the row holds 4_999_500 and 5_000.
            c.addRow(new Object[]{path, now - 1000, now / 1000});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void screenshotShowsFeedbackPopupThatOpensFeedbackPage() throws Exception {
        // Without this, Main refuses and finishes, as a1_mainRefusesWithoutGenuineSignature in
        // StartJobsTest shows.
        passSignatureCheck();
        CaiPrivacyHelper.agreePrivacy();
        // Waits until Nebula has plugin registrations after the privacy consent, before Main is
        // built.
        settle(() -> !MPNebula.getPluginRegistrations().isEmpty());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Registered after Main's setup; queries made when a screenshot is reported reach this
        // provider.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // the config leaves screenshot feedback off: a screenshot shows nothing
        assertNull(screenshot(main.get(), 1000));
        // switched on, the main screen listens once resumed again
        backend.setConfig("mobile_screenshot_enabled_url", "1");
        ((IConfigComponent) Cai.getComponentByName("_Config")).refreshAllConfig(false, ok -> { });
        // Waits until the refreshed config reports the feature on before Main is resumed.
        settle(ConfigHelper::isScreenshotEnabled);
        // The comment above says the listener is set up on resume, so the pause and resume cycle
        // is needed.
        main.pause().resume();
        // Held in an AtomicReference so the later asserts read the same popup view.
        AtomicReference<View> popup = new AtomicReference<>(screenshot(main.get(), 10_000));
        assertNotNull(popup.get());

        press(popup.get().findViewById(R.id.ll_feedback));
        Intent feedback = started(H5Activity.class);
        assertNotNull(feedback);
        assertTrue(feedback.getStringExtra(H5Activity.EXTRA_URL), feedback.getStringExtra(H5Activity.EXTRA_URL).endsWith("/user/feedback"));
        // the feedback page loads from the backend
        H5Activity page = Robolectric.buildActivity(H5Activity.class, feedback).setup().get();
        // Finds the page's WebView with the find predicate and reads the URL it last loaded.
        String loaded = shadowOf((android.webkit.WebView) find(page.getWindow().getDecorView(), v -> v instanceof android.webkit.WebView)).getLastLoadedUrl();
        assertTrue(loaded, loaded.equals(backend.baseUrl() + "user/feedback"));
        // Fetches the loaded URL straight from the backend and checks the page body for the
        // feedback title text, read as UTF-8.
        assertTrue(new String(new java.net.URL(loaded).openStream().readAllBytes(), "UTF-8").contains("意见反馈"));
        // Pressing the feedback entry also detached the popup from the window.
        assertNull(popup.get().getParent());
    }

    /** A new screenshot in the media store, reported to the app's observer; the popup it shows within {@code millis}, or null. */
    private static View screenshot(MainActivity main, long millis) throws Exception {
        Media.path = "/storage/emulated/0/Pictures/Screenshots/Screenshot_" + System.nanoTime() + ".png";
        // the media store reports the new picture to the app's observer (held by the process-wide helper)
        Field field = ScreenShotHelper.class.getDeclaredField("resolver");
        field.setAccessible(true);
        ((ContentResolver) field.get(ScreenShotHelper.getInstance()))
                .notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Advances the main looper's clock by 600 ms, running tasks posted with a delay up to
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        AtomicReference<View> popup = new AtomicReference<>();
        // Deadline for the poll: settle stops once a popup is found or the time has passed, so
        // null means none appeared within millis.
        long end = System.currentTimeMillis() + millis;
        settle(() -> {
            // Scans only the direct children of the decor view.
            for (int i = 0; i < decor.getChildCount(); i++) {
                if (decor.getChildAt(i) instanceof ScreenShotView) popup.set(decor.getChildAt(i));
            }
            return popup.get() != null || System.currentTimeMillis() > end;
        });
        return popup.get();
    }
}
