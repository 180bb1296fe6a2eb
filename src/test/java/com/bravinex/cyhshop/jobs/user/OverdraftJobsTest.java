package com.bravinex.cyhshop.jobs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.overdraft.detail.OverdraftDetailActivity;
import com.bravinex.cyhshop.ui.overdraft.records.OverdraftRecordsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Area I: overdraft (goods on credit): the seeded unpaid debt D9001 and the repayment records. */
@RunWith(RobolectricTestRunner.class)
public class OverdraftJobsTest extends LoggedInTest {

    @Test
    public void i1OverviewShowsDebtTotalAndOrders() {
        Activity debt = openTool("赊货还款");
        assertTrue(debt instanceof OverdraftDetailActivity);
        RecyclerView orders = debt.findViewById(R.id.rcl_overdraft);
        await(() -> orders.getChildCount() > 0);
        assertTrue(dump(orders), String.join("", texts(orders)).contains("D9001"));
        assertTrue(((TextView) debt.findViewById(R.id.tv_overdraft_price)).getText().toString().contains("128"));
        // an order opens the configured detail route with the order
        orders.getChildAt(0).performClick();
        Intent[] detail = new Intent[1];
        await(() -> (detail[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertTrue(String.valueOf(detail[0]), detail[0].getStringExtra(ARouter.RAW_URI).contains("orderId=D9001"));
    }

    @Test
    public void i3RecordsShowTheMonthWithNoRepayments() {
        Activity debt = openTool("赊货还款");
        debt.findViewById(R.id.tv_top_right).performClick();
        Activity records = startNext();
        assertTrue(records instanceof OverdraftRecordsActivity);
        int toasts = ShadowToast.shownToastCount();
        RecyclerView list = records.findViewById(R.id.rcl_overdraft);
        // nothing of the seeded debt is repaid: the month shows the empty state, with no error
        await(() -> list.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
