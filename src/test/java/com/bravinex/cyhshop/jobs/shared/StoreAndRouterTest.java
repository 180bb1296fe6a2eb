/*
 * Covers the chosen store's round trip through the Room database and the login guard on ARouter
 * routes. The first test logs in and waits until the DAO holds a row for the user. It then passes
 * a store map to StoreManager's switchStore handler, as the Flutter page does, and waits until the
 * row shows the new name. After that it resets the manager and reloads the row from the database
 * to check the selection survives. The second test logs out, navigates to the order list route,
 * and expects the login page and an expiry toast.
 */
package com.bravinex.cyhshop.jobs.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.db.MallDB;
import com.bravinex.cyhshop.db.entity.UserSelectStore;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The chosen store kept in the Room database, and the login guard on routes. */
@RunWith(RobolectricTestRunner.class)
public class StoreAndRouterTest extends SharedSteps {

    @Test
    public void chosenStoreIsSavedAndReadBack() {
        logIn();
        String uid = UserManager.getInstance().getUserId();
        // the login saved the account's only store first
        settle(() -> MallDB.Companion.getInstance().getUserSelectStoreDao().findByUid(uid) != null);
        // the store-select page (Flutter) hands the choice to the app's switchStore handler
        Map<String, Object> store = new HashMap<>();
        // The keys the switchStore handler reads; auditStatus goes in as an Integer, and the
        // others as strings.
        store.put("shopId", "5001");
        store.put("shopName", "chosen");
        store.put("warehouseId", "7");
        store.put("businessAreaId", "9");
        store.put("auditStatus", 1);
        // Answer turns a handler error into an AssertionError.
        StoreManager.getInstance().handle(StoreManager.switchStoreApi, store, new Answer());
        settle(() -> {
            UserSelectStore row = MallDB.Companion.getInstance().getUserSelectStoreDao().findByUid(uid);
            return row != null && "chosen".equals(row.getShopName());
        });
        assertEquals("5001", MallDB.Companion.getInstance().getUserSelectStoreDao().findByUid(uid).getSelectShopId());
        // read back as at the next start
        StoreManager.getInstance().reset();
        settle(() -> StoreManager.getInstance().getSelectStore() == null);
        StoreManager.getInstance().loadSelectStoreFromDb();
        assertEquals("5001", StoreManager.getInstance().getSelectShopId());
        assertEquals("7", StoreManager.getInstance().getSelectWarehouseId());
        // The businessAreaId put in above comes back through getSelectUserId.
        assertEquals("9", StoreManager.getInstance().getSelectUserId());
    }

    @Test
    public void routeNeedingLoginOpensLoginPageWhileLoggedOut() {
        loggedOut();
        // Navigates with the application context while logged out.
        ARouter.getInstance().build("/order/list").navigation(app());
        assertNotNull(started(LoginActivity.class));
        // The toast may come after the navigation returns, so the test waits for it before
        // asserting.
        settle(() -> ShadowToast.showedToast("您的账号信息已失效，请重新登录"));
        assertTrue(ShadowToast.showedToast("您的账号信息已失效，请重新登录"));
    }

    /**
     * success and notImplemented are ignored; error throws with the handler's message.
     */
    private static class Answer implements FlutterBridgeContext {
        @Override
        public void success(Object result) {
        }

        @Override
        public void notImplemented() {
        }

        @Override
        public void error(String errorCode, String message) {
            throw new AssertionError(message);
        }
    }
}
