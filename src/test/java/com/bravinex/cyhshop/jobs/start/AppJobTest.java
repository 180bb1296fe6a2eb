package com.bravinex.cyhshop.jobs.start;

import static org.robolectric.Shadows.shadowOf;

import com.bravinex.baselib.utils.SharedPreferencesHelper;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.testing.ShopTest;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.main.splash.SplashActivity;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;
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

    @After
    public void logOut() {
        // late answers to this test's requests land now, not in the next test
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        UserManager.getInstance().logout();
    }

    /** A returning user's start (the agreement given before): Splash refreshes the config, then Main. */
    protected static MainActivity startApp() {
        SharedPreferencesHelper.getInstance().putBoolean("agreeAgreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

}
