/*
 * Robolectric tests that walk through after-sale refunds on a paid order, using the shared steps
 * inherited from BuySteps (login, placeOrder, the backend double, launched, nextStarted, await).
 * The first test selects goods, fills in the apply form and sends a photo through a faked album
 * picker. The second test files a refund directly through the network service and then opens it
 * from the order list. Each test needs its order placed and marked paid before any after-sale page
 * is opened. Pages started by an app page are not launched on their own: the test reads the
 * started intent and builds that activity itself.
 */
package com.bravinex.cyhshop.jobs.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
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

    /**
     * After-sale of a paid order: pick the goods, the apply page shows the refund amount and the
     * first reason; a photo picked from the album (the picker's result) is uploaded and the form submitted.
     */
    @Test
    public void applyRefundPicksGoodsAndShowsAmount() {
        login();
        String orderId = placeOrder("1011", 5);
        backend.markPaid(orderId);
        RefundSelectActivity select = launched(RefundSelectActivity.class,
                () -> RefundSelectActivity.start(RuntimeEnvironment.getApplication(), orderId));
        await(() -> screen(select).contains("上海青"));
        // The goods row is ticked before commit, so the apply page receives this order's goods.
        press(select.findViewById(R.id.iv_choose));
        press(select.findViewById(R.id.tv_commit));
        Intent next = nextStarted(select);
        assertEquals(RefundApplyActivity.class.getName(), next.getComponent().getClassName());
        RefundApplyActivity apply = Robolectric.buildActivity(RefundApplyActivity.class, next).setup().get();
        await(() -> screen(apply).contains("商品质量问题"));
        // The amount covers all five bags; the total of 62.50 works out to 12.50 a bag.
        assertTrue(screen(apply), screen(apply).contains("62.50"));
        RecyclerView photos = apply.findViewById(R.id.rv_photo);
        // The list has to lay out its header before the add-photo tile can be pressed.
        await(() -> photos.getChildCount() > 0);
        press(((ViewGroup) photos.getChildAt(0)).getChildAt(0)); // the add-photo tile, in the list's header

        // The image GET_CONTENT intent is given a resolving activity, so the album button's
        // request finds a picker inside the test.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        ResolveInfo album = new ResolveInfo();
        album.activityInfo = new ActivityInfo();
        album.activityInfo.packageName = "com.android.documentsui";
        album.activityInfo.name = "Picker";
        shadowOf(apply.getPackageManager()).addResolveInfoForIntent(pick, album);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        // Pressing the album button starts the picker for a result; the recorded request is taken
        // so its result can be delivered.
        ShadowActivity.IntentForResult asked = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A31");
        // The content resolver returns the generated JPEG bytes whenever this Uri is read.
        shadowOf(apply.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        // RESULT_OK carrying the picked Uri is delivered, just as the picker would return it.
        shadowOf(apply).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Two children means the header tile plus the one picked photo, which shows that the pick
        // was accepted.
        await(() -> photos.getChildCount() == 2);
        ((EditText) apply.findViewById(R.id.et_refund_instruction)).setText("叶子发黄");
        press(apply.findViewById(R.id.tv_commit));
        // The success toast is checked only after the page finishes.
        await(apply::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("申请退款成功"));
    }

    /**
     * Encodes an 8×8 RGB image, all black by default, as JPEG bytes; an IOException becomes an
     * AssertionError so the test fails.
     */
    private static byte[] jpeg() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A refund is opened from the after-sale tab of the order list and shows its progress and amount;
     * "再来一单" goes to the cart tab.
     */
    @Test
    public void refundDetailFromOrderList() {
        login();
        String orderId = placeOrder("1011", 5);
        backend.markPaid(orderId);
        // The refund covers 2 of the 5 bags, so the detail should show 2 × 12.50 = 25.00.
        String body = "{\"orderId\":\"" + orderId + "\",\"items\":[{\"skuId\":\"1011\",\"num\":\"2\"}],"
                + "\"photos\":[\"p1\"],\"returnCause\":\"1\",\"description\":\"叶子发黄\"}";
        // blockingFirst waits for the reply, so the refund exists before the list loads.
        YCRxRequest.getInstance().getCommonService().applyRefund(YCAppContext.getInstance().getLoginToken(),
                RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst();
        OrderListActivity list = launched(OrderListActivity.class, () -> OrderListActivity.start(RuntimeEnvironment.getApplication(), "5"));
        await(() -> list.getWindow().getDecorView().findViewWithTag("show_detail") != null);
        press(list.getWindow().getDecorView().findViewWithTag("show_detail"));
        Intent next = nextStarted(list);
        assertEquals(RefundDetailActivity.class.getName(), next.getComponent().getClassName());
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, next).setup().get();
        await(() -> screen(detail).contains("25.00"));
        assertTrue(screen(detail), screen(detail).contains("退款处理中") && screen(detail).contains("¥25.00"));
        assertTrue(screen(detail), screen(detail).contains("上海青")); // the refund's goods by name
        press(detail.getWindow().getDecorView().findViewWithTag("buy_again"));
        Intent main = nextStarted(detail);
        assertEquals(com.bravinex.cyhshop.ui.main.MainActivity.class.getName(), main.getComponent().getClassName());
        // The "buy again" intent asks the main page for tab "3".
        assertEquals("3", main.getStringExtra("tab"));
    }
}
