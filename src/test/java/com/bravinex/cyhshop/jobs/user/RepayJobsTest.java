package com.bravinex.cyhshop.jobs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Area I, job I2: the overdraft page's pay button hands the unpaid debt to the pay page. (Neither
 * pay page loads pay ways for a debt, by the first commit's own design, so no payment is made.)
 */
@RunWith(RobolectricTestRunner.class)
public class RepayJobsTest extends LoggedInTest {

    @Test
    public void i2RepayDebtOpensThePayPageWithTheDebt() {
        Activity debt = openTool("赊货还款");
        TextView pay = debt.findViewById(R.id.tv_overdraft_pay_price);
        await(pay::isEnabled);
        pay.performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(PayTransparentActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(3, next[0].getIntExtra("orderType", -1));
        assertTrue(next[0].getStringExtra("price"), next[0].getStringExtra("price").contains("128"));
        List<OverdraftBean.DebtDetailsBean> details = next[0].getParcelableArrayListExtra("debtDetail");
        assertEquals("D9001", details.get(0).getOrderId());
    }
}
