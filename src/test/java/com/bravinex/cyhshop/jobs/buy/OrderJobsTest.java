package com.bravinex.cyhshop.jobs.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends BuySteps {

    /** The order list shows the status tabs and the new order; "再来一单" puts it in the cart and opens the cart tab. */
    @Test
    public void orderListBuysAgain() {
        login();
        String orderId = placeOrder("1011", 5);
        // the main page stays under the list (singleTask): the reorder's route reaches it as a new intent
        org.robolectric.android.controller.ActivityController<MainActivity> main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        OrderListActivity list = launched(OrderListActivity.class, () -> OrderListActivity.start(RuntimeEnvironment.getApplication(), "0"));
        await(() -> screen(list).contains("再来一单"));
        String shown = screen(list);
        assertTrue(shown, shown.contains("待付款") && shown.contains("上海青") && shown.contains("共1种5件商品"));
        press(list.getWindow().getDecorView().findViewWithTag("cancel_order")); // the row's 取消订单 opens the order's detail
        Intent detail = nextStarted(list);
        assertEquals(OrderDetailActivity.class.getName() + orderId, detail.getComponent().getClassName() + detail.getStringExtra("orderId"));
        press(list.getWindow().getDecorView().findViewWithTag("buy_again"));
        Intent next = nextStarted(list);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("tab"));
        main.newIntent(next);
        await(() -> screen(main.get()).contains("62.50"));
        assertTrue(screen(main.get()), screen(main.get()).contains("上海青") && screen(main.get()).contains("62.50"));
    }

    /**
     * The detail of an unpaid order shows status, pay countdown and amounts; cancelling it asks, then
     * cancels. On a paid order "确认收货" asks, then the order is done.
     */
    @Test
    public void orderDetailCancels() {
        login();
        String orderId = placeOrder("1011", 5);
        OrderDetailActivity detail = launched(OrderDetailActivity.class,
                () -> OrderDetailActivity.launch(RuntimeEnvironment.getApplication(), orderId));
        await(() -> screen(detail).contains("取消订单"));
        String shown = screen(detail);
        assertTrue(shown, shown.contains("待付款") && shown.contains("剩余") && shown.contains(orderId) && shown.contains("¥62.50"));
        press(detail.getWindow().getDecorView().findViewWithTag("cancel_order"));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        await(() -> screen(detail).contains("已取消"));
        assertTrue(screen(detail), screen(detail).contains("已取消"));

        String paid = placeOrder("1011", 5);
        backend.markPaid(paid);
        OrderDetailActivity received = launched(OrderDetailActivity.class,
                () -> OrderDetailActivity.launch(RuntimeEnvironment.getApplication(), paid));
        androidx.recyclerview.widget.RecyclerView buttons = received.findViewById(R.id.rv_btn_list);
        await(() -> buttons.getAdapter().getItemCount() > 1);
        await(() -> received.getWindow().getDecorView().findViewWithTag("confirm_receive") != null);
        press(received.getWindow().getDecorView().findViewWithTag("confirm_receive"));
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        await(() -> screen(received).contains("已完成"));
        assertTrue(screen(received), screen(received).contains("已完成"));
    }

    /** The detail's info card shows its title ("订单信息") above its rows. */
    @Test
    public void orderDetailShowsInfoCardTitle() {
        login();
        String orderId = placeOrder("1011", 5);
        OrderDetailActivity detail = launched(OrderDetailActivity.class,
                () -> OrderDetailActivity.launch(RuntimeEnvironment.getApplication(), orderId));
        await(() -> screen(detail).contains("订单编号"));
        assertTrue(screen(detail), screen(detail).contains("订单信息"));
    }

    /** On a paid order the driver is called through a virtual number: confirm the own mobile, get the number to dial. */
    @Test
    public void contactDriverGivesVirtualNumber() {
        login();
        String orderId = placeOrder("1011", 5);
        backend.markPaid(orderId);
        OrderDetailActivity detail = launched(OrderDetailActivity.class,
                () -> OrderDetailActivity.launch(RuntimeEnvironment.getApplication(), orderId));
        await(() -> screen(detail).contains("王师傅"));
        press(detail.findViewById(R.id.iv_call_driver));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()), texts(ask.getWindow().getDecorView()).contains(PHONE));
        press(ask.findViewById(R.id.tv_call));
        await(() -> ShadowDialog.getLatestDialog() != ask);
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.replace(" ", "").contains("170" + String.format("%08d", Long.parseLong(orderId.replaceAll("\\D", "")))));
    }
}
