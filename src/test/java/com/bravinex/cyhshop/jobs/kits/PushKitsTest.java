package com.bravinex.cyhshop.jobs.kits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.user.setting.SettingActivity;
import com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity;
import com.bravinex.mobile.caibusinesskit.push.notify.InsideNotifyView;
import com.bravinex.mobile.caicommonkit.core.router.SchemeActivity;
import com.umeng.message.entity.UMessage;
import java.lang.reflect.Constructor;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The device unbound from push at logout; a tapped push notification routes to its page; the
 * in-app banner for a message shown in front.
 */
@RunWith(RobolectricTestRunner.class)
public class PushKitsTest extends KitSteps {

    /** A message as the Umeng SDK parses it from its payload. */
    private static UMessage message(String displayType, String afterOpen, String extra) throws Exception {
        return new UMessage(new JSONObject("{\"msg_id\":\"M1\",\"display_type\":\"" + displayType + "\",\"body\":{"
                + "\"title\":\"新米上市\",\"text\":\"东北大米新米到货\",\"ticker\":\"新米上市\",\"after_open\":\"" + afterOpen
                + "\"},\"extra\":" + extra + "}"));
    }

    /** The push kit's handler the SDK was given (package-private classes, built as the kit builds them). */
    @SuppressWarnings("unchecked")
    private static <T> T kitHandler(String name) throws Exception {
        Constructor<?> c = Class.forName("com.bravinex.mobile.caibusinesskit.push." + name).getDeclaredConstructor();
        c.setAccessible(true);
        return (T) c.newInstance();
    }

    /** Robolectric keeps statics from test to test: the next test's app has no main screen yet. */
    @After
    public void routerNotReady() {
        SchemeActivity.routerReady = false;
        SchemeActivity.pendingScheme = null;
    }

    /**
     * Settings -> log out -> confirm unbinds the device from push before the server logout. (The bind at
     * login needs a device token, which only the Umeng SDK started with the encrypted config's keys gives.)
     */
    @Test
    public void logoutUnbindsTheDeviceFromPush() {
        KitSteps.logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        press(settings.findViewById(com.bravinex.cyhshop.R.id.tv_login));
        press(ShadowDialog.getLatestDialog().findViewById(com.bravinex.cyhshop.R.id.btn_ok));
        settle(() -> !UserManager.isLoggedIn());
        assertFalse(UserManager.isLoggedIn());
        assertEquals(1, backend.served("com.bravinex.app.mobileserver.push.device.unbind"));
    }

    @Test
    public void tappedNotificationOpensItsGoods() throws Exception {
        SchemeActivity.onRouterReady(app()); // the main screen is up
        UMessage msg = message("notification", "go_app", "{\"routeUrl\":\"/goods/detail?itemId=301\"}");
        msg.clickOrDismiss = true;
        com.umeng.message.UmengNotificationClickHandler click = kitHandler("UmClickHandler");
        click.handleMessage(app(), msg);
        Activity scheme = KitSteps.startNext();
        assertEquals(SchemeActivity.class, scheme.getClass());
        Intent goods = KitSteps.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("301", goods.getStringExtra("itemId"));
    }

    @Test
    public void messageInFrontShowsBannerThatRoutes() throws Exception {
        KitSteps.logIn(); // the coupon center is behind login
        Activity front = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent(app(), GoodsDetailActivity.class).putExtra("itemId", "301")).setup().get();
        shadowOfApp().clearNextStartedActivities();
        com.umeng.message.UmengMessageHandler handler = kitHandler("UmMessageHandler");
        handler.handleMessage(app(), message("notification", "go_app",
                "{\"locationNotific\":\"horizontalNotice\",\"routeUrl\":\"/market/deaw/coupon\"}"));
        ViewGroup decor = (ViewGroup) front.getWindow().getDecorView();
        await(() -> banner(decor) != null, 100);
        InsideNotifyView banner = banner(decor);
        assertNotNull(KitSteps.find(banner, "新米上市"));
        assertNotNull(KitSteps.find(banner, "东北大米新米到货"));
        // a tap on the banner: it takes touches (a drag up clears it), so the tap is a touch on its card
        View card = banner.findViewById(com.bravinex.mobile.caibusinesskit.push.R.id.content_layout);
        press(card); // shown, sized and inside the window (a click on the card itself does nothing)
        float x = card.getLeft() + card.getWidth() / 2f, y = card.getTop() + card.getHeight() / 2f;
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(GetCouponsActivity.class.getName(), KitSteps.nextStarted().getComponent().getClassName());
    }

    private static org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(app());
    }

    private static InsideNotifyView banner(ViewGroup decor) {
        for (int i = 0; i < decor.getChildCount(); i++) {
            View v = decor.getChildAt(i);
            if (v instanceof InsideNotifyView) return (InsideNotifyView) v;
        }
        return null;
    }
}
