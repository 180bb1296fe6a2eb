package com.bravinex.cyhshop.jobs.goods;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.net.CouponApi$Call;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.ui.buy.shoppingCart.SubShoppingCartActivity;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.market.classify.MarketClassifyActivity;
import com.bravinex.cyhshop.ui.market.coupon.myList.CouponActivity;
import com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest extends GoodsHelp {

    /** The special-topic route opens the topic page with the topic's name and goods; goods added there show on its cart entry. */
    @Test
    public void specialTopicPage() {
        logIn();
        ARouter.getInstance().build("/market/activity/specialGoods").withString("bannerId", "B1")
                .withString("bannerName", "新鲜蔬菜节").navigation(app());
        Intent route = nextStarted();
        assertEquals(MarketClassifyActivity.class.getName(), route.getComponent().getClassName());
        MarketClassifyActivity a = Robolectric.buildActivity(MarketClassifyActivity.class, route).setup().get();
        wait(a, () -> screen(a).contains("新鲜蔬菜节") && screen(a).contains("上海青") && screen(a).contains("菠菜"));

        // add to cart from the page: the cart entry's badge counts it and opens the cart
        press(row(a.getWindow().getDecorView(), "菠菜").findViewById(R.id.iv_shopcart));
        TextView badge = a.findViewById(R.id.tv_goodcarnum);
        wait(a, () -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
        press(a.findViewById(R.id.fr_shopcar));
        assertEquals(SubShoppingCartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Main tab 2 (logged in, store chosen) shows the saved-goods tabs and the saved goods; the row's add
     * button puts one in the cart (its stepper shows 1) and the stepper's "−" takes it out again.
     */
    @Test
    public void frequentlyBoughtList() {
        logIn();
        boolean[] saved = new boolean[1];
        GoodsApi$Call.addFavorite("{\"spuId\":303,\"typeCode\":\"1\",\"shopId\":\"5001\"}", new Done<>(saved));
        wait(() -> saved[0]);
        passSignatureCheck();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a.getWindow().getDecorView(), "常用清单");
        wait(a, () -> screen(a).contains("我的收藏") && screen(a).contains("常购商品") && screen(a).contains("大豆油"));
        View root = a.getWindow().getDecorView();
        press(row(root, "大豆油").findViewById(R.id.iv_add_cart));
        wait(a, () -> row(root, "大豆油").findViewById(R.id.view_stepper).isShown()
                && "1".equals(((TextView) row(root, "大豆油").findViewById(R.id.tv_num)).getText().toString()));
        press(row(root, "大豆油").findViewById(R.id.space_decrease_click));
        wait(a, () -> row(root, "大豆油").findViewById(R.id.iv_add_cart).isShown());
        quiet(); // the request behind "−" answers after the stepper moved
    }

    /** The coupon center lists the claimable coupons; claiming one says so. */
    @Test
    public void couponCenterClaim() {
        logIn();
        GetCouponsActivity.launch(app());
        GetCouponsActivity a = Robolectric.buildActivity(GetCouponsActivity.class, nextStarted()).setup().get();
        wait(a, () -> screen(a).contains("满100减10") && screen(a).contains("蔬菜满50减5"));
        press(row(a.getWindow().getDecorView(), "蔬菜满50减5").findViewById(R.id.tv_get_coupon));
        wait(a, () -> ShadowToast.showedToast("领取成功"));
    }

    /** A claimed coupon shows under "未使用" in my coupons (route /mine/redPacket); its "去使用" opens the goods it covers. */
    @Test
    public void myCoupons() {
        logIn();
        boolean[] claimed = new boolean[1];
        CouponApi$Call.receiveCoupon("{\"activityCouponId\":\"AC3\"}", new Done<>(claimed));
        wait(() -> claimed[0]);
        ARouter.getInstance().build("/mine/redPacket").navigation(app());
        Intent route = nextStarted();
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class, route).setup().get();
        wait(a, () -> screen(a).contains("未使用") && screen(a).contains("已过期") && screen(a).contains("粮油满300减30"));
        press(row(a.getWindow().getDecorView(), "可使用 粮油满300减30").findViewById(R.id.tv_can_product));
        Intent use = nextStarted();
        assertEquals(com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("803", use.getStringExtra("redpaperId"));
    }
}
