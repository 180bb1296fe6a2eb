package com.bravinex.cyhshop.jobs.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.testing.ShopTest;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The goods jobs' shared steps: log in through the app's login component, read the screen's texts. */
abstract class GoodsHelp extends ShopTest {

    /**
     * Click guards kept in statics outlive a test while its clock starts again: ButterKnife's
     * debounce re-enables itself through a post dropped with the last test's queue, and the
     * double-click guard would compare against a later test's clock.
     */
    @org.junit.Before
    public void enableClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        f = com.bravinex.baselib.base.YCBaseActivity.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0L);
    }

    /** Logs the seeded account in through ILoginComponent and waits until its store is selected. */
    static void login() {
        logInSeededAccount();
        StoreManager.getInstance().smartPullStoreList();
        wait(() -> StoreManager.getInstance().getSelectShopId() != null);
    }

    /** Like settle, but lets the main looper's clock run too (delayed posts: auto refresh, debounce). */
    static void run(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            sleep();
        }
    }

    static void wait(BooleanSupplier cond) {
        run(cond);
        if (!cond.getAsBoolean()) throw new AssertionError("timed out");
    }

    static void wait(Activity a, BooleanSupplier cond) {
        run(cond);
        if (!cond.getAsBoolean()) {
            dump(a.getWindow().getDecorView(), "");
            throw new AssertionError("timed out on: " + text(a));
        }
    }

    static void dump(View v, String ind) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight()
                + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    /** All texts shown under a view, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    static String text(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Taps the nearest clickable holder of the first shown text equal to {@code text}. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The list row (RecyclerView child) that shows {@code text}. */
    static View row(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).replace("\u200b", ""))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A callback that only notes the answer came (setup calls whose outcome the screens show). */
    static class Done<T> implements com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback<T> {
        private final boolean[] done;

        Done(boolean[] done) {
            this.done = done;
        }

        @Override public void onSuccess(T t) { done[0] = true; }

        @Override public void onFailure(CaiException e) { done[0] = true; }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The next Activity the app starts (ARouter posts its start from its executor). */
    static Intent nextStarted(Application app) {
        Intent started = null;
        for (int i = 0; i < 250 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) sleep();
        }
        return started;
    }
}
