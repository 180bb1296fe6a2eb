package com.bravinex.cyhshop.jobs.kits;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import com.bravinex.cyhshop.testing.ShopTest;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bravinex.cyhshop.channel.StoreManager;
import java.lang.reflect.Field;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;
import org.junit.After;
import org.junit.Before;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Base of the kits' tests, and the steps they share. */
abstract class KitSteps extends ShopTest {

    /**
     * Robolectric keeps statics from test to test while each test has its own Application:
     * CaiSPUtil's cached preferences would be an earlier test's files (ShopTest points ARouter at
     * this test's Application).
     */
    @Before
    public void staticsOnThisApp() throws ReflectiveOperationException {
        forgetPreferences();
    }

    @After
    public void forgetPreferences() throws ReflectiveOperationException {
        Field cached = CaiSPUtil.class.getDeclaredField("INSTANCES");
        cached.setAccessible(true);
        synchronized (cached.get(null)) {
            ((java.util.Map<?, ?>) cached.get(null)).clear();
        }
    }

    /**
     * The user agrees to the privacy terms (as the splash dialog does). Robolectric keeps a class's
     * statics from test to test while each test has its own Application, so the receiver the helper
     * registered when first loaded is registered with this test's Application too.
     */
    static void agreePrivacy() {
        try {
            Field f = CaiPrivacyHelper.class.getDeclaredField("privacyReceiver");
            f.setAccessible(true);
            app().registerReceiver((BroadcastReceiver) f.get(null), new IntentFilter(CaiPrivacyHelper.PRIVACY_ACTION),
                    CaiPrivacyHelper.getPrivacyAction(), new Handler(Looper.getMainLooper()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        CaiPrivacyHelper.agreePrivacy();
        settle(() -> false);
    }

    /** Logs the seeded account in through the app's login component (code from the backend) and saves it. */
    static void logIn() {
        logInSeededAccount();
        StoreManager.getInstance().smartPullStoreList(null);
        settle(() -> StoreManager.getInstance().getSelectStore() != null);
    }

    /** Creates (up to resumed) the Activity the app starts next. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext() {
        Intent next = nextStarted();
        try {
            return (T) Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of a view and its children. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The first view under root whose own text is text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** settle, letting the clock run too (animations, layout passes and delayed posts). */
    static void settleTicking(java.util.function.BooleanSupplier done) {
        settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** settleTicking, laying out the Activity's lists on each tick (a list adds its rows as it lays out). */
    static void settleLaidOut(Activity activity, java.util.function.BooleanSupplier done) {
        settleTicking(() -> {
            layOutLists(activity.getWindow().getDecorView(), activity.getResources().getDisplayMetrics());
            return done.getAsBoolean();
        });
    }

    private static void layOutLists(View view, android.util.DisplayMetrics m) {
        if (view instanceof RecyclerView) {
            int w = view.getWidth() > 0 ? view.getWidth() : m.widthPixels;
            int h = view.getHeight() > 0 ? view.getHeight() : m.heightPixels;
            view.forceLayout();
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getLeft() + w, view.getTop() + h);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOutLists(((ViewGroup) view).getChildAt(i), m);
        }
    }

    /** The item of list that shows text. */
    static View itemWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

}
