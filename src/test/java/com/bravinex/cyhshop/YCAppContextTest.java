/*
 * Robolectric test that the manifest's application class starts the platform. It checks the
 * singleton, that a network component is registered and attached under its own name, and that
 * ARouter resolves a route to an Activity. The route check polls because navigation runs on
 * another thread before posting the start to the main looper.
 */
package com.bravinex.cyhshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.cyhshop.ui.user.setting.AboutUsActivity;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YCAppContextTest {

    @Test
    public void manifestApplicationStartsThePlatform() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof YCAppContext);
        // The singleton must be the very object Robolectric created, so it is set while the
        // application starts.
        assertSame(app, YCAppContext.getInstance());

        // built-in components registered and mounted, found by interface and by name
        INetComponent net = Cai.getComponentByClass(INetComponent.class);
        assertNotNull(net);
        assertSame(net, Cai.getComponentByName(net.name()));
        assertTrue(Cai.Companion.getComponents().get(net.name()).getAttached());

        // ARouter is initialised with the app's routes
        ARouter.getInstance().build("/user/aboutUs").navigation(app);
        // the interceptors run on ARouter's executor, then the start is posted to the main looper
        Intent started = null;
        // At most 250 passes with 20 ms sleeps bound the wait at about 5 seconds; each pass drains
        // the main looper so a posted start runs before it is checked.
        for (int i = 0; i < 250 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());
    }
}
