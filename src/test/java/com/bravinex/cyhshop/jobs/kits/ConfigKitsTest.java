package com.bravinex.cyhshop.jobs.kits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.mobile.caibusinesskit.api.config.IConfigComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M1: the remote config the app reads its switches and URLs from (its own defaults are empty). */
@RunWith(RobolectricTestRunner.class)
public class ConfigKitsTest extends KitSteps {

    @Test
    public void allConfigRefreshLoadsTheRemoteValues() {
        passSignatureCheck();
        Robolectric.buildActivity(MainActivity.class).setup();
        // as the splash screen refreshes it, logged out
        Boolean[] done = new Boolean[1];
        IConfigComponent config = Cai.getComponentByName("_Config");
        config.refreshAllConfig(false, ok -> done[0] = ok);
        settle(() -> done[0] != null && "24".equals(ConfigHelper.getVersionUpdateFatigueDegree()));
        assertTrue(done[0]);
        assertEquals("24", ConfigHelper.getVersionUpdateFatigueDegree());
        assertEquals("/user/feedback", ConfigHelper.getFeedbackUrl());
    }
}
