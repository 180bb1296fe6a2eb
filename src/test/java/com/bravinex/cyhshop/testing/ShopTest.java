package com.bravinex.cyhshop.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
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
import com.google.android.material.appbar.AppBarLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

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
        login.sendVeriCode(PHONE, new ISendVeriCodeCallBackListener() {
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
        login.loginWithVeriCode(PHONE, backend.lastCodeFor(PHONE), new ILoginCallBackListener() {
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

    /** Logs the seeded account in as the login page does, and waits until its store is selected. */
    protected static void logIn() {
        logInSeededAccount();
        StoreManager.getInstance().smartPullStoreList(null);
        settle(() -> StoreManager.getInstance().getSelectStore() != null);
    }

    /** A lifecycle owner for cart calls made outside a screen. */
    private static LifecycleOwner owner() {
        return new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /** Sets a sku's cart count through the app's cart manager (as the goods steppers do). */
    protected static void putInCart(String skuId, int num) {
        AtomicBoolean done = new AtomicBoolean();
        ShopCartManager.getInstance().changeQuantity(null, skuId, 0, num, null, null, null, null,
                new AbsShoppingCart(owner()) {
                    @Override
                    public void onRequestFinished() {
                        done.set(true);
                    }
                });
        await(done::get);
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
        await(done, 50);
    }

    /** {@link #await(BooleanSupplier)} with the clock running on {@code tickMillis} a round. */
    protected static void await(BooleanSupplier done, long tickMillis) {
        tickUntil(done, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tickMillis)));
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

    /** The next Activity of this class the app starts (waits for it; others started before it are passed over), or null. */
    protected static Intent started(Class<?> page) {
        AtomicReference<Intent> found = new AtomicReference<>();
        settle(() -> {
            for (Intent i; found.get() == null && (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && page.getName().equals(i.getComponent().getClassName())) found.set(i);
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** Creates (up to resumed) the Activity the app starts next. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext() {
        Intent next = nextStarted();
        try {
            return (T) Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Presses a view as a user does: scrolls it into sight through its scrolling parents, fails naming its
     * id when it is not shown, is 0 px, or lies outside its window, then clicks it.
     */
    protected static void press(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown()) throw new AssertionError(name + " is not shown");
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        swipeAppBarToShow(view);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        }
        View window = view.getRootView();
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, window.getWidth(), window.getHeight())) {
            throw new AssertionError(name + " lies outside the window (" + seen.toShortString() + " in "
                    + window.getWidth() + "x" + window.getHeight() + ")");
        }
        view.performClick();
    }

    /**
     * A view in a collapsing AppBarLayout is not brought into sight by requestRectangleOnScreen: swipes the
     * bar's scrolling sibling as a finger does (a nested scroll through the CoordinatorLayout), up when the view
     * lies below the coordinator's shown part, down when above it.
     */
    private static void swipeAppBarToShow(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (!(v instanceof AppBarLayout) || !(v.getParent() instanceof CoordinatorLayout)) continue;
            CoordinatorLayout coordinator = (CoordinatorLayout) v.getParent();
            View scroller = null;
            for (int i = 0; i < coordinator.getChildCount(); i++) {
                View child = coordinator.getChildAt(i);
                if (child.isShown() && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior()
                        instanceof AppBarLayout.ScrollingViewBehavior) scroller = child;
            }
            Rect shown = new Rect();
            if (scroller == null || !coordinator.getGlobalVisibleRect(shown)) return;
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int dy = at[1] + view.getHeight() > shown.bottom ? at[1] + view.getHeight() - shown.bottom
                    : at[1] < shown.top ? at[1] - shown.top : 0;
            int[] consumed = new int[2];
            if (dy == 0 || !coordinator.onStartNestedScroll(scroller, scroller, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)) return;
            coordinator.onNestedScrollAccepted(scroller, scroller, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
            if (dy > 0) coordinator.onNestedPreScroll(scroller, 0, dy, consumed, ViewCompat.TYPE_TOUCH);
            else coordinator.onNestedScroll(scroller, 0, 0, 0, dy, ViewCompat.TYPE_TOUCH, consumed);
            coordinator.onStopNestedScroll(scroller, ViewCompat.TYPE_TOUCH);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return;
        }
    }

    /** The texts shown under a view (of its visible TextViews, empty ones left out), in order. */
    protected static List<String> textList(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textList(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The texts shown under a view ({@link #textList}), each followed by "|". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        for (String text : textList(view)) out.append(text).append('|');
        return out.toString();
    }

    /** The texts an Activity's window shows, as {@link #texts} joins them. */
    protected static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The device has a dialer. */
    protected static void dialer() {
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(dialer, dial);
    }

    /** The first visible view under root (root itself included) that matches, or null. */
    protected static View find(View root, Predicate<View> match) {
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

    /** The first visible view under root showing exactly {@code text} (zero-width spaces aside), or null. */
    protected static View find(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).replace("\u200b", "")));
    }

    /** The item (child) of a list that shows {@code text}, or null. */
    protected static View itemWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textList(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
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
