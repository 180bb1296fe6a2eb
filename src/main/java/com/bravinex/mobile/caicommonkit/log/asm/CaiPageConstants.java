/*
 * Maps fully qualified Activity class names to the page names that logging records for them. A
 * static initializer fills one shared HashMap when the class is first initialized, so the table is
 * complete before getPageName can run and no setup call is needed. Most entries map a class name
 * to itself. A smaller set of the app's own screens map to short camel-case aliases such as
 * goodsDetail or buyPay. getPageName is a single exact-string lookup into that map, with no
 * fallback or pattern matching.
 */
package com.bravinex.mobile.caicommonkit.log.asm;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and a static lookup, so an instance adds nothing. The map is public and
 * mutable: any code that can reach it may add or replace entries after the static block runs.
 * getPageName reads that same map, so it sees such changes.
 */
public class CaiPageConstants {

    // Activity class name -> page name used in logs
    public static final Map<String, String> pageNames = new HashMap<>();

    static {
        // Entries come in two forms. Here the value is an alias, so getPageName of this class name
        // returns "goodsCouponClassifyList". Where the value equals the key, the class name comes
        // back unchanged. Either way a listed class yields a non-null result, while an unlisted
        // one yields null.
        pageNames.put("com.bravinex.cyhshop.ui.goods.coupon.classifyList.CouponClassifyProductActivity", "goodsCouponClassifyList");
        // Identity entry: the value is the key string itself, so this Activity is logged under its
        // full class name. Changing the value to an alias changes the page name every caller
        // receives for this class.
        pageNames.put("com.bravinex.cyhshop.ui.main.splash.SplashActivity", "com.bravinex.cyhshop.ui.main.splash.SplashActivity");
        // Keys are matched by exact, case-sensitive string equality in HashMap.get. If this
        // Activity is renamed or moved to another package, the lookup no longer finds "bindPhone"
        // and returns null.
        pageNames.put("com.bravinex.cyhshop.ui.login.bindPhone.BindPhoneLoginActivity", "bindPhone");
        pageNames.put("com.bravinex.cyhshop.ui.main.MainActivity", "com.bravinex.cyhshop.ui.main.MainActivity");
        // Keys are not limited to the app's own packages. Classes from bundled libraries are
        // listed too, each with an identity value, so they resolve to their own names instead of
        // null.
        pageNames.put("com.alipay.mobile.nebulaappproxy.activity.MiniProgramOpenSettingActivity", "com.alipay.mobile.nebulaappproxy.activity.MiniProgramOpenSettingActivity");
        pageNames.put("com.bravinex.cyhshop.ui.market.coupon.myList.CouponActivity", "myRedPacket");
        pageNames.put("com.bravinex.mobile.caicommonkit.core.router.SchemeActivity", "com.bravinex.mobile.caicommonkit.core.router.SchemeActivity");
        pageNames.put("com.bravinex.mobile.caicommonkit.h5.old_container.OldH5Activity", "com.bravinex.mobile.caicommonkit.h5.old_container.OldH5Activity");
        pageNames.put("com.mobile.auth.gatewayauth.PrivacyDialogActivity", "com.mobile.auth.gatewayauth.PrivacyDialogActivity");
        pageNames.put("com.bravinex.cyhshop.ui.overdraft.records.OverdraftRecordsActivity", "com.bravinex.cyhshop.ui.overdraft.records.OverdraftRecordsActivity");
        pageNames.put("com.bravinex.cyhshop.ui.order.activity.RefundSelectActivity", "com.bravinex.cyhshop.ui.order.activity.RefundSelectActivity");
        pageNames.put("com.bravinex.mobile.caibusinesskit.push.UmAssistActivity", "com.bravinex.mobile.caibusinesskit.push.UmAssistActivity");
        pageNames.put("com.bravinex.cyhshop.wxapi.WXPayEntryActivity", "com.bravinex.cyhshop.wxapi.WXPayEntryActivity");
        // The lookup does not walk the class hierarchy. A subclass of a listed base class passes
        // its own name, and it matches only if that exact name has its own entry.
        pageNames.put("com.j256.ormlite.android.apptools.OrmLiteBaseListActivity", "com.j256.ormlite.android.apptools.OrmLiteBaseListActivity");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5TransLandscapeActivity", "com.alipay.mobile.nebulacore.ui.H5TransLandscapeActivity");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5FileChooserActivity", "com.alipay.mobile.nebulacore.ui.H5FileChooserActivity");
        pageNames.put("com.bravinex.cyhshop.ui.buy.shoppingCart.SubShoppingCartActivity", "com.bravinex.cyhshop.ui.buy.shoppingCart.SubShoppingCartActivity");
        pageNames.put("com.alipay.mobile.quinox.preload.PreloadFragmentActivity", "com.alipay.mobile.quinox.preload.PreloadFragmentActivity");
        // Nested classes are keyed in binary form, with '$' between the outer and inner names, as
        // Class.getName returns them. The canonical form with '.' in that place is a different
        // string and would not match.
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity5", "com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity5");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity4", "com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity4");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity3", "com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity3");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity2", "com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity2");
        // Each numbered nested variant needs its own key, because there is no prefix matching. A
        // variant missing from this block returns null even when its siblings resolve.
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity1", "com.alipay.mobile.nebulacore.ui.H5Activity$H5Activity1");
        pageNames.put("com.bravinex.cyhshop.scanecode.ActivityScanerCode", "com.bravinex.cyhshop.scanecode.ActivityScanerCode");
        pageNames.put("com.bravinex.cyhshop.ui.simple.SimpleActivity", "com.bravinex.cyhshop.ui.simple.SimpleActivity");
        pageNames.put("com.alipay.mobile.nebulaappproxy.ipc.H5ProcessTransActivity", "com.alipay.mobile.nebulaappproxy.ipc.H5ProcessTransActivity");
        // Identity entries like this one exist only so the lookup returns non-null. Removing one
        // makes getPageName return null for that class, and every caller must already handle that
        // case.
        pageNames.put("com.amap.api.maps.offlinemap.OfflineMapActivity", "com.amap.api.maps.offlinemap.OfflineMapActivity");
        pageNames.put("com.alipay.mobile.nebulacore.wallet.H5WalletBaseActivity", "com.alipay.mobile.nebulacore.wallet.H5WalletBaseActivity");
        pageNames.put("com.umeng.message.inapp.UmengSplashMessageActivity", "com.umeng.message.inapp.UmengSplashMessageActivity");
        pageNames.put("com.alipay.sdk.app.PayResultActivity", "com.alipay.sdk.app.PayResultActivity");
        pageNames.put("com.alipay.sdk.app.H5PayActivity", "com.alipay.sdk.app.H5PayActivity");
        // Order screens are split: this detail page keeps its full class name, while the order
        // list below logs as "orderList". Pages in the same area can therefore use either form.
        pageNames.put("com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity", "com.bravinex.cyhshop.ui.order.detail.OrderDetailActivity");
        pageNames.put("com.xiaomi.mipush.sdk.NotificationClickedActivity", "com.xiaomi.mipush.sdk.NotificationClickedActivity");
        // Purchase-flow aliases share a "buy" prefix (buyMakeOrder, buyCommit, buyPay, buyNewPay,
        // buyPayResult). Nothing enforces this: the value is returned verbatim.
        pageNames.put("com.bravinex.cyhshop.ui.buy.makeOrder.MakeOrderActivity", "buyMakeOrder");
        pageNames.put("com.bravinex.mobile.caicommonkit.core.common.PermissionTransActivity", "com.bravinex.mobile.caicommonkit.core.common.PermissionTransActivity");
        pageNames.put("com.huawei.hms.activity.EnableServiceActivity", "com.huawei.hms.activity.EnableServiceActivity");
        pageNames.put("com.alipay.sdk.app.AlipayResultActivity", "com.alipay.sdk.app.AlipayResultActivity");
        // An alias replaces the class name completely. Any consumer that expects a dotted class
        // name must cope with short values such as "goodsDetail".
        pageNames.put("com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity", "goodsDetail");
        pageNames.put("io.flutter.app.FlutterFragmentActivity", "io.flutter.app.FlutterFragmentActivity");
        pageNames.put("com.bravinex.cyhshop.ui.market.classify.MarketClassifyActivity", "specialGoods");
        // This key contains '$8$1', the binary-name shape of a local class declared inside an
        // anonymous class. It matches only if the caller passes exactly that getName() string,
        // numbering included.
        pageNames.put("com.alipay.mobile.quinox.application.LauncherApplicationWrapper$8$1PreloadEmptyActivity", "com.alipay.mobile.quinox.application.LauncherApplicationWrapper$8$1PreloadEmptyActivity");
        pageNames.put("com.vivo.push.sdk.service.LinkProxyActivity", "com.vivo.push.sdk.service.LinkProxyActivity");
        pageNames.put("com.eg.android.AlipayGphone.AlipayLogin", "com.eg.android.AlipayGphone.AlipayLogin");
        // Aliases need not echo the class name: GetCouponsActivity logs as "drawCoupons". A search
        // of logs by class name will not find this page.
        pageNames.put("com.bravinex.cyhshop.ui.market.getcoupons.GetCouponsActivity", "drawCoupons");
        pageNames.put("com.alipay.mobile.nebulacore.wallet.H5DevAppActivity", "com.alipay.mobile.nebulacore.wallet.H5DevAppActivity");
        pageNames.put("com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity", "com.bravinex.cyhshop.ui.market.coupon.availableCommitList.AvailableCommitListActivity");
        pageNames.put("com.bravinex.cyhshop.ui.buy.addNote.AddNoteActivity", "com.bravinex.cyhshop.ui.buy.addNote.AddNoteActivity");
        pageNames.put("com.umeng.message.notify.UPushMessageNotifyActivity", "com.umeng.message.notify.UPushMessageNotifyActivity");
        // Another key in a different package also ends in PayResultActivity and maps to itself.
        // Only the full name tells the two apart, which is why bare simple names cannot serve as
        // keys.
        pageNames.put("com.bravinex.cyhshop.ui.buy.payResult.PayResultActivity", "buyPayResult");
        pageNames.put("com.bravinex.cyhshop.ui.simple.ApplyConcealActivity", "com.bravinex.cyhshop.ui.simple.ApplyConcealActivity");
        pageNames.put("com.bravinex.mobile.caibusinesskit.push.index.CaiMessageCenterActivity", "com.bravinex.mobile.caibusinesskit.push.index.CaiMessageCenterActivity");
        pageNames.put("com.alipay.mobile.quinox.LauncherActivity", "com.alipay.mobile.quinox.LauncherActivity");
        // Framework base classes are listed with identity values. They match only when the name
        // passed in is the base class itself, not an Activity that extends it.
        pageNames.put("androidx.appcompat.app.AppCompatActivity", "androidx.appcompat.app.AppCompatActivity");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5Activity", "com.alipay.mobile.nebulacore.ui.H5Activity");
        pageNames.put("com.alipay.mobile.aompfilemanager.pdf.PdfViewer", "com.alipay.mobile.aompfilemanager.pdf.PdfViewer");
        pageNames.put("com.vivo.push.sdk.LinkProxyClientActivity", "com.vivo.push.sdk.LinkProxyClientActivity");
        pageNames.put("com.bravinex.cyhshop.ui.user.setting.PermissionManagerActivity", "com.bravinex.cyhshop.ui.user.setting.PermissionManagerActivity");
        // The two login screens are treated differently. This one logs as "login", while
        // LoginActivity in the same package maps to its full name, so their log records are not
        // merged.
        pageNames.put("com.bravinex.cyhshop.ui.login.index.VerifyCodeLoginActivity", "login");
        pageNames.put("com.bravinex.baselib.utils.primission.PermissionsActivity", "com.bravinex.baselib.utils.primission.PermissionsActivity");
        pageNames.put("com.bravinex.mobile.caibusinesskit.push.list.CaiMessageListActivity", "com.bravinex.mobile.caibusinesskit.push.list.CaiMessageListActivity");
        // OverdraftDetailActivity logs as "debt", while OverdraftRecordsActivity above keeps its
        // full class name. The two overdraft pages therefore look unrelated in logs.
        pageNames.put("com.bravinex.cyhshop.ui.overdraft.detail.OverdraftDetailActivity", "debt");
        pageNames.put("com.alipay.mobile.quinox.preload.PreloadFodderActivity", "com.alipay.mobile.quinox.preload.PreloadFodderActivity");
        // Location and city selection both get aliases ("selectMapAddress" here, "selectCity"
        // below), so each picker is logged under its own short name.
        pageNames.put("com.bravinex.cyhshop.ui.user.activity.SelectMapLocationActivity", "selectMapAddress");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5TransActivity", "com.alipay.mobile.nebulacore.ui.H5TransActivity");
        pageNames.put("com.bravinex.mobile.caicommonkit.ui.mvp.kotlin.CaiKVActivity", "com.bravinex.mobile.caicommonkit.ui.mvp.kotlin.CaiKVActivity");
        pageNames.put("com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity", "com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity");
        pageNames.put("com.bravinex.cyhshop.ui.user.accountBind.AccountBindActivity", "com.bravinex.cyhshop.ui.user.accountBind.AccountBindActivity");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity4", "com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity4");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity5", "com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity5");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity2", "com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity2");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity3", "com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity3");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity0", "com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity0");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity1", "com.alipay.mobile.nebulacore.ui.H5TransActivity$H5TransActivity1");
        pageNames.put("com.alipay.sdk.app.H5AuthActivity", "com.alipay.sdk.app.H5AuthActivity");
        pageNames.put("com.bravinex.cyhshop.ui.user.setting.PrivateManagerActivity", "com.bravinex.cyhshop.ui.user.setting.PrivateManagerActivity");
        pageNames.put("com.bravinex.cyhshop.wxapi.WXEntryActivity", "com.bravinex.cyhshop.wxapi.WXEntryActivity");
        // Returns "orderList" for the order list; the order detail page above returns its full
        // class name.
        pageNames.put("com.bravinex.cyhshop.ui.order.list.OrderListActivity", "orderList");
        pageNames.put("com.alipay.mobile.quinox.activity.StubActivity", "com.alipay.mobile.quinox.activity.StubActivity");
        pageNames.put("com.bravinex.cyhshop.ui.main.guide.GuideActivity", "com.bravinex.cyhshop.ui.main.guide.GuideActivity");
        // FlutterFragmentActivity and FlutterActivity each appear under two packages,
        // io.flutter.app and io.flutter.embedding.android. All four keys map to themselves, so
        // whichever class the caller passes resolves.
        pageNames.put("io.flutter.embedding.android.FlutterFragmentActivity", "io.flutter.embedding.android.FlutterFragmentActivity");
        pageNames.put("com.bravinex.cyhshop.ui.user.storeAuth.StoreAuthActivity", "storeAuth");
        pageNames.put("com.alipay.mobile.core.loading.impl.LoadingPage", "com.alipay.mobile.core.loading.impl.LoadingPage");
        pageNames.put("com.idlefish.flutterboost.containers.FlutterBoostActivity", "com.idlefish.flutterboost.containers.FlutterBoostActivity");
        pageNames.put("com.bravinex.mobile.caicommonkit.h5.CaiH5FileChooserActivity", "com.bravinex.mobile.caicommonkit.h5.CaiH5FileChooserActivity");
        pageNames.put("com.alipay.mobile.nebulaappproxy.inside.contact.H5ContactTransparentActivity", "com.alipay.mobile.nebulaappproxy.inside.contact.H5ContactTransparentActivity");
        pageNames.put("io.flutter.app.FlutterActivity", "io.flutter.app.FlutterActivity");
        pageNames.put("com.alipay.mobile.nebulaappproxy.inside.account.AlipayMiniProgramAuthActivity", "com.alipay.mobile.nebulaappproxy.inside.account.AlipayMiniProgramAuthActivity");
        pageNames.put("com.mpaas.tinyapi.city.view.CitySelectActivity", "com.mpaas.tinyapi.city.view.CitySelectActivity");
        // Refund pages use aliases ("refundDetail" here, "refundApply" below), but
        // RefundSelectActivity maps to its full name. Only two of the three refund screens get
        // short names.
        pageNames.put("com.bravinex.cyhshop.ui.order.refund.detail.RefundDetailActivity", "refundDetail");
        pageNames.put("com.amap.api.offlineservice.AMapPermissionActivity", "com.amap.api.offlineservice.AMapPermissionActivity");
        pageNames.put("com.j256.ormlite.android.apptools.OrmLiteBaseTabActivity", "com.j256.ormlite.android.apptools.OrmLiteBaseTabActivity");
        pageNames.put("com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity", "com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5NebulaAppActivity", "com.alipay.mobile.nebulacore.ui.H5NebulaAppActivity");
        pageNames.put("com.huawei.hms.support.api.push.TransActivity", "com.huawei.hms.support.api.push.TransActivity");
        pageNames.put("com.alipay.mobile.framework.app.ui.BaseFragmentActivity", "com.alipay.mobile.framework.app.ui.BaseFragmentActivity");
        pageNames.put("com.alipay.mobile.h5plugin.H5MapActivity", "com.alipay.mobile.h5plugin.H5MapActivity");
        pageNames.put("com.j256.ormlite.android.apptools.OrmLiteBaseActivity", "com.j256.ormlite.android.apptools.OrmLiteBaseActivity");
        // These two ComponentActivity keys differ only in package. HashMap keeps both because the
        // strings are unequal.
        pageNames.put("androidx.activity.ComponentActivity", "androidx.activity.ComponentActivity");
        pageNames.put("androidx.core.app.ComponentActivity", "androidx.core.app.ComponentActivity");
        pageNames.put("com.bravinex.mobile.caibusinesskit.login.wechat.CaiWXCallbackActivity", "com.bravinex.mobile.caibusinesskit.login.wechat.CaiWXCallbackActivity");
        // Maps SettingActivity to "setting". The other settings screens in that package keep their
        // full class names, so only this one logs under a short name.
        pageNames.put("com.bravinex.cyhshop.ui.user.setting.SettingActivity", "setting");
        pageNames.put("com.alipay.mobile.framework.app.ui.BaseActivity", "com.alipay.mobile.framework.app.ui.BaseActivity");
        pageNames.put("com.mpaas.tinyapi.location.view.H5ChooseLocationActivity", "com.mpaas.tinyapi.location.view.H5ChooseLocationActivity");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5MainProcTinyActivity", "com.alipay.mobile.nebulacore.ui.H5MainProcTinyActivity");
        // Aliases are not checked for uniqueness across keys. If two keys shared a value, both
        // pages would log under one name and the result could not tell them apart. Each alias in
        // this block appears once.
        pageNames.put("com.bravinex.cyhshop.ui.goods.coupon.availableList.CouponProductActivity", "goodsCouponAvailableList");
        pageNames.put("com.xiaomi.mipush.sdk.BridgeActivity", "com.xiaomi.mipush.sdk.BridgeActivity");
        pageNames.put("com.bravinex.cyhshop.ui.user.activity.SelectCityActivity", "selectCity");
        pageNames.put("com.alipay.mobile.framework.app.ui.QuinoxActivity", "com.alipay.mobile.framework.app.ui.QuinoxActivity");
        pageNames.put("com.bravinex.cyhshop.common.h5.OtherH5Activity", "com.bravinex.cyhshop.common.h5.OtherH5Activity");
        pageNames.put("com.bravinex.cyhshop.ui.user.updateReceiver.UpdateReceiverActivity", "com.bravinex.cyhshop.ui.user.updateReceiver.UpdateReceiverActivity");
        pageNames.put("com.xiaomi.mipush.sdk.help.HelpActivity", "com.xiaomi.mipush.sdk.help.HelpActivity");
        pageNames.put("com.uuzuche.lib_zxing.activity.CaptureActivity", "com.uuzuche.lib_zxing.activity.CaptureActivity");
        pageNames.put("com.umeng.message.UmengNotifyClickActivity", "com.umeng.message.UmengNotifyClickActivity");
        pageNames.put("com.j256.ormlite.android.apptools.OrmLiteBaseActivityGroup", "com.j256.ormlite.android.apptools.OrmLiteBaseActivityGroup");
        pageNames.put("com.alipay.mobile.liteprocess.LiteProcessActivity", "com.alipay.mobile.liteprocess.LiteProcessActivity");
        // Identity value, unlike VerifyCodeLoginActivity's "login" alias above.
        pageNames.put("com.bravinex.cyhshop.ui.login.index.LoginActivity", "com.bravinex.cyhshop.ui.login.index.LoginActivity");
        pageNames.put("com.bravinex.mobile.caicommonkit.ui.common.CaiActivity", "com.bravinex.mobile.caicommonkit.ui.common.CaiActivity");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5NetworkCheckActivity", "com.alipay.mobile.nebulacore.ui.H5NetworkCheckActivity");
        pageNames.put("com.alipay.mobile.nebula.appcenter.apphandler.loadingview.H5LoadingActivity", "com.alipay.mobile.nebula.appcenter.apphandler.loadingview.H5LoadingActivity");
        // The numbered variants appear here from 5 down to 1, while the H5TransActivity variants
        // are in no set order. Order in the static block has no effect on lookups, since HashMap
        // neither keeps nor uses insertion order.
        pageNames.put("com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity5", "com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity5");
        pageNames.put("com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity4", "com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity4");
        pageNames.put("com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity3", "com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity3");
        pageNames.put("com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity2", "com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity2");
        pageNames.put("com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity1", "com.alipay.mobile.liteprocess.LiteProcessActivity$LiteProcessActivity1");
        pageNames.put("io.flutter.embedding.android.FlutterActivity", "io.flutter.embedding.android.FlutterActivity");
        pageNames.put("com.alipay.mobile.nebulacore.dev.ui.H5BugMeSettingsActivity", "com.alipay.mobile.nebulacore.dev.ui.H5BugMeSettingsActivity");
        pageNames.put("com.bravinex.cyhshop.ui.order.activity.RefundApplyActivity", "refundApply");
        pageNames.put("com.alipay.sdk.app.APayEntranceActivity", "com.alipay.sdk.app.APayEntranceActivity");
        pageNames.put("com.umeng.message.component.UmengNotificationClickActivity", "com.umeng.message.component.UmengNotificationClickActivity");
        pageNames.put("androidx.fragment.app.FragmentActivity", "androidx.fragment.app.FragmentActivity");
        pageNames.put("com.bravinex.cyhshop.ui.user.setting.AboutUsActivity", "com.bravinex.cyhshop.ui.user.setting.AboutUsActivity");
        // SearchGoodsActivity maps to "searchGoods". This is one of the few screens whose alias is
        // simply the class name minus the "Activity" suffix, in lower camel case.
        pageNames.put("com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity", "searchGoods");
        pageNames.put("com.alipay.sdk.app.H5OpenAuthActivity", "com.alipay.sdk.app.H5OpenAuthActivity");
        pageNames.put("com.taobao.agoo.BaseNotifyClickActivity", "com.taobao.agoo.BaseNotifyClickActivity");
        pageNames.put("com.alipay.mobile.nebulacore.ui.H5MainProcTinyTransActivity", "com.alipay.mobile.nebulacore.ui.H5MainProcTinyTransActivity");
        pageNames.put("com.alipay.mobile.nebula.activity.H5BaseActivity", "com.alipay.mobile.nebula.activity.H5BaseActivity");
        pageNames.put("com.alipay.mobile.framework.app.ui.BaseAppCompatActivity", "com.alipay.mobile.framework.app.ui.BaseAppCompatActivity");
        // PayTransparentActivity maps to "buyNewPay" and SelectPayActivity below maps to "buyPay",
        // so the two payment screens stay distinct in logs.
        pageNames.put("com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity", "buyNewPay");
        pageNames.put("com.bravinex.baselib.base.YCBaseActivity", "com.bravinex.baselib.base.YCBaseActivity");
        pageNames.put("com.cmic.sso.sdk.view.LoginAuthActivity", "com.cmic.sso.sdk.view.LoginAuthActivity");
        pageNames.put("com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity", "buyCommit");
        pageNames.put("com.alipay.mobile.framework.app.ui.QuinoxFragmentActivity", "com.alipay.mobile.framework.app.ui.QuinoxFragmentActivity");
        pageNames.put("io.flutter.plugins.urllauncher.WebViewActivity", "io.flutter.plugins.urllauncher.WebViewActivity");
        // The receiver list gets an alias, while UpdateReceiverActivity above keeps its full name.
        pageNames.put("com.bravinex.cyhshop.ui.user.receiver.ReceiverListActivity", "receiverList");
        pageNames.put("com.bravinex.cyhshop.ui.buy.pay.SelectPayActivity", "buyPay");
        pageNames.put("com.mobile.auth.gatewayauth.LoginAuthActivity", "com.mobile.auth.gatewayauth.LoginAuthActivity");
        // Last put in the block. If any key here repeated an earlier one, HashMap.put would
        // replace the earlier value, so the entry that comes last in source order would win.
        pageNames.put("com.huawei.hms.activity.BridgeActivity", "com.huawei.hms.activity.BridgeActivity");
    }

    /**
     * Returns the logged page name for an Activity, or null when its class is not listed here.
     * Callers have to handle null. The argument must be the fully qualified binary name, including
     * the package and any '$' parts. A bare simple name such as "MainActivity" matches no key
     * here and returns null.
     */
    @Nullable
    public static String getPageName(String className) {
        // HashMap.get hashes the string and compares candidates with equals, so the lookup costs
        // the same however many entries are listed. A null argument returns null because the
        // static block puts no null key, and an empty string finds no entry either. No trimming or
        // normalising is done, so surrounding spaces or '.' in place of '$' return null.
        return pageNames.get(className);
    }

}
