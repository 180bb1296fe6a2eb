/*
 * Drives the Flutter container from the native side. One test routes to a Flutter page and checks
 * that the started intent lands on CaiFlutterBoostActivity with the route as its url. The others
 * play the Dart side by injecting method calls into the FlutterBoost engine's DartExecutor.
 * callFromDart sends each awaited call through one MethodChannel.Result that records success,
 * error or notImplemented into a shared reply and flag, so any outcome counts as an answer and the
 * tests assert on what the reply holds. Calls whose reply is not awaited pass a null Result and
 * are checked by their side effects instead, such as the logout leaving UserManager logged out and
 * starting LoginActivity.
 */
package com.bravinex.cyhshop.jobs.kits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterEventListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.IBridgeComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.flutter_container.CaiFlutterBoostActivity;
import com.bravinex.mobile.flutter_container.ChsContainerPlugin;
import com.idlefish.flutterboost.FlutterBoost;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Flutter pages opened by route, and the native APIs Dart calls over the method channel. */
@RunWith(RobolectricTestRunner.class)
public class FlutterKitsTest extends KitSteps {

    /** Plays the Dart side: calls a native API over the container's api channel, keeps the reply. */
    static Object callFromDart(String api, Map<String, Object> args) {
        // Delegates with the container's API channel, so these tests send every native API call
        // over that one channel; events go through the other overload with EVENT_CHANNEL_NAME.
        return callFromDart(ChsContainerPlugin.API_CHANNEL_NAME, api, args);
    }

    /** Calls a method over one of the container's channels as Dart does, which awaits the answer; keeps the reply. */
    static Object callFromDart(String channel, String method, Object args) {
        // The flag is kept apart from the reply because a successful reply may be null, and the
        // event test expects exactly that, so a null reply alone cannot mean "not answered".
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<Object> reply = new AtomicReference<>();
        // invokeFromDart injects the call as if it came from Dart, so the native handler
        // registered on that channel runs and answers through the Result below.
        FlutterBoost.instance().getEngine().getDartExecutor().invokeFromDart(channel, method, args,
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        reply.set(result);
                        answered.set(true);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        // Errors and notImplemented become strings rather than exceptions, so a
                        // caller expecting a Map fails at its cast or assertion; an error coded
                        // 404, for example, comes back as "error 404".
                        reply.set("error " + code);
                        answered.set(true);
                    }

                    @Override
                    public void notImplemented() {
                        reply.set("notImplemented");
                        answered.set(true);
                    }
                });
        // settle is handed the flag; the assertion after it is what fails the test, naming the
        // method, when no callback ran.
        settle(answered::get);
        assertTrue(method + " is not answered", answered.get());
        return reply.get();
    }

    @Test
    public void storeManagementRouteOpensItsFlutterPage() {
        // MineFragment's "storeManage" tool
        ARouter.getInstance().build("/manageStore/list").navigation(app());
        Intent started = KitSteps.nextStarted();
        assertEquals(CaiFlutterBoostActivity.class.getName(), started.getComponent().getClassName());
        // Building the activity from the started intent checks that the page really reads its
        // route from that intent, not just that the intent was sent.
        CaiFlutterBoostActivity page = Robolectric.buildActivity(CaiFlutterBoostActivity.class, started).setup().get();
        assertEquals("/manageStore/list", page.getUrl());
    }

    @Test
    public void dartNetCallReachesTheGatewayAndAnswers() {
        Map<String, Object> args = new HashMap<>();
        args.put("api", "m.mall.agreement.info");
        args.put("version", "1.0");
        args.put("param", new HashMap<>());
        // The reply mirrors the gateway envelope, with code "0" for success and the agreement info
        // under data; the JSON dump is the assertion message, so a failure shows the whole reply.
        Map<?, ?> reply = (Map<?, ?>) callFromDart("netCallV2", args);
        assertEquals(JSON.toJSONString(reply), "0", reply.get("code"));
        assertTrue(JSON.toJSONString(reply.get("data")).contains("agreementVersion"));
        // the app's own handlers: the store pages ask for the chosen store
        KitSteps.logIn();
        Map<?, ?> shop = (Map<?, ?>) callFromDart("getSelectShop", new HashMap<>());
        // The shop id is nested under data, so the cast of data to a Map is part of the check.
        assertEquals(String.valueOf(shop), "5001", ((Map<?, ?>) shop.get("data")).get("shopId"));
        // and the settings page logs out
        FlutterBoost.instance().getEngine().getDartExecutor().invokeFromDart(ChsContainerPlugin.API_CHANNEL_NAME, "logout", new HashMap<>(), null);
        settle(() -> !UserManager.isLoggedIn());
        assertFalse(UserManager.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), KitSteps.nextStarted().getComponent().getClassName());
    }

    @Test
    public void dartEventReachesItsListenerAndIsAnswered() {
        // a one-shot listener: it unregisters itself when the event comes
        IBridgeComponent bridge = Cai.getComponentByClass(IBridgeComponent.class);
        // A list records every delivery, so asserting that it equals a one-element list also
        // proves the event reached the listener exactly once.
        List<Object> heard = new ArrayList<>();
        bridge.registerEventListener("shopChanged", new FlutterEventListener() {
            @Override
            public void onEvent(String eventName, Map<String, Object> params) {
                heard.add(params.get("shopId"));
                // Removing itself from inside onEvent is the case under test: the bridge has to
                // cope with a listener unregistering while it dispatches.
                bridge.unregisterEventListener(eventName, this);
            }
        });
        // Events go over the event channel, not the API channel; the awaiting overload is used so
        // the test can also check how the event is answered.
        Object reply = callFromDart(ChsContainerPlugin.EVENT_CHANNEL_NAME, "shopChanged", Collections.singletonMap("shopId", "5001"));
        assertEquals(Collections.singletonList("5001"), heard);
        // answered as a success, with no data
        assertNull(reply);
    }
}
