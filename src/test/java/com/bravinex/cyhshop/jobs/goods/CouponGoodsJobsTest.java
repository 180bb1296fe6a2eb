/*
 * Robolectric tests of the pages that list goods usable with a coupon, and of picking a coupon at
 * checkout, built on GoodsHelp steps. Each page is opened through an ARouter route or a start
 * method. The resulting intent is read with nextStarted and built into an activity by hand. The
 * wait helpers repeat a check while advancing the clock, and on timeout they print the screen. The
 * seen helper scrolls a whole list, so it can show that a goods item is present or absent anywhere
 * in the list. The checkout test first claims coupons and fills the cart, then compares the
 * amounts before and after a different coupon is picked.
 */
package com.bravinex.cyhshop.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.net.CouponApi$Call;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity;
import com.bravinex.cyhshop.ui.buy.dialog.AvailableCouponDialog;
import com.bravinex.cyhshop.ui.goods.coupon.availableList.CouponProductActivity;
import com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductActivity;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CouponGoodsJobsTest extends GoodsHelp {

    /**
     * Both coupon-goods routes show the coupon's validity and the goods it covers, and only those; a
     * goods' cart button adds it (the cart entry counts one more); the category page's tabs (big and
     * middle types) narrow the goods to the picked tab.
     */
    @Test
    public void goodsUsableWithCoupon() {
        logIn();
        // All extras are strings; navigating from the application records the started intent for
        // nextStarted.
        ARouter.getInstance().build("/goods/coupon/availableList").withString("redpaperId", "801")
                .withString("consumeCondition", "100.00").withString("amount", "10.00").withString("validTime", "7天").navigation(app());
        Intent all = nextStarted();
        CouponProductActivity a = Robolectric.buildActivity(CouponProductActivity.class, all).setup().get();
        androidx.recyclerview.widget.RecyclerView goods = a.findViewById(R.id.recy_product);
        // The first condition checks an early row; seen scrolls to reach the later "东北大米".
        wait(a, () -> screen(a).contains("上海青") && seen(goods, "东北大米"));
        assertTrue(screen(a), screen(a).contains("有效期:7天"));
        TextView badge = a.findViewById(R.id.tv_goodcarnum);
        quiet();
        // A hidden badge is read as an empty cart, so the count starts at 0.
        int before = badge.isShown() ? Integer.parseInt(badge.getText().toString()) : 0;
        press(row(a.getWindow().getDecorView(), "上海青").findViewById(R.id.iv_shopcart));
        // For example, a badge showing 2 before the tap must show "3" after it.
        wait(a, () -> badge.isShown() && String.valueOf(before + 1).equals(badge.getText().toString()));

        ARouter.getInstance().build("/goods/coupon/classifyList").withString("redpaperId", "803")
                .withString("consumeCondition", "300.00").withString("amount", "30.00").withString("validTime", "10天").navigation(app());
        Intent byCategory = nextStarted();
        CouponClassifyProductActivity c = Robolectric.buildActivity(CouponClassifyProductActivity.class, byCategory).setup().get();
        androidx.recyclerview.widget.RecyclerView list = c.findViewById(R.id.recy_product);
        wait(c, () -> screen(c).contains("大豆油") && seen(list, "东北大米"));
        // Because seen scrolls the whole list, this proves that a goods item the coupon does not
        // cover is absent.
        assertFalse(seen(list, "上海青"));

        press(c.findViewById(R.id.ll_select_classify));
        // The category tabs open in a PopupWindow, which is reached through the application
        // shadow.
        View tabs = shadowOf(app()).getLatestPopupWindow().getContentView();
        wait(c, () -> find(tabs, "粮油调味") != null && find(tabs, "全部") != null && find(tabs, "食用油") != null);
        click(tabs, "食用油");
        // After "食用油" is picked, the oil stays in the list and the rice drops out.
        wait(c, () -> screen(c).contains("大豆油") && !seen(list, "东北大米"));
        // The picked tab's name replaces the selector's label.
        assertEquals("食用油", ((TextView) c.findViewById(R.id.tv_select_classify)).getText().toString());
    }

    /**
     * A big type tapped in the category popup only lists its middle types; closed without picking
     * one, the list goes on with the goods it shows, so scrolling down reaches the coupon's later goods.
     */
    @Test
    public void bigTypeTapAloneKeepsTheList() {
        logIn();
        ARouter.getInstance().build("/goods/coupon/classifyList").withString("redpaperId", "801")
                .withString("consumeCondition", "100.00").withString("amount", "10.00").withString("validTime", "7天").navigation(app());
        CouponClassifyProductActivity c = Robolectric.buildActivity(CouponClassifyProductActivity.class, nextStarted()).setup().get();
        androidx.recyclerview.widget.RecyclerView list = c.findViewById(R.id.recy_product);
        wait(c, () -> screen(c).contains("上海青"));
        press(c.findViewById(R.id.ll_select_classify));
        View tabs = shadowOf(app()).getLatestPopupWindow().getContentView();
        wait(c, () -> find(tabs, "酒水饮料") != null);
        click(tabs, "酒水饮料");
        press(c.findViewById(R.id.ll_select_classify)); // closes the popup, no middle type picked
        // Scrolling down must still reach the rice, which shows the list was not cut down to the
        // tapped big type.
        wait(c, () -> seen(list, "东北大米"));
    }

    /**
     * At checkout the coupon row opens the usable coupons; picking another one changes the amounts.
     * The coupon-list page (route /buy/available/couponList) hands the picked serial back on confirm.
     */
    @Test
    public void pickCouponAtCheckout() {
        passSignatureCheck();
        logIn();
        // Both coupons are claimed first; Done flags success and failure alike, so the wait always
        // ends and any problem shows up at checkout.
        for (String coupon : new String[]{"AC1", "AC3"}) {
            boolean[] claimed = new boolean[1];
            CouponApi$Call.receiveCoupon("{\"activityCouponId\":\"" + coupon + "\"}", new Done<>(claimed));
            wait(() -> claimed[0]);
        }
        boolean[] inCart = new boolean[1];
        // The cart line moves sku 3011 from 0 to 3 units.
        java.util.Map<String, Object> line = new java.util.HashMap<>();
        line.put("skuId", "3011");
        line.put("fromNum", 0);
        line.put("targetNum", 3);
        com.bravinex.cyhshop.ui.buy.shopManager.ShopApi$Call.changeCartNum(line, new Done<>(inCart));
        wait(() -> inCart[0]);

        BuyCommitActivity.start(app(), Collections.singletonList("3011"));
        BuyCommitActivity b = Robolectric.buildActivity(BuyCommitActivity.class, nextStarted()).setup().get();
        // the best coupon (粮油满300减30) is applied at first: ¥414.00 - 30
        wait(b, () -> screen(b).contains("-¥30.00") && screen(b).contains("¥384.00"));
        // The coupon row is located by its discount text; tapping it opens the dialog of usable
        // coupons.
        press(row(b.getWindow().getDecorView(), "-¥30.00"));
        wait(b, () -> ShadowDialog.getLatestDialog() instanceof AvailableCouponDialog
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "可使用 满100减10") != null);
        Dialog coupons = ShadowDialog.getLatestDialog();
        // LocalDate prints an ISO date, so the validity text must start with today's date followed
        // by "至".
        assertTrue(texts(coupons.getWindow().getDecorView()), texts(coupons.getWindow().getDecorView()).contains(java.time.LocalDate.now() + "至"));
        press(row(coupons.getWindow().getDecorView(), "可使用 满100减10"));
        press(coupons.findViewById(R.id.tv_sure));
        // Switching to the 满100减10 coupon gives 414.00 - 10 = 404.00.
        wait(b, () -> screen(b).contains("-¥10.00") && screen(b).contains("¥404.00"));

        // The page reads the sku ids from an int-array extra.
        Intent in = new Intent(app(), AvailableCommitListActivity.class).putExtra("skuIds", new int[]{3011});
        AvailableCommitListActivity a = Robolectric.buildActivity(AvailableCommitListActivity.class, in).setup().get();
        wait(a, () -> screen(a).contains("满100减10"));
        assertTrue(screen(a), screen(a).contains("有效期:" + java.time.LocalDate.now() + "至"));
        press(row(a.getWindow().getDecorView(), "满100减10").findViewById(R.id.ll_coupon));
        press(a.findViewById(R.id.btn_commit));
        // No caller activity exists, so the result code and data are read from the activity's
        // shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNotNull(shadowOf(a).getResultIntent().getStringExtra("serialId"));
    }
}
