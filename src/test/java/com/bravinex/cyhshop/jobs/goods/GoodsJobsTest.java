/*
 * Robolectric tests that drive the goods detail screen as a user would. Each test logs in and
 * builds GoodsDetailActivity with an "itemId" extra. It then waits for text loaded from the server
 * before pressing views, and after each press waits again on text, visibility, toasts or the cart
 * badge. Screens a press opens are checked through nextStarted(), and the search and wait helpers
 * come from GoodsHelp.
 */
package com.bravinex.cyhshop.jobs.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.shoppingCart.SubShoppingCartActivity;
import com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductActivity;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.goods.detail.getcoupons.GetCouponsDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest extends GoodsHelp {

    /** The detail page shows the goods, toggles the favourite, adds each picked spec to the cart and links to it. */
    @Test
    public void goodsDetail() {
        logIn();
        Intent in = new Intent(app(), GoodsDetailActivity.class).putExtra("itemId", "101");
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, in).setup().get();
        // The page fills in asynchronously, so asserting before this wait would see an empty
        // screen.
        wait(a, () -> screen(a).contains("上海青"));
        assertTrue(screen(a), screen(a).contains("12.5"));

        press(a.findViewById(R.id.ll_fav));
        wait(a, () -> screen(a).contains("已添加"));

        press(a.findViewById(R.id.tv_buy));
        // The badge reading "1" shows the first add finished before the test changes the spec, so
        // the later "2" counts a second add.
        wait(a, () -> "1".equals(((android.widget.TextView) a.findViewById(R.id.tv_goodcarnum)).getText().toString()));
        androidx.recyclerview.widget.RecyclerView specs = a.findViewById(R.id.recy_price);
        specs.scrollToPosition(1); // the specs row scrolls sideways
        // Rows scrolled into view are bound on a later layout pass, so find returns null until
        // then and the press below needs this wait.
        wait(a, () -> find(specs, "20斤/箱") != null);
        press(row(specs, "20斤/箱").findViewById(R.id.ll_specification));
        // Picking a spec redraws the buy bar, so the test waits until tv_buy is shown again before
        // pressing it.
        wait(a, () -> a.findViewById(R.id.tv_buy).isShown());
        press(a.findViewById(R.id.tv_buy));
        wait(a, () -> "2".equals(((android.widget.TextView) a.findViewById(R.id.tv_goodcarnum)).getText().toString()));

        press(a.findViewById(R.id.ll_shopcart));
        // nextStarted() returns the intent the cart press launched, so this checks the target
        // without starting that screen.
        assertEquals(SubShoppingCartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Scrolled a little from the top, the detail page fades its tab bar in and keeps back-to-top hidden. */
    @Test
    public void goodsDetailScrolledALittle() {
        logIn();
        Intent in = new Intent(app(), GoodsDetailActivity.class).putExtra("itemId", "101");
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, in).setup().get();
        wait(a, () -> screen(a).contains("上海青"));
        androidx.recyclerview.widget.RecyclerView content = a.findViewById(R.id.recy_content);
        // A 40-pixel scroll is enough to show the tab bar but too small to reveal back-to-top.
        content.scrollBy(0, 40);
        wait(a, () -> a.findViewById(R.id.ll_tab).getVisibility() == android.view.View.VISIBLE);
        // This is asserted without a wait because the wait above has already let the scroll
        // handlers run.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.iv_totop).getVisibility());
    }

    /**
     * The detail's coupon price opens the SKU's coupon sheet; claiming a coupon there says so; once the
     * user holds all it allows, its button reads "去使用" and opens the goods the coupon covers.
     */
    @Test
    public void claimCouponsForSku() {
        logIn();
        Intent in = new Intent(app(), GoodsDetailActivity.class).putExtra("itemId", "102");
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, in).setup().get();
        wait(a, () -> screen(a).contains("券后¥"));
        click(a.getWindow().getDecorView(), "券后¥6.80");
        // The sheet is looked up by tag and has no view until the fragment is created, so both
        // null checks must pass before textList runs.
        wait(a, () -> sheet(a) != null && sheet(a).getView() != null && textList(sheet(a).getView()).contains("蔬菜满50减5"));
        assertTrue(texts(row(sheet(a).getView(), "蔬菜满50减5")), texts(row(sheet(a).getView(), "蔬菜满50减5")).contains("天内有效"));
        press(row(sheet(a).getView(), "蔬菜满50减5").findViewById(R.id.tv_can_product));
        wait(a, () -> ShadowToast.showedToast("领取成功"));
        press(row(sheet(a).getView(), "蔬菜满50减5").findViewById(R.id.tv_can_product)); // a user may hold two
        // Holding the allowed number turns the same button into "去使用", so the third press opens
        // goods instead of claiming.
        wait(a, () -> find(sheet(a).getView(), "去使用") != null);
        press(row(sheet(a).getView(), "蔬菜满50减5").findViewById(R.id.tv_can_product));
        Intent use = nextStarted();
        assertEquals(CouponClassifyProductActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("802", use.getStringExtra("redpaperId"));
    }

    private static GetCouponsDialog sheet(GoodsDetailActivity a) {
        return (GetCouponsDialog) a.getSupportFragmentManager().findFragmentByTag("GetCouponsDialog");
    }
}
