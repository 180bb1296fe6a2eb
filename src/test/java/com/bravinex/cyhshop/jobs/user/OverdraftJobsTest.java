package com.bravinex.cyhshop.jobs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.h5.OtherH5Activity;
import com.bravinex.cyhshop.ui.overdraft.detail.OverdraftDetailActivity;
import com.bravinex.cyhshop.ui.overdraft.records.OverdraftRecordsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;

/** Overdraft (goods on credit): the seeded unpaid debt D9001 and the repayment records (D8001, repaid). */
@RunWith(RobolectricTestRunner.class)
public class OverdraftJobsTest extends LoggedInTest {

    @Test
    public void i1OverviewShowsDebtTotalAndOrders() {
        Activity debt = openTool("赊货还款");
        assertTrue(debt instanceof OverdraftDetailActivity);
        RecyclerView orders = debt.findViewById(R.id.rcl_overdraft);
        await(() -> orders.getChildCount() > 0);
        assertTrue(dump(orders), String.join("", textList(orders)).contains("D9001"));
        assertTrue(((TextView) debt.findViewById(R.id.tv_overdraft_price)).getText().toString().contains("128"));
        // an order opens the configured detail page (the backend's, type 9) with the order
        press(orders.getChildAt(0));
        Intent[] detail = new Intent[1];
        await(() -> (detail[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(OtherH5Activity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals(backend.baseUrl() + "debt/detail", detail[0].getStringExtra("url"));
        assertTrue(detail[0].getStringExtra("methodParams"), detail[0].getStringExtra("methodParams").contains("D9001"));
    }

    @Test
    public void i3RecordsByMonthOpenTheRepaidDebt() throws Exception {
        Activity debt = openTool("赊货还款");
        press(debt.findViewById(R.id.tv_top_right));
        Activity records = startNext();
        assertTrue(records instanceof OverdraftRecordsActivity);
        int toasts = ShadowToast.shownToastCount();
        RecyclerView list = records.findViewById(R.id.rcl_overdraft);
        // nothing of the seeded debt is repaid: the month shows the empty state, with no error
        await(() -> list.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // the seeded earlier debt D8001 was repaid in November 2026: pick that month
        press(records.findViewById(R.id.tv_overdraft_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker.findViewById(R.id.year), 2026);
        pick(picker.findViewById(R.id.month), 10);
        press(picker.findViewById(R.id.tv_submit));
        await(() -> list.getChildCount() > 0);
        assertEquals("2026年11月", ((TextView) records.findViewById(R.id.tv_overdraft_time)).getText().toString());
        assertTrue(dump(list), String.join("", textList(list)).contains("D8001"));
        // a record opens the H5 page of the repaid debt (type 9)
        press(list.getChildAt(0));
        Intent h5 = shadowOf(app()).getNextStartedActivity();
        assertEquals(OtherH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(9, h5.getIntExtra("type", -1));
        assertTrue(h5.getStringExtra("methodParams"), h5.getStringExtra("methodParams").contains("D8001"));
        // the page loads from the backend, which serves the detail script the page is called with
        OtherH5Activity page = org.robolectric.Robolectric.buildActivity(OtherH5Activity.class, h5).setup().get();
        String loaded = shadowOf((android.webkit.WebView) find(page.getWindow().getDecorView(), v -> v instanceof android.webkit.WebView)).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "debt/detail", loaded);
        assertTrue(new String(new java.net.URL(loaded).openStream().readAllBytes(), "UTF-8").contains("client_arrears_getPageDetail"));
    }

    /** Turns the picker wheel to this value, as a swipe does. */
    private static void pick(NumberPicker wheel, int value) {
        ShadowNumberPicker shadow = Shadow.extract(wheel);
        shadow.getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), value);
    }
}
