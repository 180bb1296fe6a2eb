package com.bravinex.cyhshop.jobs.buy;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.bravinex.cyhshop.testing.ShopTest;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopApi$Call;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.bravinex.cyhshop.net.OrderApi$Call;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

/** Shared steps of the cart / pay / order tests: login through the app's component, filling the cart, finding views. */
abstract class BuySteps extends ShopTest {

    /** Logs the seeded account in the way VerifyCodeLoginActivity does and selects its store. */
    static void login() {
        passSignatureCheck();
        logIn();
        // each test starts from an empty cart (the backend lives on across tests)
        AtomicBoolean cleared = new AtomicBoolean();
        ShopApi$Call.clearCart(new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onSuccess(CaiRespV2.BizData<Object> data) {
                cleared.set(true);
            }

            @Override
            public void onFailure(CaiException e) {
                throw new AssertionError(e.getMessage());
            }
        });
        await(cleared::get);
        ShopCartManager.getInstance().clearCart();
    }

    /**
     * Places an unpaid order for {@code num} of each sku through the app's order api (skus of several
     * sellers make a batch of orders); returns the first order id.
     */
    static String placeOrder(String skuId, int num, String... more) {
        putInCart(skuId, num);
        for (String sku : more) putInCart(sku, num);
        AtomicReference<PayOrderBean> made = new AtomicReference<>();
        String body = "{\"skuIds\":[" + skuId + (more.length > 0 ? "," + String.join(",", more) : "")
                + "],\"type\":1,\"buyType\":2,\"shopId\":\"5001\"}";
        OrderApi$Call.createOrder(body, new CaiNetCallback<CaiRespV2.BizData<PayOrderBean>>() {
            @Override
            public void onSuccess(CaiRespV2.BizData<PayOrderBean> data) {
                made.set(data.getData());
            }

            @Override
            public void onFailure(CaiException e) {
                throw new AssertionError(e.getMessage());
            }
        });
        await(() -> made.get() != null);
        return made.get().getOrder().getOrderIds().get(0);
    }

    /** Runs an app call that starts an Activity and builds that Activity from the Intent it started. */
    static <T extends Activity> T launched(Class<T> cls, Runnable start) {
        start.run();
        Intent intent = nextStarted(null);
        assertNotNull("nothing started", intent);
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next Activity started by the activity or the app, waiting for ARouter's executor. */
    static Intent nextStarted(Activity activity) {
        AtomicReference<Intent> started = new AtomicReference<>();
        await(() -> {
            started.set(activity == null ? null : shadowOf(activity).getNextStartedActivity());
            if (started.get() == null) started.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return started.get() != null;
        });
        return started.get();
    }
}
