/*
 * Drives the Mine tab and the user screens reached from it under Robolectric, using the helpers of
 * LoggedInTest, and checks what each screen shows and what it starts. Each test opens a screen,
 * waits on a condition until asynchronous loads have landed, presses views, and asserts on texts,
 * selection states, toasts, dialogs and started intents. A screen started for a result is only
 * recorded by Robolectric. The test therefore builds it by hand from the captured intent and feeds
 * its answer back with receiveResult, so the caller reacts as it would on a device. The receiver
 * tests change shared seeded data, and h6FirstReceiverBringsBackTheAddButton re-adds the two
 * receivers it deletes so later tests still find them.
 */
package com.bravinex.cyhshop.jobs.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity;
import java.util.Collections;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.city.SelectCityManager;
import com.bravinex.cyhshop.ui.user.adapter.SelectCityAdapter;
import com.bravinex.cyhshop.ui.user.bean.CityBean;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import com.bravinex.cyhshop.ui.user.accountBind.AccountBindActivity;
import com.bravinex.cyhshop.ui.user.activity.SelectCityActivity;
import com.bravinex.cyhshop.ui.user.activity.SelectMapLocationActivity;
import com.bravinex.cyhshop.ui.user.mine.MineFragment;
import com.bravinex.cyhshop.ui.user.receiver.ReceiverListActivity;
import com.bravinex.cyhshop.ui.user.setting.AboutUsActivity;
import com.bravinex.cyhshop.ui.user.setting.PermissionManagerActivity;
import com.bravinex.cyhshop.ui.user.setting.PrivateManagerActivity;
import com.bravinex.cyhshop.ui.user.setting.SettingActivity;
import com.bravinex.cyhshop.ui.user.storeAuth.StoreAuthActivity;
import com.bravinex.cyhshop.ui.user.updateReceiver.UpdateReceiverActivity;
import com.bravinex.cyhshop.wxapi.WXEntryActivity;
import com.bravinex.mobile.caibusinesskit.upgrade.dialog.AppUpdateVersionDialog;
import com.bravinex.mobile.flutter_container.CaiFlutterBoostActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab and the user screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest extends LoggedInTest {

    /**
     * Checks that the Mine tab shows the store name, the tool buttons and the order counters. It
     * then checks that a counter, the store card and each order shortcut open the screen and tab
     * they lead to.
     */
    @Test
    public void h1MineTabShowsStoreCountersAndTools() {
        MineFragment mine = openMine();
        TextView name = mine.requireView().findViewById(R.id.tv_username);
        RecyclerView tools = mine.requireView().findViewById(R.id.recy_mine_button);
        RecyclerView head = mine.requireView().findViewById(R.id.rcl_mine_head);
        // Both lists fill from asynchronous loads, so the test waits until one known item of each
        // is bound before it asserts on the rest.
        await(() -> itemWithText(tools, "设置") != null && itemWithText(head, "待付款") != null);
        assertEquals("张记小馆", name.getText().toString());
        assertNotNull(itemWithText(tools, "收货联系人"));
        assertNotNull(itemWithText(tools, "赊货还款"));
        assertNotNull(itemWithText(head, "待收货"));
        // a counter opens the order list on its tab
        press(itemWithText(head, "待付款"));
        // A one-slot array lets the lambda given to await store the intent it polls for, because a
        // lambda can only capture effectively final locals.
        Intent[] orders = new Intent[1];
        await(() -> (orders[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(OrderListActivity.class.getName(), orders[0].getComponent().getClassName());
        // The pending-payment counter is expected to pass scene "1" to the order list.
        assertEquals("1", orders[0].getStringExtra("scene"));
        // the store card opens the store's page (Flutter)
        press(mine.requireView().findViewById(R.id.ll_user_message));
        Activity store = startNext();
        assertEquals("/manageStore/info", ((CaiFlutterBoostActivity) store).getUrl());
        // the order shortcuts open the order list on their tabs
        int[] shortcuts = {R.id.constraint_order_nonepay, R.id.constraint_order_unfinish, R.id.constraint_order_get};
        // Shortcut i must select the tab named at index i of the array of expected titles below,
        // so both arrays must stay in the same order.
        for (int i = 0; i < shortcuts.length; i++) {
            press(mine.requireView().findViewById(shortcuts[i]));
            com.google.android.material.tabs.TabLayout tabs = ((Activity) startNext()).findViewById(R.id.tab_layout);
            // Tabs are added after the activity starts, so the selected tab is read only once at
            // least one tab exists.
            await(() -> tabs.getTabCount() > 0);
            assertEquals(new String[]{"待付款", "待发货", "待收货"}[i], String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
        }
    }

    /**
     * Adds a receiver, edits its phone, makes it the default and deletes it, checking after each
     * step that the list reloads. After the deletion the default mark is expected back on the
     * seeded receiver.
     */
    @Test
    public void h6ReceiversAddSetDefaultAndDelete() {
        Activity list = openTool("收货联系人");
        assertTrue(list instanceof ReceiverListActivity);
        RecyclerView rows = list.findViewById(R.id.recy_address);
        await(() -> itemWithText(rows, "张老板") != null);

        press(list.findViewById(R.id.tv_bottom));
        // The add form is started for a result, so it is built here from the recorded intent, and
        // its RESULT_OK is delivered back by hand below.
        Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity add = Robolectric.buildActivity(UpdateReceiverActivity.class, addIntent).setup().get();
        ((TextView) add.findViewById(R.id.edit_user_name)).setText("王采购");
        ((TextView) add.findViewById(R.id.edit_user_phone)).setText("13800000009");
        press(add.findViewById(R.id.tv_sure));
        // RESULT_OK is delivered only after the form has finished, so the list reloads after the
        // save has happened.
        await(add::isFinishing);
        // The result carries an empty intent, so the new row the list then shows must come from
        // reloading, not from the result.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        await(() -> itemWithText(rows, "王采购") != null);
        assertTrue(textList(itemWithText(rows, "王采购")).contains("13800000009"));

        // edit: the form loads the receiver, the list shows the change
        press(itemWithText(rows, "王采购").findViewById(R.id.img_edit));
        Intent editIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity edit = Robolectric.buildActivity(UpdateReceiverActivity.class, editIntent).setup().get();
        TextView phone = edit.findViewById(R.id.edit_user_phone);
        // The form fills its fields asynchronously from the receiver it was opened with. The old
        // phone is awaited first, because text set earlier could be overwritten by that load.
        await(() -> "13800000009".equals(phone.getText().toString()));
        phone.setText("13800000019");
        press(edit.findViewById(R.id.tv_sure));
        await(edit::isFinishing);
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, new Intent());
        // This waits on the new phone rather than on the row, because a row with this name is
        // already present before the reload.
        await(() -> textList(itemWithText(rows, "王采购")).contains("13800000019"));
        assertTrue(textList(itemWithText(rows, "王采购")).contains("13800000019"));

        press(itemWithText(rows, "王采购").findViewById(R.id.iv_set_as_default));
        await(() -> itemWithText(rows, "王采购").findViewById(R.id.iv_set_as_default).isSelected());
        assertTrue(itemWithText(rows, "王采购").findViewById(R.id.iv_set_as_default).isSelected());
        // Only one receiver carries the default mark at a time.
        assertTrue(!itemWithText(rows, "张老板").findViewById(R.id.iv_set_as_default).isSelected());

        press(itemWithText(rows, "王采购").findViewById(R.id.tv_delete));
        // Deleting asks for confirmation in a dialog, and its OK button sends the delete.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        await(() -> itemWithText(rows, "王采购") == null);
        // The latest toast text is the failure message, so a wrong toast shows what was shown
        // instead.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("删除地址成功"));
        assertTrue(itemWithText(rows, "张老板").findViewById(R.id.iv_set_as_default).isSelected());
    }

    /**
     * The receiver list, from empty: the empty page adds the first receiver, then the list's add button is back and
     * adds the next (the two seeded receivers are deleted and added again, so the other tests find them).
     */
    @Test
    public void h6FirstReceiverBringsBackTheAddButton() {
        Activity list = openTool("收货联系人");
        RecyclerView rows = list.findViewById(R.id.recy_address);
        await(() -> itemWithText(rows, "李厨师") != null);
        // Both seeded receivers are deleted one by one, each confirmed and awaited, to reach the
        // empty state.
        for (String name : new String[]{"李厨师", "张老板"}) {
            press(itemWithText(rows, name).findViewById(R.id.tv_delete));
            press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
            await(() -> itemWithText(rows, name) == null);
        }
        View root = list.getWindow().getDecorView();
        // Once the last row is gone the empty page shows, and its add entry is found by its text
        // anywhere in the window.
        await(() -> find(root, "添加收货人") != null);
        // The first add goes through the empty page's entry. The second goes through the list's
        // bottom button, which must be visible again once a receiver exists.
        View[] adds = {find(root, "添加收货人"), list.findViewById(R.id.tv_bottom)};
        // The receivers are re-added in the seeded order with their seeded phones, so the other
        // tests see the same data.
        String[][] receivers = {{"张老板", "13800000000"}, {"李厨师", "13800000002"}};
        for (int i = 0; i < 2; i++) {
            String name = receivers[i][0];
            assertEquals(View.VISIBLE, adds[i].getVisibility());
            press(adds[i]);
            Intent addIntent = shadowOf(list).getNextStartedActivityForResult().intent;
            Activity add = Robolectric.buildActivity(UpdateReceiverActivity.class, addIntent).setup().get();
            ((TextView) add.findViewById(R.id.edit_user_name)).setText(name);
            ((TextView) add.findViewById(R.id.edit_user_phone)).setText(receivers[i][1]);
            press(add.findViewById(R.id.tv_sure));
            await(add::isFinishing);
            shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
            await(() -> find(root, "添加收货人") == null && itemWithText(rows, name) != null); // the reloaded list, not a leaving row
        }
        // The first receiver added to an empty list is expected to become the default.
        assertTrue(itemWithText(rows, "张老板").findViewById(R.id.iv_set_as_default).isSelected());
    }

    /** The receiver list in pick mode: checkout's receiver row opens the list, a tap hands that receiver back. */
    @Test
    public void h6PickAReceiverAtCheckout() {
        // Sets up the session and puts two of item 1011 in the cart, so that checkout can open
        // with a default receiver to replace.
        passSignatureCheck();
        logIn();
        putInCart("1011", 2);
        BuyCommitActivity.start(app(), Collections.singletonList("1011"));
        Activity checkout = startNext();
        View decor = checkout.getWindow().getDecorView();
        await(() -> textList(decor).toString().contains("张老板"));
        press(checkout.findViewById(R.id.ll_receiver));
        // The list is built from checkout's own intent, so it opens in pick mode rather than from
        // the Mine tab.
        Intent pickIntent = shadowOf(checkout).getNextStartedActivityForResult().intent;
        Activity list = Robolectric.buildActivity(ReceiverListActivity.class, pickIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_address);
        await(() -> itemWithText(rows, "李厨师") != null);
        assertTrue(!itemWithText(rows, "李厨师").findViewById(R.id.tv_delete).isShown()); // picking, a row offers no delete
        press(itemWithText(rows, "李厨师").findViewById(R.id.ll_receiver_item));
        assertTrue(list.isFinishing());
        // The list's recorded result code and intent are passed back unchanged, as the framework
        // would pass them on a device.
        shadowOf(checkout).receiveResult(pickIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The texts are joined with nothing between them, so the tab between name and phone must
        // come from the shown texts themselves.
        assertTrue(textList(decor).toString(), String.join("", textList(decor)).contains("李厨师\t13800000002"));
    }

    /**
     * Opens the store form by its route for store 5001, changes the contact and submits. It then
     * checks that a freshly opened form loads the saved value.
     */
    @Test
    public void h7EditStoreSubmitsForReview() {
        passSignatureCheck();
        logIn();
        // the store pages (Flutter) open the form by its route, with the store to edit
        ARouter.getInstance().build("/user/storeAuth/apply").withString("storeId", "5001").navigation();
        Activity edit = startNext();
        assertTrue(edit instanceof StoreAuthActivity);
        TextView linkman = edit.findViewById(R.id.edit_linkman);
        // The form loads the store asynchronously, and an edit made before the contact arrives
        // would be overwritten.
        await(() -> "张老板".equals(linkman.getText().toString()));
        assertEquals("张记小馆", ((TextView) edit.findViewById(R.id.edit_shop_name)).getText().toString());
        linkman.setText("张经理");
        press(edit.findViewById(R.id.btn_commit));
        await(edit::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("提交成功，请等待客服审核"));

        // A new activity with the same storeId holds no state from the first one, so the new
        // contact it shows must have been saved by the submit.
        Intent reopen = new Intent(app(), StoreAuthActivity.class).putExtra("storeId", "5001");
        TextView saved = Robolectric.buildActivity(StoreAuthActivity.class, reopen).setup().get()
                .findViewById(R.id.edit_linkman);
        // Any non-empty text means the load has finished.
        await(() -> saved.getText().length() > 0);
        assertEquals("张经理", saved.getText().toString());
    }

    /**
     * Checks the version label, the new-version dot and the upgrade dialog, then the clear row's
     * label and the About Us screen.
     */
    @Test
    public void h2SettingsShowsNewVersionAndChecksIt() {
        Activity settings = openTool("设置");
        assertTrue(settings instanceof SettingActivity);
        assertEquals("V3.0.3", ((TextView) settings.findViewById(R.id.tv_app_code)).getText().toString());
        View newDot = settings.findViewById(R.id.iv_version_new);
        await(() -> newDot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, newDot.getVisibility());
        // Counts the dialogs shown so far, so the lookup below skips every dialog shown before the
        // click.
        int shown = ShadowDialog.getShownDialogs().size();
        press(settings.findViewById(R.id.rl_version));
        // the home's popup may show meanwhile: the upgrade dialog is looked for among the dialogs shown since the click
        java.util.function.Supplier<Dialog> newUpgrade = () -> ShadowDialog.getShownDialogs().stream().skip(shown)
                .filter(d -> d instanceof AppUpdateVersionDialog && d.isShowing()).findFirst().orElse(null);
        await(() -> newUpgrade.get() != null);
        Dialog upgrade = newUpgrade.get();
        assertNotNull(upgrade);
        assertTrue(textList(upgrade.getWindow().getDecorView()).toString(),
                String.join("", textList(upgrade.getWindow().getDecorView())).contains("发现新版本"));
        upgrade.dismiss();
        press(settings.findViewById(R.id.rl_clear));
        // The clear row's label must already read 0K right after the press, with no wait.
        assertEquals("0K", ((TextView) settings.findViewById(R.id.tv_clear)).getText().toString());
        await(() -> true); // the next frame: ButterKnife takes one click a frame
        press(settings.findViewById(R.id.tv_about_us));
        Activity about = startNext();
        assertTrue(about instanceof AboutUsActivity);
        // The list check uses contains, so one of About Us's texts must equal 4000000000 exactly,
        // not just include it.
        assertTrue(textList(about.getWindow().getDecorView()).toString(), textList(about.getWindow().getDecorView()).contains("4000000000"));
    }

    /**
     * Checks that push starts on and that its description ends with exactly one clickable link. It
     * then checks that the row switches push off and back on.
     */
    @Test
    public void h3PrivacyScreenSwitchesPush() {
        Activity privacy = openPrivacy();
        View push = privacy.findViewById(R.id.iv_app_msg_select);
        await(push::isSelected);
        assertTrue(push.isSelected());
        // the description ends with the algorithm note's link, which a tap follows
        TextView des = privacy.findViewById(R.id.tv_app_msg_des);
        assertTrue(des.getText().toString(), des.getText().toString().endsWith("《内容推荐算法说明》"));
        // The whole text must hold exactly one ClickableSpan, and the LinkMovementMethod checked
        // next is what lets a tap reach it.
        assertEquals(1, ((android.text.Spanned) des.getText()).getSpans(0, des.length(), android.text.style.ClickableSpan.class).length);
        assertTrue(des.getMovementMethod() instanceof android.text.method.LinkMovementMethod);
        press(privacy.findViewById(R.id.ll_app_msg_manager));
        // The selection changes asynchronously, so the new state is awaited before the assertion.
        await(() -> !push.isSelected());
        assertTrue(!push.isSelected());
        // switched back on, as the seeded account had it
        press(privacy.findViewById(R.id.ll_app_msg_manager));
        await(push::isSelected);
        assertTrue(push.isSelected());
    }

    /**
     * Camera is granted and location is not, so the list shows one row of each state. Pressing the
     * location row then opens a system settings screen.
     */
    @Test
    public void h4PermissionManagementShowsStatesAndOpensSettings() {
        // The grant is made before the screen opens so that its rows can see it.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Activity privacy = openPrivacy();
        press(privacy.findViewById(R.id.tv_permission_manager));
        Activity permissions = startNext();
        assertTrue(permissions instanceof PermissionManagerActivity);
        RecyclerView rows = permissions.findViewById(R.id.rcl);
        // Four permission rows are expected, and the count waits until all of them are laid out.
        await(() -> rows.getChildCount() == 4);
        assertTrue(textList(itemWithText(rows, "相机权限")).contains("已开启"));
        assertTrue(textList(itemWithText(rows, "定位权限")).contains("去设置"));
        press(itemWithText(rows, "定位权限"));
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertNotNull(settings);
        // Any action under android.settings. is accepted, so the exact settings screen chosen can
        // change without failing this test.
        assertTrue(settings.toString(), String.valueOf(settings.getAction()).startsWith("android.settings."));
    }

    /**
     * Lists the account bindings and expects WeChat to be unbound. Pressing it must end in the
     * toast, since no WeChat app is installed in the test environment.
     */
    @Test
    public void h5AccountBindingListsWeChatAndStartsItsAuth() {
        Activity settings = openTool("设置");
        press(settings.findViewById(R.id.rl_app_account_manager));
        Activity binding = startNext();
        assertTrue(binding instanceof AccountBindActivity);
        RecyclerView rows = binding.findViewById(R.id.recyclerView);
        await(() -> itemWithText(rows, "微信") != null);
        // The failure message holds the list's dump and the latest toast, which shows why the row
        // is missing.
        assertNotNull(dump(rows) + ShadowToast.getTextOfLatestToast(), itemWithText(rows, "微信"));
        assertTrue(textList(itemWithText(rows, "微信")).contains("未绑定"));
        press(itemWithText(rows, "微信"));
        await(() -> ShadowToast.showedToast("未安装微信"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("未安装微信"));
    }

    /** WeChat's sign-in answer that reaches the open callback screen as a new intent is the one handled; the screen then closes. */
    @Test
    public void h5WeChatAnswerToOpenCallbackScreenIsHandled() {
        // The entry screen is set up first and is still open, so the answer below reaches it as a
        // new intent, not at creation.
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class).setup();
        assertFalse(entry.get().isFinishing());
        // WeChat's answer as its channel sends it to the app's entry screen
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The answer goes through the SDK's own channel, so the intent has the SDK's format. The
        // intent started for the entry screen is then taken and delivered by hand.
        MMessageActV2.send(app(), args);
        Intent answer = started(WXEntryActivity.class).putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        entry.newIntent(answer);
        // Handling the answer closes the screen, so finishing is the sign that it was handled.
        assertTrue(entry.get().isFinishing());
    }

    /**
     * Picks a city from the list opened by route and checks the result code and extras. It then
     * reopens the list and expects the city in the history, exactly once.
     */
    @Test
    public void h8PickACityReturnsIt() {
        passSignatureCheck();
        logIn();
        // the map screen opens the picker by its route, for a result
        ARouter.getInstance().build("/user/selectCity").navigation();
        Activity cities = startNext();
        assertTrue(cities instanceof SelectCityActivity);
        RecyclerView list = cities.findViewById(R.id.rcl_city);
        await(() -> itemWithText(list, "杭州") != null);
        assertNotNull(dump(list), itemWithText(list, "杭州"));
        press(itemWithText(list, "杭州"));
        assertTrue(cities.isFinishing());
        // The result code is the screen's own RESULT_SELECT_CITY, not RESULT_OK, so a caller must
        // check for that code.
        assertEquals(SelectCityActivity.RESULT_SELECT_CITY, shadowOf(cities).getResultCode());
        assertEquals("杭州", shadowOf(cities).getResultIntent().getStringExtra(SelectCityActivity.EXTRA_CITY_NAME));
        assertEquals("330100", shadowOf(cities).getResultIntent().getStringExtra(SelectCityActivity.EXTRA_CITY_NUMBER));
        // opened again (once the history is saved), the picked city heads the list as history
        long saved = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > saved);
        SelectCityManager.getInstance().refreshCities(); // as a second main screen does
        quiet();
        ARouter.getInstance().build("/user/selectCity").navigation();
        RecyclerView again = startNext().findViewById(R.id.rcl_city);
        await(() -> itemWithText(again, "历史访问") != null);
        // The history header and the picked city must be in the same item.
        assertTrue(dump(again), textList(itemWithText(again, "历史访问")).contains("杭州"));
        // each city once: the second load replaced the first
        assertEquals(1, ((SelectCityAdapter) again.getAdapter()).getData().stream()
                .filter(c -> c instanceof CityBean && "杭州".equals(((CityBean) c).getCityName())).count());
    }

    /**
     * Picks Shanghai as the city, feeds the map a camera stop, searches, picks a result and fills
     * the detail dialog. It then checks the returned address, detail and longitude.
     */
    @Test
    public void h9MapAddressSearchInPickedCityReturnsAddress() {
        passSignatureCheck();
        logIn();
        // the store form opens the map by its route; the map itself (AMap) does not render here
        ARouter.getInstance().build("/user/mapAddress").navigation();
        Activity map = startNext();
        assertTrue(map instanceof SelectMapLocationActivity);
        // Other activities may be started for a result first, so each poll takes the next one and
        // keeps only the city picker's intent.
        press(map.findViewById(R.id.ll_current));
        Intent[] picker = new Intent[1];
        await(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(map).getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent().getClassName().equals(SelectCityActivity.class.getName())) {
                picker[0] = started.intent;
            }
            return picker[0] != null;
        });
        assertNotNull(picker[0]);
        // The city is handed back with the picker's own result code and extras, just as a pick
        // there would return it.
        shadowOf(map).receiveResult(picker[0], SelectCityActivity.RESULT_SELECT_CITY, new Intent()
                .putExtra(SelectCityActivity.EXTRA_CITY_NAME, "上海").putExtra(SelectCityActivity.EXTRA_CITY_NUMBER, "310100"));

        // the map calls back when its camera stops (AMap renders nothing here): the places near its centre list
        ((SelectMapLocationActivity) map).onCameraChangeFinish(new CameraPosition(new LatLng(31.2390, 121.4990), 16, 0, 0));
        RecyclerView nearby = map.findViewById(R.id.rv_bottom);
        await(() -> itemWithText(nearby, "南京东路步行街") != null);
        assertNotNull(dump(nearby), itemWithText(nearby, "陆家嘴"));

        TextView search = map.findViewById(R.id.edt_search_address);
        // A touch-down is sent before the text is set, as a user's tap on the field would come
        // first.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        search.setText("人民");
        RecyclerView results = map.findViewById(R.id.rcl_address);
        await(() -> itemWithText(results, "人民广场") != null);
        assertNotNull(dump(results), itemWithText(results, "人民广场"));
        press(itemWithText(results, "人民广场"));
        Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.et_address_info)).setText("3号门");
        press(address.findViewById(R.id.tv_commit));
        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("人民广场", picked.getStringExtra(SelectMapLocationActivity.KEY_ADDRESS));
        assertEquals("3号门", picked.getStringExtra(SelectMapLocationActivity.KEY_ADDRESS_INFO));
        // The longitude comes back as a string with four decimals.
        assertEquals("121.4752", picked.getStringExtra(SelectMapLocationActivity.KEY_LON));
    }

    /** Mine tab, Settings, then its privacy row. */
    private static Activity openPrivacy() {
        Activity settings = openTool("设置");
        View row = settings.findViewById(R.id.rl_app_private_manager);
        assertEquals(View.VISIBLE, row.getVisibility());
        press(row);
        Activity privacy = startNext();
        assertTrue(privacy instanceof PrivateManagerActivity);
        return privacy;
    }
}
