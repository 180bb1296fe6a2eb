/*
 * Tests the app's own bridges for web pages in two containers. One is the mPaaS H5 container,
 * whose JSAPIs are called on H5PageImpl with callFromWeb. The other is the legacy OtherH5Activity
 * WebView, whose "android" JavaScript interface is called directly. Each test starts after the
 * privacy agreement and waits until the app's pay plugin is registered, so the app's JSAPIs are in
 * place before a page opens. openPage records the H5Activity controller that closePage destroys
 * after each test, and call waits for a JSAPI's answer and returns it. The cases cover pay, user
 * and cart data, toasts, route and link handling, customer service and file uploads, checked
 * against the test backend.
 */
package com.bravinex.cyhshop.jobs.shared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulacore.core.H5PageImpl;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.common.h5.OtherH5Activity;
import com.bravinex.cyhshop.h5.CompatJSInterface;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.market.classify.MarketClassifyActivity;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV1;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetUploadListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.SingleUploadResp;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import com.mpaas.nebula.adapter.api.MPNebula;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The app's bridges for web pages (container JSAPIs and the legacy WebView page). */
@RunWith(RobolectricTestRunner.class)
public class H5JobsTest extends SharedSteps {

    /**
     * Shared pay payload: the JSAPI gets it parsed into a JSON object under payData, while the
     * legacy interface gets this raw string.
     */
    private static final String WX_PAY = "{\"appId\":\"wxapp\",\"partnerId\":\"p1\",\"prepayId\":\"wx01\","
            + "\"packageValue\":\"Sign=WXPay\",\"nonceStr\":\"n1\",\"timeStamp\":\"1700000000\",\"sign\":\"s1\"}";

    /**
     * Set by openPage along with the controller; the upload test needs the activity to see its
     * started-for-result intents.
     */
    private H5Activity h5Activity;
    /**
     * Null until a test opens a container page, which is why closePage checks it before
     * destroying.
     */
    private ActivityController<H5Activity> h5Controller;

    @Before
    public void agreedPrivacy() {
        // the container (and the app's plugins on it) is set up once the user has agreed to the privacy terms
        CaiPrivacyHelper.agreePrivacy();
        // The wait is on the pay plugin's registration, not on the agreement call itself; matching
        // the end of the class name finds it whatever package it is in.
        settle(() -> MPNebula.getPluginRegistrations().stream().anyMatch(r -> r.className.endsWith(".PayPlugin")));
    }

    /** The container opens a page over the top one: close ours so the next test starts from the app. */
    @After
    public void closePage() {
        // Tests that only use the legacy page never set the controller, so there is nothing to
        // destroy.
        if (h5Controller != null) h5Controller.pause().stop().destroy();
    }

    private String pageUrl() {
        // Both containers load this same backend page, so tests can compare a loaded URL against
        // it.
        return backend.baseUrl() + "agreement?name=privacy";
    }

    private H5PageImpl openPage() {
        // started(H5Activity.class) must return the intent loadUrl caused, or the assertion below
        // fails; topPage then gives the page the built activity created.
        Cai.getComponentByClass(ICaiH5Component.class).loadUrl(pageUrl());
        Intent intent = started(H5Activity.class);
        assertNotNull(intent);
        h5Controller = Robolectric.buildActivity(H5Activity.class, intent).setup();
        h5Activity = h5Controller.get();
        return (H5PageImpl) H5Activity.topPage();
    }

    /**
     * Runs one JSAPI and waits for its callback; the action name is the assertion message, so a
     * JSAPI that never answers is named in the failure.
     */
    private static JSONObject call(H5PageImpl page, String action, JSONObject param) {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        page.callFromWeb(action, param, answer::set);
        settle(() -> answer.get() != null);
        assertNotNull(action, answer.get());
        return answer.get();
    }

