package com.bravinex.cyhshop.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Looper;
import com.bravinex.cyhshop.common.h5.OtherH5Activity;
import com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity;
import com.bravinex.cyhshop.ui.market.classify.MarketClassifyActivity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bravinex.baselib.views.BorderImageSpan;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.mobile.caibusinesskit.api.config.IConfigComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.log.LogComponentImpl;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;
import com.bravinex.cyhshop.jobs.start.AppJobTest;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.main.adapter.HomeAdvertAdapter;
import com.bravinex.cyhshop.ui.main.bean.HomeBannerBean;
import com.bravinex.cyhshop.ui.main.secondkill.SecondKillPanel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs B: the home page and what it offers (logged in with the seeded store). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppJobTest {

    /** The classic home page (config switch "1") with the store, flash sale, coupons and recommend tabs. */
    @Test
    public void b1_homePage() {
        MainActivity main = home();
        String home = texts(main.getWindow().getDecorView());
        assertTrue(home, home.contains("张记小馆"));
        assertTrue(home, home.contains("满100减10"));
        assertTrue(home, home.contains("10:00场"));
        assertTrue(home, home.contains("为你推荐|猜你喜欢"));
        // taps route: the icon opens its category in the classify tab, the banner its topic page
        RecyclerView icons = main.findViewById(R.id.recy_classify);
        await(() -> find(icons, v -> isText(v, "蔬菜专区")) != null);
        press(find(icons, v -> v.getId() == R.id.ll_classify));
        Intent tab = started(MainActivity.class);
        assertEquals("1", tab.getStringExtra("tab"));
        assertEquals("10", tab.getStringExtra("bigCategoryId"));
        // the advert goods of a banner
        RecyclerView advert = main.findViewById(R.id.recy_advert);
        await(() -> texts(advert).contains("东北大米|"));
        assertTrue(texts(advert), texts(advert).contains("东北大米|¥138.00"));
        press(find(main.findViewById(R.id.banner), View::hasOnClickListeners));
        assertEquals("B1", started(MarketClassifyActivity.class).getStringExtra("bannerId"));
    }

    /** With the home switch at another value the server-configured home page (v2) shows its modules and their content. */
    @Test
    public void b2_homePageV2() {
        backend.setConfig("mobile_home_page_switch", "0");
        try {
            passSignatureCheck();
            MainActivity main = startApp();
            Fragment home = main.getSupportFragmentManager().findFragmentByTag("HomeFragmentNew");
            RecyclerView modules = home.requireView().findViewById(R.id.dynamic_rcl);
            // the server's modules: a banner and an advert-goods module
            settle(() -> modules.getAdapter().getItemCount() == 2);
            assertEquals(2, modules.getAdapter().getItemCount());
            // the advert-goods module shows the goods (once a frame has laid the list out)
            modules.scrollToPosition(1);
            settle(() -> frame() && texts(modules).contains("上海青"));
            assertTrue(texts(modules), texts(modules).contains("上海青"));
        } finally {
            backend.setConfig("mobile_home_page_switch", "1");
            IConfigComponent config = Cai.getComponentByName("_Config");
            config.refreshAllConfig(false, result -> { });
            settle(() -> "1".equals(ConfigHelper.getHomePageSwitch()));
        }
    }

    /** The recommendation feed's cart button puts the goods in the cart (the tab badge counts it). */
    @Test
    public void b3_feedAddsToCart() {
        MainActivity main = home();
        Predicate<View> feed = v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof RecommendProductAdapter && ((RecyclerView) v).getChildCount() > 0;
        settle(() -> find(main.getWindow().getDecorView(), feed) != null);
        RecyclerView list = (RecyclerView) find(main.getWindow().getDecorView(), feed);
        // the feed pages (20 a page): its end loads the next page
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> ((RecommendProductAdapter) list.getAdapter()).getData().size() > 20);
        addAndCount(main, find(list, v -> v.getId() == R.id.iv_shopcart));
    }

    /** A coupon of the home strip is claimed; its button turns to "use". */
    @Test
    public void b4_claimHomeCoupon() {
        MainActivity main = home();
        RecyclerView strip = main.findViewById(R.id.rv_get_coupons);
        strip.scrollToPosition(strip.getAdapter().getItemCount() - 1);
        settle(() -> find(strip, v -> isText(v, "立即领取")) != null);
        press(find(strip, v -> isText(v, "立即领取")));
        settle(() -> ShadowToast.showedToast("领取成功"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("领取成功"));
        settle(() -> find(strip, v -> isText(v, "立即领取")) == null);
        assertTrue(texts(strip).contains("蔬菜满50减5|继续领取"));
        press(main.findViewById(R.id.tv_see_more));
        assertNotNull(started(GetCouponsActivity.class));
    }

    /** The flash-sale panel shows its session and goods, whose cart button adds to the cart. */
    @Test
    public void b5_flashSale() {
        MainActivity main = home();
        Predicate<View> isPanel = v -> v instanceof SecondKillPanel && texts(v).contains("秒杀 上海青");
        settle(() -> find(main.getWindow().getDecorView(), isPanel) != null);
        View panel = find(main.getWindow().getDecorView(), isPanel);
        assertTrue(panel != null);
        addAndCount(main, find(panel, v -> v.getId() == R.id.iv_shopcart));
        press(panel.findViewById(R.id.tv_more));
        Intent more = started(OtherH5Activity.class);
        assertEquals(5, more.getIntExtra("type", 0));
        assertEquals("限时抢购", more.getStringExtra("title"));
        assertTrue(more.getStringExtra("url").startsWith(backend.baseUrl() + "seckill?"));
    }

    /** The phone icon offers the store's sales manager to call. */
    @Test
    public void b6_callSales() {
        MainActivity main = home();
        dialer();
        press(main.findViewById(R.id.iv_phone));
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("联系专属销售【王业务】"));
        press(call.findViewById(R.id.ll_bd_phone));
        assertEquals("tel:13900000001", shadowOf(app()).getNextStartedActivity().getDataString());
        assertFalse(call.isShowing());
        press(main.findViewById(R.id.iv_phone));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_service_phone));
        assertEquals("tel:4000000000", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    /** A home banner with its goods goes through an Intent's extras (parcelled) and comes back with the goods. */
    @Test
    public void b1_bannerWithGoodsPassesThroughIntent() {
        MainActivity main = home();
        RecyclerView advert = main.findViewById(R.id.recy_advert);
        await(() -> texts(advert).contains("东北大米|"));
        HomeBannerBean.Banners banner = ((HomeAdvertAdapter) advert.getAdapter()).getData().stream()
                .filter(b -> b.getBannerGoodsInfoList() != null && !b.getBannerGoodsInfoList().isEmpty()).findFirst().get();
        Bundle extras = new Intent().putExtra("banner", banner).getExtras();
        Parcel parcel = Parcel.obtain();
        extras.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        HomeBannerBean.Banners back = (HomeBannerBean.Banners) read.getSerializable("banner");
        assertEquals(banner.getBannerGoodsInfoList().size(), back.getBannerGoodsInfoList().size());
        assertEquals(banner.getBannerGoodsInfoList().get(0).getSpuName(), back.getBannerGoodsInfoList().get(0).getSpuName());
    }

    /** The advert row's goods are reported as shown once a load: pulled to refresh, the row reports them once more. */
    @Test
    public void b7_advertGoodsExposure() throws ReflectiveOperationException {
        ExposureLog log = new ExposureLog();
        Cai.registerComponent(log);
        MainActivity main = home();
        RecyclerView advert = main.findViewById(R.id.recy_advert);
        await(() -> texts(advert).contains("东北大米|"));
        press(((RecyclerView) advert.findViewById(R.id.recy_advert_product)).getChildAt(0));
        await(() -> log.shown("3011") == 1);
        // the user pulls the page down (its pull is an animation Robolectric does not play out)
        SmartRefreshLayout page = main.findViewById(R.id.sm_content);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(page)).onRefresh(page);
        quiet();
        await(() -> log.shown("3011") >= 2);
        for (int i = 0; i < 10; i++) frame();
        assertEquals(2, log.shown("3011"));
    }

    /** A goods label not centred in its line draws its background on its own line (here the second, from y 40), not on the first. */
    @Test
    public void b8_labelBackgroundOnItsLine() {
        float[] movedDown = {0}, drawnAt = {-1};
        BorderImageSpan span = new BorderImageSpan(new ColorDrawable(Color.RED) {
            @Override
            public void draw(Canvas canvas) {
                drawnAt[0] = movedDown[0];
            }
        }, Color.WHITE, 20);
        span.setCenterVertically(false);
        span.draw(new Canvas() {
            @Override
            public void translate(float dx, float dy) {
                movedDown[0] += dy;
            }
        }, "秒杀", 0, 2, 0, 40, 70, 80, new Paint());
        assertEquals(40f, drawnAt[0], 0f);
    }

    private static MainActivity home() {
        passSignatureCheck();
        logIn();
        MainActivity main = startApp();
        settle(() -> texts(main.getWindow().getDecorView()).contains("为你推荐"));
        return main;
    }

    /** Taps a cart button and checks the cart tab's badge grows by one. */
    private static void addAndCount(MainActivity main, View cartButton) {
        int before = badge(main);
        press(cartButton);
        settle(() -> badge(main) == before + 1);
        assertEquals(before + 1, badge(main));
    }

    private static int badge(MainActivity main) {
        String nav = texts(main.findViewById(R.id.rv_nav));
        String n = nav.substring(nav.indexOf("常用清单|") + 5, nav.indexOf("购物车"));
        return n.isEmpty() ? 0 : Integer.parseInt(n.substring(0, n.length() - 1));
    }

    /** Lets the main looper's clock run on by one frame's time, so pending layout passes run. */
    static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private static boolean isText(View v, String text) {
        return v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** The app's log component, counting the advert goods it is told were shown. */
    @CaiComponent(priority = 100)
    public static class ExposureLog extends LogComponentImpl {
        private final List<Object> advertSkus = new ArrayList<>();

        @Override
        public void logAndroidEvent(String eventId, int actionType, Map<String, Object> params) {
            if ("itemExposure".equals(eventId) && "homeWaistBanner".equals(params.get("sourceModule"))) advertSkus.add(params.get("skuID"));
            super.logAndroidEvent(eventId, actionType, params);
        }

        int shown(String skuId) {
            return Collections.frequency(advertSkus, skuId);
        }
    }
}
