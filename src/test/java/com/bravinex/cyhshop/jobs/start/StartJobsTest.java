package com.bravinex.cyhshop.jobs.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.bravinex.baselib.utils.SPUtil;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.dialog.ApplyConcealDialog;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.login.index.VerifyCodeLoginActivity;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.main.guide.GuideActivity;
import com.bravinex.cyhshop.ui.main.splash.SplashActivity;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.flutter_container.CaiFlutterBoostActivity;
import android.net.Uri;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import com.bravinex.cyhshop.ui.simple.ApplyConcealActivity;
import com.bravinex.cyhshop.ui.simple.SimpleActivity;
import com.bravinex.cyhshop.ui.user.setting.AboutUsActivity;
import com.bravinex.cyhshop.ui.user.setting.SettingActivity;
import com.bravinex.mobile.caicommonkit.core.router.SchemeActivity;
import com.bravinex.cyhshop.ui.login.bindPhone.BindPhoneLoginActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs A: start, consent, login, store gate, session. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppJobTest {

    /** Launcher -> agreement dialog -> tick and agree -> MainActivity with its tabs. */
    @Test
    public void a1_coldStartAgreeOpensMain() {
        passSignatureCheck();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        settle(() -> ShadowDialog.getLatestDialog() instanceof ApplyConcealDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(dialog.findViewById(R.id.ll_radio_agree));
        press(dialog.findViewById(R.id.tv_agree));
        settle(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        await(() -> texts(main.findViewById(R.id.rv_nav)).startsWith("首页|全部菜品|常用清单|购物车|我的|"));
        assertTrue(texts(main.findViewById(R.id.rv_nav)).startsWith("首页|全部菜品|常用清单|购物车|我的|"));
        assertFalse(main.isFinishing());
    }

    /** The licence check stays in force: without a genuine signature Main refuses and exits. */
    @Test
    public void a1_mainRefusesWithoutGenuineSignature() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("签名校验失败，拒绝访问"));
        assertTrue(main.isFinishing());
    }

    /** One-key login is unavailable here, so the login page falls back to SMS login. */
    @Test
    public void a4_oneKeyLoginFallsBackToSms() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyCodeLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(VerifyCodeLoginActivity.SHOW_OTHER_LOGIN_EXTRA, false));
        assertTrue(login.isFinishing());
    }

    /** Phone, send code, the code the backend sent, agree, log in -> Main with the store chosen. */
    @Test
    public void a5_smsCodeLogin() {
        VerifyCodeLoginActivity page = Robolectric.buildActivity(VerifyCodeLoginActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.phone_input)).setText(PHONE);
        press(page.findViewById(R.id.send_code_button));
        settle(() -> ShadowToast.showedToast("验证码已发送"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("验证码已发送"));
        ((EditText) page.findViewById(R.id.code_input)).setText(backend.lastCodeFor(PHONE));
        press(page.findViewById(R.id.agree_check));
        press(page.findViewById(R.id.login_button));
        settle(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserManager.isLoggedIn());
        assertEquals("5001", StoreManager.getInstance().getSelectShopId());
    }

    /** The SMS page's other-login entry (shown after the one-key fallback) goes to the served WeChat SDK, which finds no WeChat app here and says so. */
    @Test
    public void a6_wechatLoginNeedsWechat() {
        Intent intent = new Intent(app(), VerifyCodeLoginActivity.class).putExtra(VerifyCodeLoginActivity.SHOW_OTHER_LOGIN_EXTRA, true);
        VerifyCodeLoginActivity page = Robolectric.buildActivity(VerifyCodeLoginActivity.class, intent).setup().get();
        press(page.findViewById(R.id.agree_check));
        press(page.findViewById(R.id.other_login));
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isLoggedIn());
    }

    /** The bind-phone page sends phone, code and WeChat id; without a real WeChat grant the server refuses it. */
    @Test
    public void a7_bindPhoneNeedsWechatGrant() {
        Intent intent = new Intent(app(), BindPhoneLoginActivity.class).putExtra("wxToken", "wechat_not_granted");
        BindPhoneLoginActivity page = Robolectric.buildActivity(BindPhoneLoginActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.et_phone)).setText(PHONE);
        press(page.findViewById(R.id.tv_get_code));
        settle(() -> ShadowToast.showedToast("验证码已发送"));
        ((EditText) page.findViewById(R.id.et_code)).setText(backend.lastCodeFor(PHONE));
        press(page.findViewById(R.id.iv_agree));
        press(page.findViewById(R.id.btn_login));
        settle(() -> ShadowToast.showedToast("授权已失效，请重新授权"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("授权已失效，请重新授权"));
        assertFalse(UserManager.isLoggedIn());
    }

    /** Tabs 2-4 are behind login and store: logged out a tap opens login, with a store it switches. */
    @Test
    public void a8_storeGate() {
        passSignatureCheck();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(main, 2);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        logIn();
        clickTab(main, 2);
        settle(() -> main.getSupportFragmentManager().findFragmentByTag("InventoryFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("InventoryFragment").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("InventoryFragment").isVisible());
        // the store name on Home opens the store-select page (Flutter)
        clickTab(main, 0);
        settle(() -> main.findViewById(R.id.tv_store_name).isShown());
        press(main.findViewById(R.id.tv_store_name));
        Intent select = started(CaiFlutterBoostActivity.class);
        assertEquals("/login/store/select", Robolectric.buildActivity(CaiFlutterBoostActivity.class, select).setup().get().getUrl());
    }

    /** A token the backend no longer accepts (its session ended there) -> logged out, login page. */
    @Test
    public void a9_expiredSessionForcesLogin() throws Exception {
        passSignatureCheck();
        logIn();
        gateway("m.uic.login.out", Cai.getComponentByClass(ILoginComponent.class).getToken());
        Robolectric.buildActivity(MainActivity.class).setup();
        // the failed call's own error handler shows the toast after the session is cleared
        settle(() -> !UserManager.isLoggedIn() && ShadowToast.showedToast("您的账号信息已失效，请重新登录"));
        assertFalse(UserManager.isLoggedIn());
        assertTrue(ShadowToast.showedToast("您的账号信息已失效，请重新登录"));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Refusing the agreement opens browse-only mode; its cart tab asks again, agreeing opens Main. */
    @Test
    public void a2_refuseBrowsesThenConsents() {
        passSignatureCheck();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        settle(() -> ShadowDialog.getLatestDialog() instanceof ApplyConcealDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(dialog.findViewById(R.id.tv_reject));
        press(dialog.findViewById(R.id.tv_exit));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SimpleActivity.class.getName(), next.getComponent().getClassName());
        // the recommendation call fails (its API answers 接口不存在, through the net layer's URL hook): the app's bundled goods show
        com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent net = Cai.getComponentByClass(com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent.class);
        net.setMockTransform((engine, protocol, url) -> url.replace("m.mall.recommend.title.list", "m.mall.recommend.title.none"));
        SimpleActivity simple = Robolectric.buildActivity(SimpleActivity.class, next).setup().get();
        settle(() -> texts(simple.getWindow().getDecorView()).contains("¥"));
        net.setMockTransform(null);
        assertTrue(texts(simple.getWindow().getDecorView()).contains("¥"));
        assertTrue(texts(simple.getWindow().getDecorView()), texts(simple.getWindow().getDecorView()).contains("东北大米")
                && !texts(simple.getWindow().getDecorView()).contains("已售"));
        clickTab(simple, 1);
        Intent consent = shadowOf(simple).getNextStartedActivity();
        assertEquals(ApplyConcealActivity.class.getName(), consent.getComponent().getClassName());
        ApplyConcealActivity again = Robolectric.buildActivity(ApplyConcealActivity.class, consent).setup().get();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rewatch));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** A com.bravinex.mall1 link on a cold start waits for Main, then opens its page (the order list). */
    @Test
    public void a3_deepLinkOpensPageAfterStart() {
        passSignatureCheck();
        logIn();
        SchemeActivity.routerReady = false; // a cold process: the router is not ready yet
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.bravinex.mall1://app/order/list?scene=0"));
        link.setClass(app(), SchemeActivity.class);
        SchemeActivity first = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent pending = shadowOf(main).getNextStartedActivity();
        assertEquals(link.getData(), pending.getData());
        SchemeActivity second = Robolectric.buildActivity(SchemeActivity.class, pending).setup().get();
        settle(() -> shadowOf(second).peekNextStartedActivity() != null);
        Intent target = shadowOf(second).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("0", target.getStringExtra("scene"));
    }

    /** Settings -> log out -> confirm: the server ends the session, the login page opens. */
    @Test
    public void a10_logout() throws Exception {
        passSignatureCheck();
        logIn();
        String token = Cai.getComponentByClass(ILoginComponent.class).getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        press(settings.findViewById(R.id.tv_login));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        settle(() -> !UserManager.isLoggedIn());
        assertFalse(UserManager.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gateway("m.mall.shop.list", token).contains("TOKEN_EXPIRED"));
        // the stack is cleared down to the main screen
        assertTrue(about.isFinishing());
        assertFalse(main.isFinishing());
    }

    /** The first-run guide: swipe through its three pages; the last shows OK, which closes it as seen;
     *  leaving through finish() hands the caller's code back as OK. */
    @Test
    public void a11_firstRunGuide() {
        Intent withCode = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("code", 7);  // as GuideActivity$Launcher.withCode(7)
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, withCode).setup().get();
        ViewPager2 pages = guide.findViewById(R.id.view_pager);
        for (int page = 1; page < 3; page++) {
            pages.beginFakeDrag();
            pages.fakeDragBy(-pages.getWidth());
            pages.endFakeDrag();
            int target = page;
            await(() -> pages.getCurrentItem() == target && pages.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        }
        press(guide.findViewById(R.id.btn_ok));
        assertTrue(SPUtil.getBoolean(guide, GuideActivity.SEE_GUIDE_KEY, false));
        assertTrue(guide.isFinishing());

        GuideActivity left = Robolectric.buildActivity(GuideActivity.class, withCode).setup().get();
        left.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(left).getResultCode());
        assertEquals(7, shadowOf(left).getResultIntent().getIntExtra("code", 0));
    }

    private static void clickTab(Activity main, int position) {
        RecyclerView nav = main.findViewById(R.id.rv_nav);
        press(nav.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Calls a gateway API as a client holding token would (so the session ends on the server side). */
    private static String gateway(String api, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "gw/api/app/" + api + "/1.0").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("x-sid", token);
        c.setDoOutput(true);
        c.getOutputStream().close();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class);
    }
}
