package com.bravinex.cyhshop.jobs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.pay.PayBottomSheetDialog;
import com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity;
import com.bravinex.cyhshop.ui.buy.payResult.PayResultActivity;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The overdraft page's pay button hands the unpaid debt to the pay page, whose sheet
 * offers the pay ways for the debt amount; paying it by balance sends the debt pay request, the backend
 * takes it from the balance and marks the debt paid, and the result page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RepayJobsTest extends LoggedInTest {

    @Test
    public void i2RepayDebtFromTheOverdraftPage() {
        Activity debt = openTool("赊货还款");
        TextView pay = debt.findViewById(R.id.tv_overdraft_pay_price);
        await(pay::isEnabled);
        press(pay);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(PayTransparentActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(3, next[0].getIntExtra("orderType", -1));
        assertTrue(next[0].getStringExtra("price"), next[0].getStringExtra("price").contains("128"));
        List<OverdraftBean.DebtDetailsBean> details = next[0].getParcelableArrayListExtra("debtDetail");
        assertEquals("D9001", details.get(0).getOrderId());
        Robolectric.buildActivity(PayTransparentActivity.class, next[0]).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayBottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        String shown = texts(sheet.getWindow().getDecorView());
        assertTrue(shown, shown.contains("128.00") && shown.contains("余额支付"));
        press(sheet.findViewById(R.id.space_select));
        press(sheet.findViewById(R.id.btn_commit));
        await(() -> ShadowDialog.getLatestDialog() != sheet);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(PayResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(2, next[0].getIntExtra("sourceType", -1));
        // the balance covered it: the debt is paid, the overdraft page has nothing left to repay
        Activity after = openTool("赊货还款");
        TextView total = after.findViewById(R.id.tv_overdraft_price);
        await(() -> total.length() > 0);
        assertTrue(total.getText().toString(), !total.getText().toString().contains("128") && !after.findViewById(R.id.tv_overdraft_pay_price).isEnabled());
    }
}
