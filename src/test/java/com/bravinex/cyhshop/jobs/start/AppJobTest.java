package com.bravinex.cyhshop.jobs.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bravinex.baselib.utils.SharedPreferencesHelper;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.testing.ShopTest;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.main.splash.SplashActivity;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Base of the start/home jobs' tests: each test begins logged out and before the agreement (the
 * app's singletons live as long as the JVM), and may log in the seeded account through the app's login component.
 */
public abstract class AppJobTest extends ShopTest {

    @Before
    public void loggedOut() {
        UserManager.getInstance().logout();
        // a first start: the agreement neither given nor refused (the preference holders outlive each app)
        SharedPreferencesHelper.getInstance().putBoolean("agreeAgreement", false);
        CaiSPUtil.getDefault().putBoolean("first_visited_splash", false);
        // LoginActivity.start ignores calls within 5 s of the last one; tests start it afresh
        LoginActivity.Companion.setLastSelfStartMillis(0L);
        LoginActivity.Companion.setLastStartMillis(0L);
    }

    /** The next Activity of this class the app starts (waits for it), or null. */
    public static Intent started(Class<?> page) {
        Intent[] found = new Intent[1];
        settle(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && page.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @After
    public void logOut() {
        // late answers to this test's requests land now, not in the next test
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        UserManager.getInstance().logout();
    }

    /** Logs the seeded account in as the login page does, and waits until its store is selected. */
    protected static void logIn() {
        logInSeededAccount();
        StoreManager.getInstance().smartPullStoreList(null);
        settle(() -> StoreManager.getInstance().getSelectStore() != null);
    }

    /** A returning user's start (the agreement given before): Splash refreshes the config, then Main. */
    protected static MainActivity startApp() {
        SharedPreferencesHelper.getInstance().putBoolean("agreeAgreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** The first visible view under root that matches, or null. */
    public static View find(View root, Predicate<View> match) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts under view, joined by "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
