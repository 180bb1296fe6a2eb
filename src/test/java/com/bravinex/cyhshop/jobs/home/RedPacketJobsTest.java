package com.bravinex.cyhshop.jobs.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.dialog.HomeDayCommendDialog;
import com.bravinex.cyhshop.jobs.start.AppJobTest;
import com.bravinex.cyhshop.ui.market.coupon.dialog.ShowRedPacketHomeDialog;
import com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home page's red-packet popup: the red packets are handed out once per account, on its first home visit (so this
 * class runs in a JVM of its own, apart from the other home tests).
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobsTest extends AppJobTest {

    /** The home page shows the red packets handed out; closing them goes on to the home popup. */
    @Test
    public void b4_redPacketPopup() {
        passSignatureCheck();
        logIn();
        startApp();
        settle(() -> ShadowDialog.getLatestDialog() instanceof ShowRedPacketHomeDialog);
        Dialog packets = ShadowDialog.getLatestDialog();
        assertTrue(packets instanceof ShowRedPacketHomeDialog && packets.isShowing());
        settle(() -> HomeJobsTest.frame() && texts(packets.getWindow().getDecorView()).contains("满100减10"));
        String shown = texts(packets.getWindow().getDecorView());
        assertTrue(shown, shown.contains("满100减10|") && shown.contains("满100元可用"));
        press(packets.findViewById(R.id.tv_sure));
        assertFalse(packets.isShowing());
        settle(() -> ShadowDialog.getLatestDialog() instanceof HomeDayCommendDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomeDayCommendDialog);
        // the popup's picture opens its page (the coupon center)
        press(ShadowDialog.getLatestDialog().findViewById(R.id.iv_back));
        assertNotNull(started(GetCouponsActivity.class));
    }
}
