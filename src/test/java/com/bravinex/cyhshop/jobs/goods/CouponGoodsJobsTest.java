package com.bravinex.cyhshop.jobs.goods;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.net.CouponApi$Call;
import com.bravinex.cyhshop.ui.goods.coupon.availableList.CouponProductActivity;
import com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductActivity;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// the placeholder layouts stack their views: a large screen lets every list show its rows
@Config(qualifiers = "w1200dp-h4000dp")
public class CouponGoodsJobsTest extends GoodsHelp {

    /** G3: both coupon-goods routes show the goods the coupon covers, and only those. */
    @Test
    public void goodsUsableWithCoupon() {
        login();
        ARouter.getInstance().build("/goods/coupon/availableList").withString("redpaperId", "801")
                .withString("consumeCondition", "100.00").withString("amount", "10.00").withString("validTime", "7天").navigation(app());
        Intent all = nextStarted(app());
        CouponProductActivity a = Robolectric.buildActivity(CouponProductActivity.class, all).setup().get();
        wait(a, () -> text(a).contains("上海青") && text(a).contains("东北大米"));

        ARouter.getInstance().build("/goods/coupon/classifyList").withString("redpaperId", "803")
                .withString("consumeCondition", "300.00").withString("amount", "30.00").withString("validTime", "10天").navigation(app());
        Intent byCategory = nextStarted(app());
        CouponClassifyProductActivity c = Robolectric.buildActivity(CouponClassifyProductActivity.class, byCategory).setup().get();
        wait(c, () -> text(c).contains("大豆油") && text(c).contains("东北大米"));
        assertFalse(text(c).contains("上海青"));
    }

    /** G4: the checkout coupon list shows the owned coupon; picking it and confirming hands its serial back. */
    @Test
    public void pickCouponAtCheckout() {
        login();
        boolean[] claimed = new boolean[1];
        CouponApi$Call.receiveCoupon("{\"activityCouponId\":\"AC1\"}", new Done<>(claimed));
        wait(() -> claimed[0]);
        boolean[] inCart = new boolean[1];
        java.util.Map<String, Object> line = new java.util.HashMap<>();
        line.put("skuId", "3011");
        line.put("fromNum", 0);
        line.put("targetNum", 1);
        com.bravinex.cyhshop.ui.buy.shopManager.ShopApi$Call.changeCartNum(line, new Done<>(inCart));
        wait(() -> inCart[0]);
        Intent in = new Intent(app(), AvailableCommitListActivity.class).putExtra("skuIds", new int[]{3011});
        AvailableCommitListActivity a = Robolectric.buildActivity(AvailableCommitListActivity.class, in).setup().get();
        wait(a, () -> text(a).contains("满100减10"));
        row(a.getWindow().getDecorView(), "满100减10").findViewById(R.id.ll_coupon).performClick();
        a.findViewById(R.id.btn_commit).performClick();
        assertNotNull(shadowOf(a).getResultIntent().getStringExtra("serialId"));
    }
}
