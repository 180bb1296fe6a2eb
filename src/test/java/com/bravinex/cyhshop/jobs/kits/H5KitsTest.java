/*
 * Exercises the H5 web container once the privacy agreement has set it up. A route ARouter cannot
 * match falls back to H5Activity with the URL unchanged. The remaining tests open a container
 * page, take H5Activity.topPage and call JSAPIs on it with callFromWeb, as page script would. Each
 * answer arrives through a callback into an AtomicReference, and the test waits until it is set
 * before checking code and data. The JSAPIs covered are the gateway call, a native route, an app
 * update download that must match the served bytes or fail on a missing file, and a phone dial;
 * tests that build an H5Activity take it through pause, stop and destroy at the end.
 */
package com.bravinex.cyhshop.jobs.kits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.nebulacore.core.H5PageImpl;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Web pages in the H5 container, and the JSAPIs the platform registers for them. */
@RunWith(RobolectricTestRunner.class)
public class H5KitsTest extends KitSteps {

    @Before
    public void agreedPrivacy() {
        // The container is set up once the user has agreed to the privacy terms.
        KitSteps.agreePrivacy();
    }

    @Test
    public void lostRouteFallsBackToTheWebPage() {
        // The URL is a backend page rather than a registered route, so the H5 container takes it,
        // and the intent must carry the exact URL with its query included.
        String url = backend.baseUrl() + "agreement?name=privacy";
        ARouter.getInstance().build(Uri.parse(url)).navigation(app());
        Intent page = KitSteps.nextStarted();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra(H5Activity.EXTRA_URL));
    }

    @Test
    public void pageNetCallReachesTheGatewayAndAnswers() throws Exception {
        // loadUrl only records a start intent under Robolectric, which does not launch started
        // activities itself, so the test builds H5Activity from that intent.
        Cai.getComponentByClass(ICaiH5Component.class).loadUrl(backend.baseUrl() + "agreement?name=privacy");
        ActivityController<H5Activity> web = Robolectric.buildActivity(H5Activity.class, KitSteps.nextStarted()).setup();
        // topPage is the page the new activity created; the cast to H5PageImpl gives access to
        // callFromWeb.
        H5PageImpl page = (H5PageImpl) H5Activity.topPage();
        JSONObject param = new JSONObject();
        param.put("api", "m.mall.agreement.info");
        param.put("version", "1.0");
        // Here param is a JSON string, whereas the Flutter bridge gets a map for the same gateway
        // call.
        param.put("param", "{}");
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        // The answer comes through a callback, possibly later, so the test waits for the reference
        // to be set before reading code "0" and data.
        page.callFromWeb("netCallV2", param, answer::set);
        settle(() -> answer.get() != null);
        assertNotNull(answer.get());
        assertEquals("0", answer.get().getString("code"));
        assertTrue(JSON.toJSONString(answer.get().get("data")), JSON.toJSONString(answer.get().get("data")).contains("agreementVersion"));
        // a page opens a native page by its route
        page.callFromWeb("startRouter", JSONObject.parseObject("{\"url\":\"/goods/detail?itemId=301\"}"), r -> { });
        Intent goods = KitSteps.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("301", goods.getStringExtra("itemId"));
        // and downloads the new version
        AtomicReference<JSONObject> update = new AtomicReference<>();
        // install is false, so only the download runs; the test waits for both the JSAPI's answer
        // and the success toast before looking at the file.
        page.callFromWeb("appUpdate", JSONObject.parseObject("{\"apkPath\":\"" + backend.baseUrl() + "files/app-3.0.4.apk\",\"install\":false}"), update::set);
        settle(() -> update.get() != null && ShadowToast.showedToast("下载成功"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("下载成功"));
        // The file is looked for in an apk folder under Downloads: the external files dir when
        // storage is mounted, otherwise a Downloads folder under internal files; its bytes must
        // equal what the backend serves.
        java.io.File[] apk = new java.io.File(android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())
                ? app().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) : new java.io.File(app().getFilesDir(), android.os.Environment.DIRECTORY_DOWNLOADS), "apk").listFiles();
        org.junit.Assert.assertArrayEquals(new java.net.URL(backend.baseUrl() + "files/app-3.0.4.apk").openStream().readAllBytes(), java.nio.file.Files.readAllBytes(apk[0].toPath()));
        // The activity is taken through pause, stop and destroy so its lifecycle ends inside this
        // test.
        web.pause().stop().destroy();
    }

    @Test
    public void pageDialsAServiceCodeWhole() {
        Cai.getComponentByClass(ICaiH5Component.class).loadUrl(backend.baseUrl() + "agreement?name=privacy");
        ActivityController<H5Activity> web = Robolectric.buildActivity(H5Activity.class, KitSteps.nextStarted()).setup();
        // dialer() is set up first. The check is that the whole code, including the # and the
        // digit after it, reaches the started intent's data; read as a URI fragment, the # would
        // cut the scheme-specific part down to 10086.
        dialer();
        ((H5PageImpl) H5Activity.topPage()).callFromWeb("callPhone", JSONObject.parseObject("{\"phoneNum\":\"10086#1\"}"), r -> { });
        assertEquals("10086#1", KitSteps.nextStarted().getData().getSchemeSpecificPart());
        web.pause().stop().destroy();
    }

    /** An update link the server no longer has (404) fails the download instead of saving the error as the APK. */
    @Test
    public void pageUpdateOfAMissingApkFails() {
        Cai.getComponentByClass(ICaiH5Component.class).loadUrl(backend.baseUrl() + "agreement?name=privacy");
        ActivityController<H5Activity> web = Robolectric.buildActivity(H5Activity.class, KitSteps.nextStarted()).setup();
        AtomicReference<JSONObject> update = new AtomicReference<>();
        ((H5PageImpl) H5Activity.topPage()).callFromWeb("appUpdate",
                JSONObject.parseObject("{\"apkPath\":\"" + backend.baseUrl() + "files/app-9.9.9.apk\",\"install\":false}"), update::set);
        settle(() -> update.get() != null);
        // h5_1201 is the failure code the appUpdate JSAPI must answer with, and the toast check
        // shows the user is told too.
        assertEquals("h5_1201", update.get().getString("code"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("下载失败"));
        web.pause().stop().destroy();
    }
}
