/*
 * Walks a logged-in user through the push kit's message screens, driving each screen by pressing
 * views and waiting on RecyclerView contents. The first test goes from the message center's type
 * list to one type's list and refreshes it by hand. It then marks all as read, reopens the list
 * from the same intent to check the read state comes back from the backend, and opens the newest
 * item's goods page. The second test recreates the message center and checks that it holds a
 * single message-center fragment afterwards.
 */
package com.bravinex.cyhshop.jobs.kits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.mobile.caibusinesskit.push.R;
import com.bravinex.mobile.caibusinesskit.push.index.CaiMessageCenterActivity;
import com.bravinex.mobile.caibusinesskit.push.index.CaiMessageCenterFragment;
import com.bravinex.mobile.caibusinesskit.push.bean.MessageResp;
import com.bravinex.mobile.caibusinesskit.push.list.CaiMessageListActivity;
import com.bravinex.mobile.caibusinesskit.push.list.MessageListAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message center, a type's message list, one-key read and an item's route. */
@RunWith(RobolectricTestRunner.class)
public class MessageKitsTest extends KitSteps {

    @Test
    public void messageCenterListsTypesReadsAllAndRoutesAnItem() {
        KitSteps.logIn();
        // the home page's message icon
        UserUtils.openMessageCenter();
        Activity center = KitSteps.startNext();
        assertEquals(CaiMessageCenterActivity.class, center.getClass());
        // the types list is the message list's header
        await(() -> {
            RecyclerView t = center.findViewById(R.id.nav_recycler_view);
            return t != null && KitSteps.textList(t).contains("订单消息") && KitSteps.textList(t).contains("优惠活动");
        });
        RecyclerView types = center.findViewById(R.id.nav_recycler_view);
        assertTrue(types != null && KitSteps.textList(types).contains("订单消息"));
        // Pressing the second type's item opens that type's list, which becomes the next started
        // activity.
        press(KitSteps.itemWithText(types, "优惠活动"));

        CaiMessageListActivity list = KitSteps.startNext();
        RecyclerView messages = list.findViewById(R.id.recyclerView);
        // the user pulls the list down (its own auto-pull is an animation Robolectric does not play out)
        list.onRefresh(list.findViewById(R.id.smartRefreshLayout));
        // The wait is on both child count and adapter size: the adapter can hold the two messages
        // before any row is laid out, and the unread-dot check below needs a row view.
        await(() -> messages.getChildCount() > 0 && ((MessageListAdapter) messages.getAdapter()).getData().size() == 2);
        assertEquals(2, ((MessageListAdapter) messages.getAdapter()).getData().size());
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById(R.id.view_unread).getVisibility());
        // The read-all button is found by its label text anywhere in the window, not by id.
        press(KitSteps.find(list.getWindow().getDecorView(), list.getString(R.string.push_read_all)));
        // Only the first row's dot is watched here; the reopened list below checks every message's
        // read flag.
        await(() -> messages.getChildAt(0).findViewById(R.id.view_unread).getVisibility() == View.GONE);

        // opened again, the list comes from the backend all read
        Intent again = new Intent(list.getIntent());
        CaiMessageListActivity reopened = Robolectric.buildActivity(CaiMessageListActivity.class, again).setup().get();
        RecyclerView read = reopened.findViewById(R.id.recyclerView);
        reopened.onRefresh(reopened.findViewById(R.id.smartRefreshLayout));
        await(() -> read.getChildCount() > 0 && ((MessageListAdapter) read.getAdapter()).getData().size() == 2);
        assertEquals(View.GONE, read.getChildAt(0).findViewById(R.id.view_unread).getVisibility());
        // Every item's isIfRead must be true, not only the one whose dot was checked.
        for (MessageResp m : ((MessageListAdapter) read.getAdapter()).getData()) assertTrue(m.isIfRead());

        // newest first: "新米上市" routes to its goods
        assertNotNull(KitSteps.find(read.getChildAt(0), "新米上市"));
        // Pressing the row itself follows the message's route, which here is a goods detail page.
        press(read.getChildAt(0));
        Intent goods = KitSteps.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
    }

    /** Turned (made afresh from its saved state), the message center shows one message list, not two. */
    @Test
    public void messageCenterKeepsOneListWhenTurned() {
        KitSteps.logIn();
        // recreate destroys the activity and builds it again from saved state; a restored fragment
        // plus one added again during creation would make the count 2.
        CaiMessageCenterActivity turned = Robolectric.buildActivity(CaiMessageCenterActivity.class).setup().recreate().get();
        long lists = turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CaiMessageCenterFragment).count();
        assertEquals(1, lists);
    }
}