    /**
     * Builds a JSONObject from alternating keys and values, e.g. json("payType", 3) gives
     * {"payType":3}; keys must be Strings and the count even, or the cast or kv[i + 1] throws.
     */
    private static JSONObject json(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private OtherH5Activity openLegacyPage(int type, String title) {
        // The type extra picks the legacy page variant: type 7 shows the given title in tv_title,
        // and type 5 has the cart button pressed below.
        Intent intent = new Intent(app(), OtherH5Activity.class).putExtra("url", pageUrl()).putExtra("type", type)
                .putExtra("title", title);
        return Robolectric.buildActivity(OtherH5Activity.class, intent).setup().get();
    }

    private static OtherH5Activity.JavaScriptInterface android(Activity page) {
        WebView web = page.findViewById(R.id.webView);
        // Reads back the object the page registered under the name "android" through Robolectric's
        // WebView shadow, so tests call its methods as page script would.
        return (OtherH5Activity.JavaScriptInterface) shadowOf(web).getJavascriptInterface("android");
    }

    @Test
    public void payFromWebPageReachesPaySdkAndReportsUnpaid() {
        // Pay type 3 with the shared payload must answer code h5_wxpay_1 and show the
        // not-installed toast, as no app for this pay type is present on the Robolectric device.
        JSONObject answer = call(openPage(), "callPay", json("payType", 3, "payData", JSONObject.parseObject(WX_PAY)));
        assertEquals("h5_wxpay_1", answer.getString("code"));
        assertTrue(ShadowToast.showedToast("未安装微信或微信版本过低"));

        OtherH5Activity legacy = openLegacyPage(6, "pay");
        // The legacy interface answers not through a callback but by evaluating a
        // callPayResult(...) script in the WebView, so the test waits for that script and checks
        // that it carries code 1.
        android(legacy).callPay(WX_PAY, 3);
        WebView web = legacy.findViewById(R.id.webView);
        settle(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("callPayResult"));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:callPayResult(") && js.contains("\"code\":1"));
    }

    @Test
    public void payWithoutPayDataIsAnswered() {
        // Without payData the JSAPI still answers, with code h5_1000, so the page is not left
        // waiting.
        JSONObject answer = call(openPage(), "callPay", json("payType", 3));
        assertEquals("h5_1000", answer.getString("code"));
    }

    @Test
    public void legacyPageShowsToastAndStaysOpen() {
        OtherH5Activity legacy = openLegacyPage(6, "help");
        android(legacy).showToast("地址已复制");
        settle(() -> ShadowToast.showedToast("地址已复制"));
        assertTrue(ShadowToast.showedToast("地址已复制"));
        assertFalse(legacy.isFinishing());
    }

    @Test
    public void appJsApisAnswerThePage() {
        // Logs in first, so the user-info JSAPI has a user whose id the answer must match.
        logIn();
        H5PageImpl page = openPage();
        assertTrue(shadowOf(page.getWebView()).getJavascriptInterface("android") instanceof CompatJSInterface);

        JSONObject user = call(page, "getUserInfoData", new JSONObject());
        assertEquals("0", user.getString("code"));
        // userInfo sits under data; uid must equal UserManager's id, and auditStatus must read 1.
        JSONObject info = user.getJSONObject("data").getJSONObject("userInfo");
        assertEquals(UserManager.getInstance().getUserId(), info.getString("uid"));
        assertEquals(1, info.getIntValue("auditStatus"));

        // callNativeBizApi dispatches to a named native API with param as a JSON string; only the
        // presence of cartSkuNum in data is checked, not its value.
        JSONObject cart = call(page, "callNativeBizApi", json("api", "getShopCartCount", "param", "{}"));
        assertEquals("0", cart.getString("code"));
        assertTrue(cart.toJSONString(), cart.getJSONObject("data").containsKey("cartSkuNum"));
    }

    @Test
    public void legacyPageLoadsUrlAndOpensGoodsDetail() {
        OtherH5Activity legacy = openLegacyPage(7, "秒杀活动");
        assertEquals("秒杀活动", ((TextView) legacy.findViewById(R.id.tv_title)).getText().toString());
        // The legacy page loads pageUrl on its own when created, so the last loaded URL is checked
        // without any load call from the test.
        assertEquals(pageUrl(), shadowOf((WebView) legacy.findViewById(R.id.webView)).getLastLoadedUrl());
        // openGoodsDetails takes a JSON string holding skuId; openRouter takes a route whose query
        // becomes extras, e.g. bannerId=B1 arriving as the string extra "B1".
        android(legacy).openGoodsDetails("{\"skuId\":\"30101\"}");
        assertNotNull(started(GoodsDetailActivity.class));
        android(legacy).openRouter("/market/activity/specialGoods?bannerId=B1");
        assertEquals("B1", started(MarketClassifyActivity.class).getStringExtra("bannerId"));
        // the flash-sale page's cart button opens the main screen's cart tab
        press(openLegacyPage(5, "限时抢购").findViewById(R.id.fr_shopcar));
        // tab is a string extra, so it is compared with "3", not with the number 3.
        assertEquals("3", started(MainActivity.class).getStringExtra("tab"));
    }

