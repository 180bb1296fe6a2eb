/*
 * Precomputed EventBus subscriber index mapping each screen class to its subscriber method names,
 * event types and thread modes. EventBus can use it in place of scanning classes by reflection
 * once the index is added to the bus builder. The map is filled once in the static initialiser and
 * is only read afterwards. Entries without a thread mode use EventBus's default POSTING mode, so
 * those handlers run on the thread that posted.
 */
package com.bravinex.cyhshop;

import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.cyhshop.common.h5.OtherH5Activity;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity;
import com.bravinex.cyhshop.ui.buy.makeOrder.MakeOrderActivity;
import com.bravinex.cyhshop.ui.buy.payResult.PayResultActivity;
import com.bravinex.cyhshop.ui.buy.shoppingCart.ShoppingCartFragment;
import com.bravinex.cyhshop.ui.goods.inventory.inner.InventoryInnerFragment;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.main.home.HomeFragment;
import com.bravinex.cyhshop.ui.market.coupon.myList.CouponActivity;
import com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity;
import com.bravinex.cyhshop.ui.order.list.OrderInnerFragment;
import com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailActivity;
import com.bravinex.cyhshop.ui.overdraft.detail.OverdraftDetailActivity;
import com.bravinex.cyhshop.ui.user.mine.MineFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; a second registration for the same class would replace the first.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<>();

        // The true flag tells EventBus to check superclass subscriber info as well. Each method
        // entry must match a method declared on the class by both name and parameter type, because
        // EventBus resolves it by both.
        register(new SimpleSubscriberInfo(CouponActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        // This class's handler is named onSubscribe rather than event; renaming either side
        // without the other breaks the lookup.
        register(new SimpleSubscriberInfo(MineFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onSubscribe", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(InventoryInnerFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(MakeOrderActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(ShoppingCartFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(OverdraftDetailActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(OtherH5Activity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(OrderDetailActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(OrderInnerFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        // The only entry with two methods: overloads of event told apart by parameter type, Event
        // and EventBean. Both are delivered on the main thread, unlike every other entry here.
        register(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", Event.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("event", EventBean.class, ThreadMode.MAIN),
        }));

        register(new SimpleSubscriberInfo(PayResultActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(BuyCommitActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(RefundDetailActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

        register(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("event", EventBean.class),
        }));

    }

    /**
     * Uses the subscriber class reported by the info itself as the key, so the key cannot drift
     * from the entry.
     */
    private static void register(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Null means the class is not indexed, and EventBus falls back to its reflection lookup
        // for it.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
