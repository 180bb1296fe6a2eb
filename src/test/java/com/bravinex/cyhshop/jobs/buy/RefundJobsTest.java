package com.bravinex.cyhshop.jobs.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.cyhshop.ui.order.activity.RefundApplyActivity;
import com.bravinex.cyhshop.ui.order.activity.RefundSelectActivity;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefundJobsTest extends BuySteps {

    /** F4: after-sale of a paid order: pick the goods, the apply page shows the refund amount and the first reason. */
    @Test
    public void applyRefundPicksGoodsAndShowsAmount() {
        login();
        String orderId = placeOrder("1011", 5);
        backend.markPaid(orderId);
        RefundSelectActivity select = launched(RefundSelectActivity.class,
                () -> RefundSelectActivity.start(RuntimeEnvironment.getApplication(), orderId));
        settle(() -> screen(select).contains("上海青"));
        select.findViewById(R.id.iv_choose).performClick();
        select.findViewById(R.id.tv_commit).performClick();
        Intent next = nextStarted(select);
        assertEquals(RefundApplyActivity.class.getName(), next.getComponent().getClassName());
        RefundApplyActivity apply = Robolectric.buildActivity(RefundApplyActivity.class, next).setup().get();
        settle(() -> screen(apply).contains("商品质量问题"));
        assertTrue(screen(apply), screen(apply).contains("62.50"));
    }

    /** F5: a refund is opened from the after-sale tab of the order list and shows its progress and amount. */
    @Test
    public void refundDetailFromOrderList() {
        login();
        String orderId = placeOrder("1011", 5);
        backend.markPaid(orderId);
        String body = "{\"orderId\":\"" + orderId + "\",\"items\":[{\"skuId\":\"1011\",\"num\":\"2\"}],"
                + "\"photos\":[\"p1\"],\"returnCause\":\"1\",\"description\":\"叶子发黄\"}";
        YCRxRequest.getInstance().getCommonService().applyRefund(YCAppContext.getInstance().getLoginToken(),
                RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst();
        OrderListActivity list = launched(OrderListActivity.class, () -> OrderListActivity.start(RuntimeEnvironment.getApplication(), "5"));
        settle(() -> list.getWindow().getDecorView().findViewWithTag("show_detail") != null);
        click(list.getWindow().getDecorView().findViewWithTag("show_detail"));
        Intent next = nextStarted(list);
        assertEquals(RefundDetailActivity.class.getName(), next.getComponent().getClassName());
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, next).setup().get();
        settle(() -> screen(detail).contains("25.00"));
        assertTrue(screen(detail), screen(detail).contains("退款处理中") && screen(detail).contains("¥25.00"));
    }
}