    /** A link to another site opens in the browser, not in the page that has the app's bridge; one on the page's own site stays. */
    @Test
    public void legacyPageOpensOtherSitesOutsideTheApp() {
        OtherH5Activity legacy = openLegacyPage(7, "秒杀活动");
        WebView web = legacy.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client is called directly, as the WebView would on a link. The other-site URL must
        // leave the loaded page unchanged and start an ACTION_VIEW intent with that exact URI
        // instead.
        client.shouldOverrideUrlLoading(web, "https://news.example.org/today");
        assertEquals(pageUrl(), shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://news.example.org/today"), browser.getData());
        // A URL on the backend's own host loads in the same WebView, so the last loaded URL
        // changes to it.
        client.shouldOverrideUrlLoading(web, backend.baseUrl() + "seckill");
        assertEquals(backend.baseUrl() + "seckill", shadowOf(web).getLastLoadedUrl());
        // The bridge object must still be present after both links.
        assertNotNull(android(legacy));
    }

    @Test
    public void customerServiceOpensChatPage() {
        OtherH5Activity legacy = openLegacyPage(6, "help");
        // The chat URL starts with the backend base, the group and a uid parameter; only that
        // prefix is checked, leaving the uid's value out.
        android(legacy).openCustomerService();
        Intent chat = started(H5Activity.class);
        assertNotNull(chat);
        assertTrue(chat.getStringExtra(H5Activity.EXTRA_URL), chat.getStringExtra(H5Activity.EXTRA_URL)
                .startsWith(backend.baseUrl() + "cs?group=CS01&uid="));
    }

    @Test
    public void filesAndImagesUploadToTheBackend() throws Exception {
        logIn();
        // single (as the store form sends its door photo)
        File photo = new File(app().getCacheDir(), "door.jpg");
        // Five known bytes, so the upload can be compared exactly once it is downloaded back from
        // the URL the backend returns.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        AtomicReference<SingleUploadResp> single = new AtomicReference<>();
        Map<String, String> form = new HashMap<>();
        form.put("field", "shopHead");
        // The form map adds field=shopHead beside the file part named "file".
        Cai.getComponentByClass(INetComponent.class).uploadFile(form, "file", photo,
                new ICaiNetUploadListener<CaiRespV1<SingleUploadResp>>() {
                    @Override
                    public void onSuccess(CaiRespV1<SingleUploadResp> data) {
                        single.set(data.getData());
                    }

                    @Override
                    public void onFailure(CaiException e) {
                        // A failure throws rather than leaving single unset.
                        throw new AssertionError(e.getMessage());
                    }
                });
        settle(() -> single.get() != null);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, download(single.get().getImgUrl()));

        // multi: the page picks a picture with auto upload
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
        pm.addActivityIfNotPresent(gallery);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("image/*");
        pm.addIntentFilterForActivity(gallery, filter);
        H5PageImpl page = openPage();
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        // pickerType 3 with autoUpload 1 makes the picker upload the chosen file and answer with
        // its URLs, checked below.
        page.callFromWeb("filePicker", json("pickerType", 3, "autoUpload", 1), answer::set);
        // The picker starts for a result; waiting on peek leaves the intent in place for
        // getNextStartedActivityForResult to take.
        settle(() -> shadowOf(h5Activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(h5Activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Feeds the photo file's URI back as the gallery's result on the same intent, so the
        // activity hands it to the picker that asked.
        shadowOf(h5Activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(() -> answer.get() != null);
        assertEquals(answer.get().toJSONString(), "0", answer.get().getString("code"));
        // The first entry of data.urlList must point under the backend's files/ path and must
        // download as non-empty.
        String url = answer.get().getJSONObject("data").getJSONArray("urlList").getString(0);
        assertTrue(url, url.startsWith(backend.baseUrl() + "files/"));
        assertTrue(download(url).length > 0);
    }

    /**
     * Reads the whole response body; try-with-resources closes the stream even if the read fails.
     */
    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
