package com.bravinex.cyhshop.jobs.shared;

import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.testing.ShopTest;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Steps shared by the tests in this package: login through the app's login component, the next started page. */
abstract class SharedSteps extends ShopTest {

    /** ShopTest's logIn, then waits for the store's info too. */
    protected static void logIn() {
        ShopTest.logIn();
        settle(() -> StoreManager.getInstance().getStoreInfo() != null);
    }

    /** Logged out (the login state of an earlier test in this JVM is held in singletons). */
    static void loggedOut() {
        UserManager.getInstance().logout();
        Cai.getComponentByClass(ILoginComponent.class).clearSession();
    }

    /** Ends the app's session at the backend, as a logout on another device does. */
    static void endSessionAtBackend() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "gw/api/app/m.uic.login.out/1.0").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("x-sid", YCAppContext.getInstance().getLoginToken());
        c.setDoOutput(true);
        c.getOutputStream().close();
        c.getInputStream().readAllBytes();
        c.disconnect();
    }

}
