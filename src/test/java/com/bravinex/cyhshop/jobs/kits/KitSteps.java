package com.bravinex.cyhshop.jobs.kits;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import com.bravinex.cyhshop.testing.ShopTest;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.channel.IChannelComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import java.lang.reflect.Field;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;
import org.junit.After;
import org.junit.Before;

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
        // the container is set up on the agreement's broadcast
        settle(() -> Cai.getComponentByClass(IChannelComponent.class).getChannelStatus("_mPaaS") == IChannelComponent.ChannelStatus.success);
    }

}
