/*
 * Starts the app under Robolectric from its launcher intent and follows the Activities it starts
 * in its own package, for at most four hops. For each one it prints the visible texts, the latest
 * dialog if it is showing, and the latest toast. After each start, settle drives the main looper
 * with pauses so that background work can post its results before the texts are read. A showing
 * dialog that has tv_agree is accepted by ticking the box and then agreeing, and the Activity that
 * agreement starts becomes the next hop.
 */
package com.bravinex.cyhshop.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bravinex.cyhshop.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Run by {@link AppStart}, not by the test suite: creates the app from its manifest, starts the launcher
 * Activity and follows the Activities it starts in the app, prints each one's visible texts, and saves a
 * PNG of the last one when native graphics are on ({@link AppLauncherNative}).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The walk stops after four hops, or sooner when no next intent stays in the app's
        // package.
        for (int hop = 0; intent != null && hop < 4; hop++) {
            // The class is taken from the intent's component, so each followed intent must name
            // one explicitly.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            System.out.println("Activity shown: " + cls.getName() + (activity.isFinishing() ? " (finishing)" : ""));
            for (String text : texts(activity.getWindow().getDecorView())) System.out.println("  text: " + text);
            // Only the most recent dialog is checked, so an earlier dialog that is still showing
            // is not printed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + dialog.getClass().getName());
                for (String text : texts(dialog.getWindow().getDecorView())) System.out.println("    text: " + text);
            }
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_agree) != null) {
                // the privacy agreement of a first start: tick the box and agree, as the user does
                System.out.println("  (agreeing)");
                dialog.findViewById(R.id.ll_radio_agree).performClick();
                dialog.findViewById(R.id.tv_agree).performClick();
                settle();
            }
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null) System.out.println("  toast: " + toast);
            // This is read after the agreement, so an Activity started by agreeing is the one
            // followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component, or one for another package, ends the walk.
            intent = next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName()) ? next : null;
        }
        if (activity != null && drawsNatively()) screenshot(activity);
    }

    /**
     * Returns false here, so no PNG is saved. AppLauncherNative overrides it to return true under
     * native graphics.
     */
    protected boolean drawsNatively() {
        return false;
    }

    /** Lets the main looper and the app's background work (network calls to the stand-in) settle. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of idling and 100 ms sleeps give about three seconds for work off the main
        // thread to post back. The final idle runs whatever the last sleep let in.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden views and all their children are skipped. Texts are collected depth-first, and
        // newlines become spaces so that each text prints on one line.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that was never laid out has zero size, and createBitmap rejects that, so the
        // window is first measured and laid out to the full display.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.save();
            // The dialog is drawn centred over the Activity. For example, a 600 by 400 dialog on a
            // 1080 by 1920 display starts at (240, 760).
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        // The folder comes from the app.screenshotDir property, else target/screenshots, and is
        // created if absent. The file is named after the Activity class, so a later run overwrites
        // it.
        File dir = new File(System.getProperty("app.screenshotDir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, "launch-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
