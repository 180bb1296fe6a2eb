package com.bravinex.cyhshop.jobs.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity;
import com.bravinex.cyhshop.ui.buy.pay.PayBottomSheetDialog;
import com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity;
import com.bravinex.cyhshop.ui.buy.payResult.PayResultActivity;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayJobsTest extends BuySteps {

    /** Opens checkout for 5 bags of 上海青 the way the cart does, waiting for the settle info. */
    private static BuyCommitActivity checkout() {
        login();
        putInCart("1011", 5);
        BuyCommitActivity commit = launched(BuyCommitActivity.class,
                () -> BuyCommitActivity.start(RuntimeEnvironment.getApplication(), Collections.singletonList("1011")));
        await(() -> screen(commit).contains("上海青"));
        return commit;
    }

    /** Checkout shows shop, receiver, goods and amounts; "提交订单" goes to the pay page. */
    @Test
    public void checkoutSubmitsToPay() {
        BuyCommitActivity commit = checkout();
        String shown = screen(commit);
        assertTrue(shown, shown.contains("张记小馆") && shown.contains("张老板") && shown.contains("62.5"));
        ((EditText) commit.findViewById(R.id.edit_buy_note)).setText("请放门口");
        press(commit.findViewById(R.id.tv_buy));
        Intent next = nextStarted(commit);
        assertEquals(PayTransparentActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The order is created from the pay-method sheet (all by balance) and the result page opens. */
    @Test
    public void createOrderAndPayByBalance() {
        BuyCommitActivity commit = checkout();
        press(commit.findViewById(R.id.tv_buy));
        PayTransparentActivity pay = Robolectric.buildActivity(PayTransparentActivity.class, nextStarted(commit)).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayBottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        String shown = texts(sheet.getWindow().getDecorView());
        assertTrue(shown, shown.contains("支付宝") && shown.contains("余额支付") && shown.contains("62.50"));
        press(sheet.findViewById(R.id.space_select));
        press(sheet.findViewById(R.id.btn_commit));
        await(() -> ShadowDialog.getLatestDialog() != sheet);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Intent next = nextStarted(pay);
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        // The balance paid it: "完成" (a first payment's way to the orders) lists it as paid (its 申请售后 opens its detail), and the next sheet has 62.50 less
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        press(result.findViewById(R.id.tv_top_right));
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, nextStarted(result)).setup().get();
        await(() -> screen(orders).contains("申请售后"));
        assertTrue(screen(orders), screen(orders).contains("待发货"));
        press(orders.getWindow().getDecorView().findViewWithTag("apply_aftersale"));
        assertEquals(com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity.class.getName(), nextStarted(orders).getComponent().getClassName());
        java.math.BigDecimal before = new java.math.BigDecimal(shown.replaceAll("(?s).*可用余额 ?¥([0-9.]+).*", "$1"));
        BuyCommitActivity again = checkout();
        press(again.findViewById(R.id.tv_buy));
        Robolectric.buildActivity(PayTransparentActivity.class, nextStarted(again)).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayBottomSheetDialog && ShadowDialog.getLatestDialog() != sheet);
        String left = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(left, left.replace(" ", "").contains("可用余额¥" + before.subtract(new java.math.BigDecimal("62.50"))));
    }

    /** Paid by a third party: the order is created and handed to the pay SDK; here WeChat is not installed. */
    @Test
    public void createOrderAndPayByWeChat() {
        assertTrue(payThroughSdk("微信支付", "未安装微信或微信版本过低"));
    }

    /**
     * Paid by Alipay: the created order's pay data goes to Alipay's PayTask, which without the Alipay app
     * (and with no network here) answers with a status other than 9000: the page says the payment failed.
     */
    @Test
    public void createOrderAndPayByAlipay() {
        assertTrue(payThroughSdk("支付宝", "支付失败"));
    }

    /** Checks out, picks the pay way in the sheet, confirms, and tells whether the page then shows {@code toast}. */
    private static boolean payThroughSdk(String way, String toast) {
        BuyCommitActivity commit = checkout();
        press(commit.findViewById(R.id.tv_buy));
        Robolectric.buildActivity(PayTransparentActivity.class, nextStarted(commit)).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayBottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView ways = sheet.findViewById(R.id.rv_mode_of_payment);
        for (int i = 0; i < ways.getChildCount(); i++) if (texts(ways.getChildAt(i)).contains(way)) press(ways.getChildAt(i));
        press(sheet.findViewById(R.id.btn_commit));
        await(() -> ShadowToast.showedToast(toast));
        return ShadowToast.showedToast(toast);
    }

    /**
     * An unpaid batch (two sellers' orders made together) is paid from the order list ("去支付"): the
     * related-orders sheet shows the batch's total, its "去支付" opens the pay sheet with that total, balance pays it.
     */
    @Test
    public void payUnpaidOrderFromList() {
        login();
        placeOrder("2011", 1, "1011");
        OrderListActivity list = launched(OrderListActivity.class, () -> OrderListActivity.start(RuntimeEnvironment.getApplication(), "1"));
        await(() -> list.getWindow().getDecorView().findViewWithTag("go_pay") != null);
        press(list.getWindow().getDecorView().findViewWithTag("go_pay"));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("91.50"));
        Dialog related = ShadowDialog.getLatestDialog();
        String batch = texts(related.getWindow().getDecorView());
        assertTrue(batch, batch.contains("91.50") && batch.contains("城东蔬菜批发"));
        press(related.findViewById(R.id.tv_cancel_order));
        Intent payIntent = nextStarted(list);
        assertEquals(PayTransparentActivity.class.getName(), payIntent.getComponent().getClassName());
        PayTransparentActivity pay = Robolectric.buildActivity(PayTransparentActivity.class, payIntent).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayBottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()), texts(sheet.getWindow().getDecorView()).contains("91.50"));
        press(sheet.findViewById(R.id.space_select));
        press(sheet.findViewById(R.id.btn_commit));
        await(() -> ShadowDialog.getLatestDialog() != sheet);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(PayResultActivity.class.getName(), nextStarted(pay).getComponent().getClassName());
    }

    /** The result page of a paid order shows the amount and recommended goods; "回首页" opens the main page, "完成" the order list. */
    @Test
    public void payResultShowsAmountAndOpensOrders() {
        login();
        String orderId = placeOrder("1011", 5);
        backend.markPaid(orderId);
        PayResultActivity result = launched(PayResultActivity.class, () -> ARouter.getInstance().build("/buy/payResult")
                .withString("price", "62.50").withString("orderId", orderId).withInt("sourceType", 0)
                .navigation(RuntimeEnvironment.getApplication()));
        await(() -> screen(result).contains("62.50"));
        assertTrue(screen(result), screen(result).contains("支付成功") && screen(result).contains("62.50"));
        await(() -> screen(result).contains("鲜鸡蛋"));
        assertTrue(screen(result), screen(result).contains("鲜鸡蛋"));
        press(result.findViewById(R.id.tv_gohome));
        assertEquals(com.bravinex.cyhshop.ui.main.MainActivity.class.getName(), nextStarted(result).getComponent().getClassName());
        // a first payment's result (source 0) leaves through "完成", which opens the order list
        press(result.findViewById(R.id.tv_top_right));
        assertEquals(OrderListActivity.class.getName(), nextStarted(result).getComponent().getClassName());
    }
}
