package com.bravinex.cyhshop.jobs.goods;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bravinex.cyhshop.testing.ShopTest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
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

    /** await with the clock running 100 ms a round (delayed posts: auto refresh, debounce); fails if cond never holds. */
    static void wait(BooleanSupplier cond) {
        await(cond, 100);
        if (!cond.getAsBoolean()) throw new AssertionError("timed out");
    }

    static void wait(Activity a, BooleanSupplier cond) {
        await(cond, 100);
        if (!cond.getAsBoolean()) {
            dump(a.getWindow().getDecorView(), "");
            throw new AssertionError("timed out on: " + screen(a));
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

    /** Taps the nearest clickable holder of the first shown text equal to {@code text}. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + textList(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        press(v);
    }

    /** The list row (RecyclerView child) that shows {@code text}. */
    static View row(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + textList(root));
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Whether a list shows {@code text} as a user finds it: scrolling it down from the top a half page at a
     * time (it is left back at its top).
     */
    static boolean seen(androidx.recyclerview.widget.RecyclerView list, String text) {
        boolean found = false;
        list.scrollToPosition(0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        while (!(found = textList(list).contains(text)) && list.canScrollVertically(1)) {
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        list.scrollToPosition(0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return found;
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

}
