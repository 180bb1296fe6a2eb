package com.bravinex.cyhshop.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caibusinesskit.api.login.ISendVeriCodeCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.INComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.stubs.backend.ShopBackend;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the jobs' tests: the backend stand-in runs in this JVM and the app is pointed at it before
 * the Application starts ({@link YCAppContext#BACKEND_PROPERTY}); helpers to pass the signature check
 * the way a test's own call may, and to let the main looper and the background network work settle.
 */
public abstract class ShopTest {

    /** The seeded account's phone (the backend's seed.json). */
    public static final String PHONE = "13800000000";

    protected static ShopBackend backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = ShopBackend.start(0);
        }
        System.setProperty(YCAppContext.BACKEND_PROPERTY, backend.baseUrl());
    }

    /**
     * ARouter initialises once per JVM (its statics outlive a test's Application) and keeps the first
     * Application as the context of navigation() without one: point it at this test's.
     */
    @Before
    public void routeFromThisApp() throws ReflectiveOperationException {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app());
    }

    /** Registers a native component whose signature check passes (the shipped stand-in refuses). */
    protected static void passSignatureCheck() {
        Cai.registerComponent(new GenuineNComponent());
    }

    /**
     * Logs the seeded account in through the app's login component with the code the backend sent, and
     * keeps the user as the login screen does.
     */
    protected static void logInSeededAccount() {
        ILoginComponent login = Cai.getComponentByClass(ILoginComponent.class);
        boolean[] sent = new boolean[1];
        login.sendVerifyCode(PHONE, new ISendVeriCodeCallBackListener() {
            @Override
            public void onSuccess() {
                sent[0] = true;
            }

            @Override
            public void onFailure(CaiException e) {
                throw new AssertionError(e.getMessage());
            }
        });
        settle(() -> sent[0]);
        LoginBean[] bean = new LoginBean[1];
        login.loginByVerifyCode(PHONE, backend.lastCodeFor(PHONE), new ILoginCallBackListener() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                bean[0] = loginBean;
            }

            @Override
            public void onFailure(CaiException e) {
                throw new AssertionError(e.getMessage());
            }
        });
        settle(() -> bean[0] != null);
        UserManager.getInstance().login(bean[0]);
    }

    /** Runs the main looper until the backend has answered nothing new for half a second (or 10 s pass). */
    protected static void quiet() {
        long end = System.currentTimeMillis() + 10_000;
        int seen = -1;
        while (seen != backend.answered() && System.currentTimeMillis() < end) {
            seen = backend.answered();
            long still = System.currentTimeMillis() + 500;
            settle(() -> System.currentTimeMillis() >= still);
        }
    }

    /** Runs the main looper until {@code done} holds or 10 s pass (network calls run on other threads). */
    protected static void settle(BooleanSupplier done) {
        if (!tickUntil(done, () -> shadowOf(Looper.getMainLooper()).idle())) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Like {@link #settle} but lets the main looper's clock run too (50 ms a round), so that frames
     * (layout of lists), short delays and delayed posts (auto refresh, animations, pollers) pass.
     */
    protected static void await(BooleanSupplier done) {
        tickUntil(done, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)));
    }

    /** Ticks every 20 ms until {@code done} holds (true) or 10 s pass (false); an interrupt ends it as done. */
    private static boolean tickUntil(BooleanSupplier done, Runnable tick) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            tick.run();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return true;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The next Activity the app starts (waits for it: ARouter starts it from its executor). */
    protected static Intent nextStarted() {
        AtomicReference<Intent> started = new AtomicReference<>();
        settle(() -> {
            started.set(shadowOf(app()).getNextStartedActivity());
            return started.get() != null;
        });
        return started.get();
    }

    protected static Application app() {
        return YCAppContext.getInstance();
    }

    /** The test's own stand-in for the native runtime: the app's signature is taken as genuine. */
    @CaiComponent
    public static class GenuineNComponent implements INComponent {
        @Override
        public void init(Application app, @NonNull LifecycleHelper lifecycleHelper) {
        }

        @Override
        public String name() {
            return CaiComponent.N_COMPONENT;
        }

        @Override
        public String request(Context context, String url, HashMap<String, String> params, String hosts,
                String from, String cache) {
            return null;
        }

        @Override
        public boolean isNetworkAvailable(Context context) {
            return true;
        }

        @Nullable
        @Override
        public Object readCache(Context context, String key) {
            return null;
        }

        @Override
        public void setLogEnabled(boolean enabled) {
        }

        @Nullable
        @Override
        public String getSessionId(Context context) {
            return null;
        }
    }
}
