/*
 * Runs three requests through the app's network layer against the test backend and checks what
 * comes back. Each test hands the request a callback that stores its result in an AtomicReference,
 * waits with settle until that value is set, then asserts on it. The gateway test goes through the
 * generated $Call helper with a CaiNetCallback. The two Retrofit tests share afterSaleReasons and
 * the Observer base class, overriding just the callback they expect; the other callbacks throw
 * AssertionError. The last test ends the session at the backend first, so the same request comes
 * back expired and the app logs out.
 */
package com.bravinex.cyhshop.jobs.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.net.CommonApiV2$Call;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.order.bean.RefundCauseBean;
import com.bravinex.cyhshop.ui.user.setting.AboutUsActivity;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's network layer against the backend: gateway ($Call helpers), Retrofit, and a login-expired answer. */
@RunWith(RobolectricTestRunner.class)
public class NetJobsTest extends SharedSteps {

    @Test
    public void gatewayCallAnswersBean() {
        AtomicReference<CustomerServiceBean> bean = new AtomicReference<>();
        // The request goes out with an empty parameter map; success stores the payload of the
        // BizData, and failure throws AssertionError with the exception's message.
        CommonApiV2$Call.getCustomerServiceInfo(new HashMap<>(), new CaiNetCallback<CaiRespV2.BizData<CustomerServiceBean>>() {
            @Override
            public void onSuccess(CaiRespV2.BizData<CustomerServiceBean> data) {
                bean.set(data.getData());
            }

            @Override
            public void onFailure(CaiException e) {
                throw new AssertionError(e.getMessage());
            }
        });
        // Polls until onSuccess has stored a bean, so the asserts below never see null.
        settle(() -> bean.get() != null);
        assertEquals("在线客服", bean.get().getAliyunCustomerServiceTitle());
        assertEquals(1, bean.get().getCustomerServiceChannel());
        // The URL is built on the test backend's base URL with a fixed group and a uid parameter,
        // so only the prefix up to the uid value is compared.
        assertTrue(bean.get().getAliyunCustomerServiceUrl().startsWith(backend.baseUrl() + "cs?group=CS01&uid="));
    }

    /** A Retrofit call as the refund-apply page makes it, with the login token. */
    private static void afterSaleReasons(YCRxObserver<List<RefundCauseBean>> observer) {
        // The token comes from YCAppContext at call time, so it is empty or stale unless a login
        // ran first; subscribing is what sends the request.
        YCRxRequest.getInstance().getCommonService().listAfterSaleReasons(YCAppContext.getInstance().getLoginToken())
                .subscribe(observer);
    }

    @Test
    public void retrofitCallAnswersBeans() {
        // SharedSteps.logIn also waits until the store info has loaded.
        logIn();
        AtomicReference<List<RefundCauseBean>> causes = new AtomicReference<>();
        afterSaleReasons(new Observer() {
            @Override
            protected void onSuccess(List<RefundCauseBean> data) {
                causes.set(data);
            }
        });
        settle(() -> causes.get() != null);
        // The backend answers three reasons; the first carries the expected label and the value
        // "1".
        assertEquals(3, causes.get().size());
        assertEquals("商品质量问题", causes.get().get(0).getLabel());
        assertEquals("1", causes.get().get(0).getValue());
    }

    @Test
    public void loginExpiredAnswerLogsOutToLoginPage() throws Exception {
        logIn();
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        // Logs the current token out at the backend, so the app still holds a token the server no
        // longer accepts.
        endSessionAtBackend();
        AtomicReference<CaiException> failure = new AtomicReference<>();
        afterSaleReasons(new Observer() {
            @Override
            protected void onFailure(CaiException e) {
                failure.set(e);
            }
        });
        // Waits for both the failure callback and the logout, so neither assertion below runs
        // before its side has happened.
        settle(() -> failure.get() != null && !UserManager.isLoggedIn());
        // The expired answer reaches onFailure with the net response code "-1".
        assertEquals("-1", failure.get().getNetRespCode());
        assertFalse(UserManager.isLoggedIn());
        assertNotNull(started(LoginActivity.class));
    }

    /**
     * Default callbacks for the Retrofit tests: onFailure and onException throw AssertionError,
     * while onSuccess and onFinish do nothing.
     */
    private static class Observer extends YCRxObserver<List<RefundCauseBean>> {
        @Override
        protected void onSuccess(List<RefundCauseBean> data) {
        }

        @Override
        protected void onFailure(CaiException e) {
            throw new AssertionError(e.getMessage());
        }

        @Override
        protected void onFinish() {
        }

        @Override
        protected void onException(CaiException throwable) {
            throw new AssertionError(throwable.getMessage());
        }
    }
}
