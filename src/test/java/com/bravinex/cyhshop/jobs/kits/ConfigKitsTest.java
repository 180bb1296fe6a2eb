package com.bravinex.cyhshop.jobs.kits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.mobile.caibusinesskit.api.config.IConfigComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The remote config the app reads its switches and URLs from (its own defaults are empty), and its gateway switch. */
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
        assertEquals(backend.baseUrl() + "user/feedback", ConfigHelper.getFeedbackUrl());
    }

    /** A key the server no longer sends keeps the value the app holds; the caller's key list may be immutable. */
    @Test
    public void multiConfigKeepsTheHeldValueOfAKeyTheServerDropped() {
        passSignatureCheck();
        Robolectric.buildActivity(MainActivity.class).setup();
        IConfigComponent config = Cai.getComponentByName("_Config");
        config.refreshAllConfig(false, ok -> { });
        settle(() -> "24".equals(ConfigHelper.getVersionUpdateFatigueDegree()));
        backend.setConfig("mobile_version_update_fatigue_degree", null);
        try {
            List<Map<String, String>> got = new ArrayList<>();
            config.getMultiConfig(List.of("mobile_version_update_fatigue_degree", "mobile_feedback_url"), got::add);
            settle(() -> !got.isEmpty());
            assertEquals(1, got.size());
            assertEquals("24", got.get(0).get("mobile_version_update_fatigue_degree"));
            assertEquals(backend.baseUrl() + "user/feedback", got.get(0).get("mobile_feedback_url"));
            assertEquals("24", ConfigHelper.getVersionUpdateFatigueDegree());
        } finally {
            backend.setConfig("mobile_version_update_fatigue_degree", "24");
        }
    }

    /** Logged in, a switch of the main tabs fetches the gateway switch the operators changed. */
    @Test
    public void mainTabSwitchRefreshesTheGatewaySwitch() {
        passSignatureCheck();
        backend.setConfig("gateway_api_switch_update_interval", "1"); // the operators let it refresh every second
        KitSteps.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        quiet();
        backend.setConfig(ConfigHelper.KEY_GATEWAY_API_SWITCH_PATCH, "m.mall.order.cancel");
        long due = System.currentTimeMillis() + 2100;
        settle(() -> System.currentTimeMillis() > due);
        RecyclerView nav = main.findViewById(R.id.rv_nav);
        press(nav.getChildAt(1));
        IConfigComponent config = Cai.getComponentByName("_Config");
        settle(() -> "m.mall.order.cancel".equals(config.getConfig(ConfigHelper.KEY_GATEWAY_API_SWITCH_PATCH)));
        assertEquals("m.mall.order.cancel", config.getConfig(ConfigHelper.KEY_GATEWAY_API_SWITCH_PATCH));
    }
}
