/*
 * Checkout screen that turns the SKU ids passed in by the router into a server-side settlement and
 * then hands the order to a payment screen. initData asks the presenter for a pre-pay settlement
 * built from mSkuIds, the chosen coupon, the receiver and the last settleId. The presenter answers
 * through showSettleInfo, which stores settleInfo and redraws the address, goods, total, banner
 * and push rows. The coupon dialog, EventBus events, onNewIntent and onResume re-run initData, so
 * every change is priced by the server. submitOrder then builds a PayOrderRequest from the latest
 * settleInfo and the SKU ids the server returned.
 */
package com.bravinex.cyhshop.ui.buy.commit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.utils.CountDownTimerUtils;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.dialog.MessageInfoDialog2;
import com.bravinex.cyhshop.dialog.SureMessageDialog;
import com.bravinex.cyhshop.ui.buy.adapter.SettleInfoAdapter;
import com.bravinex.cyhshop.ui.buy.adapter.ShopGroupAdapter;
import com.bravinex.cyhshop.ui.buy.bean.GoodsBean;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderRequest;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderRequestExtra;
import com.bravinex.cyhshop.ui.buy.bean.PrePayBean;
import com.bravinex.cyhshop.ui.buy.bean.PrePayOrderRequest;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.ui.buy.commit.di.BuyCommitModule;
import com.bravinex.cyhshop.ui.buy.commit.di.DaggerBuyCommitComponent;
import com.bravinex.cyhshop.ui.buy.dialog.AvailableCouponDialog;
import com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity;
import com.bravinex.cyhshop.ui.buy.pay.SelectPayActivity;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;
import com.bravinex.cyhshop.ui.market.bean.PayCouponTitle;
import com.bravinex.cyhshop.ui.market.bean.ProductPayCouponRequest;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.receiver.ReceiverListActivity;
import com.bravinex.cyhshop.utils.MaxTextLengthFilter;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiKeyboardUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提交订单
 */
@CaiLogPage(name = "buyCommit")
@Route(path = "/buy/commit")
public class BuyCommitActivity extends YCBaseActivity<BuyCommitContract.IView, BuyCommitPresentImpl> implements BuyCommitContract.IView {

  /**
   * Request code for the receiver picker; onActivityResult matches on it to read the chosen
   * receiver back.
   */
  public static final int REQUEST_RECEIVER = 0x64;
  public static final int REQUEST_PAY = 0x65;
  @BindView(R.id.tv_center)        BoldTextView              tvCenter;
  @BindView(R.id.view_status_bar)  View                      statusBar;
  @BindView(R.id.rl_title)         RelativeLayout            rlTitle;
  @BindView(R.id.iv_push)          AppCompatImageView        ivPush;
  @BindView(R.id.tv_push)          AppCompatTextView         tvPush;
  @BindView(R.id.ll_push)          CaiUILinearLayout         llPush;
  @BindView(R.id.ll_buy_address)   LinearLayout              llBuyAddress;
  @BindView(R.id.tv_receiver_info) BoldTextView              tvReceiverInfo;
  @BindView(R.id.tv_shop_name)     TextView                  tvShopName;
  @BindView(R.id.user_row)         RecyclerView              rcvUserRow;
  @BindView(R.id.rcv_shop_goods)   RecyclerView              rcvShopGoods;
  @BindView(R.id.user_row_bottom)  RecyclerView              rcvUserRowBottom;
  @BindView(R.id.edit_buy_note)    EditText                  editBuyNote;
  @BindView(R.id.tv_pay_money)     TextView                  tvPayMoney;
  @BindView(R.id.tv_buy)           TextView                  tvBuy;
  @BindView(R.id.tv_buy_commit_tip) TextView                  tvBuyCommitTip;
  @BindView(R.id.ll_buy_commit_tip) LinearLayout              llBuyCommitTip;
  @BindView(R.id.ll_buy_note)      LinearLayout              llBuyNote;
  /**
   * skuId列表
   */
  @Autowired(name = "skuArray",desc = "skuIds json") List<String> mSkuIds;
  /**
   * SKU ids the server accepted in the last settlement, refilled in showSettleInfo. These, not
   * mSkuIds, go into the submit and coupon requests, so an empty list blocks both.
   */
  private final List<Integer> skuIds = new ArrayList<>();

  /**
   * The current receiver. It is either seeded from the settlement's user info or replaced by the
   * picker result, and its shopPersonId is sent with each pre-pay and submit request.
   */
  private ReceiverBean                         receiver;
  /**
   * 待结算订单号
   */
  private String                               settleId            = "";
  /**
   * Serial of the selected coupon. The dialog callback sets it before re-pricing, and
   * showSettleInfo then overwrites it with the serial the server actually applied.
   */
  private String                               couponSerial;
  private SettleInfo                           settleInfo;
  private boolean                              useCoupon           = true;
  //用户信息行
  private List<SettleInfo.Rows>                rows                = new ArrayList<>();
  private SettleInfoAdapter                    rowsAdapter         = new SettleInfoAdapter(rows);
  //自定义标签
  private List<SettleInfo.Rows>                customRows          = new ArrayList<>();
  private SettleInfoAdapter                    customRowsAdapter   = new SettleInfoAdapter(customRows);
  private List<SettleInfo.ItemGroups>          itemGroups          = new ArrayList<>();
  private ShopGroupAdapter                     itemGroupAdapter    = new ShopGroupAdapter(itemGroups);
  private AvailableCouponDialog                couponDialog;
  private MessageInfoDialog2 popupDialog;
  private CountDownTimerUtils countDownTimer;
  /**
   * Set when an event asks for a refresh; onResume fetches again while it is set and then clears
   * it.
   */
  private boolean needRefresh;

  /**
   * 启动提交订单界面
   */
  public static void start(Context context, List<String> skuIds) {
    // The list is stored under "skuArray" so that the generated injector can parse it back into
    // mSkuIds.
    ARouter.getInstance().build("/buy/commit")
            .withObject("skuArray", skuIds)
            .navigation(context);
  }

  /**
   * 提交订单
   */
  private void submitOrder() {
    // skuIds is only filled inside showSettleInfo after settleInfo is assigned. A non-empty list
    // therefore guarantees that settleInfo, used below, is set.
    if(skuIds.isEmpty()){
      CaiToast.showShortMessage("请返回购物车重新挑选商品");
      return;
    }
    PayOrderRequest orderRequest = new PayOrderRequest();
    orderRequest.setSerial(couponSerial);
    orderRequest.setAnnotation(editBuyNote.getText().toString().trim());
    orderRequest.setBuyType(2);
    orderRequest.setShopId(UserUtils.getStoreCode());
    if (null != receiver) {
      orderRequest.setShopPersonId(CaiNumUtils.toInt(receiver.getShopPersonId()));
    }
    orderRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
    orderRequest.setSkuIds(skuIds);
    orderRequest.setEstimateSendDate(settleInfo.estimateSendTimeText);
    orderRequest.setBuildOrderInfo(getPrePayOrderInfo());
    if (ConfigHelper.isPayWaysEnabled()) {
      // -1 means the push row is hidden. Otherwise it is 1 when the switch is selected and 0 when
      // not, taken from the toggle state the user last left.
      int pushStatus = -1;
      if (llPush.getVisibility() == View.VISIBLE) {
        pushStatus = ivPush.isSelected() ? 1 : 0;
      }
      //跳转到透明支付页
      PayTransparentActivity.launchSubmitOrder(this, orderRequest, settleId, settleInfo.money == null ? "" : settleInfo.money.payMoney, "", pushStatus);
    } else {
      //跳转到支付页
      SelectPayActivity.startForOrder(this, orderRequest, settleId, settleInfo.money == null ? "" : settleInfo.money.payMoney, "");
    }
    //点击埋点
    HashMap<String, Object> map = new HashMap<>();
    map.put("orderID", settleId);
    ChsLogClickUtil.reportEventLevelTwoWithParams("submitOrder", map);
  }

  /**
   * 预支付订单信息
   */
  private PayOrderRequestExtra getPrePayOrderInfo() {
    // Snapshot of the amounts and goods the user confirmed. With no settlement yet it returns an
    // empty extra instead of failing.
    PayOrderRequestExtra requestExtra = new PayOrderRequestExtra();
    if (settleInfo == null) {
      return requestExtra;
    }
    if (settleInfo.money != null) {
      PrePayBean.Money money = new PrePayBean.Money();
      money.setTotalMoney(settleInfo.money.totalMoney);
      money.setRedpaperMoney(settleInfo.money.redpaperMoney);
      // The fen amount is turned into a string by concatenation, because this setter takes text
      // while the pay fen value is passed as is.
      money.setRedpaperMoneyFen("" + settleInfo.money.redpaperMoneyFen);
      money.setPayMoney(settleInfo.money.payMoney);
      money.setPayMoneyFen(settleInfo.money.payMoneyFen);
      requestExtra.setMoney(money);
    }

    List<GoodsBean> goodsList = new ArrayList<>();
    // Flattens every shop group into one goods list. For example, groups with 2 and 1 SKUs give 3
    // GoodsBean entries in group order. itemGroups and each skuList must be non-null here.
    for (SettleInfo.ItemGroups group : settleInfo.itemGroups) {
      for (SettleInfo.ItemGroups.SkuList preSkuResp : group.skuList) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setSkuId(preSkuResp.skuId);
        goodsBean.setSalePrice(preSkuResp.salePrice);
        goodsBean.setNum(preSkuResp.num);
        goodsList.add(goodsBean);
      }
    }
    requestExtra.setSkuList(goodsList);
    return requestExtra;
  }

  private void requestPrePayOrder() {
    PrePayOrderRequest prePayOrderRequest = new PrePayOrderRequest();
    // The pre-pay request uses the string ids from the intent, while submit uses the server's
    // integer skuIds.
    prePayOrderRequest.setSkuIds(mSkuIds);
    prePayOrderRequest.setCouponSerial(this.couponSerial);
    prePayOrderRequest.setUseCoupon(useCoupon);
    prePayOrderRequest.setSettleId(settleId);
    // An empty receiver id lets the server choose, and the user info it returns then seeds a
    // default receiver.
    prePayOrderRequest.setReceiverId(receiver == null ? "" : "" + receiver.getShopPersonId());
    presenter.prePayOrder(prePayOrderRequest);
  }

  private void startCountDown(TextView textView, long countTime,int rich,String action) {
    // Cancelling first keeps only one timer writing into the text view when the banner is
    // refreshed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    // countTime is in seconds and the timer takes milliseconds with a one-second tick. For
    // example, 90 seconds becomes 90000 ms counted down in 1000 ms steps.
    countDownTimer = new CountDownTimerUtils(textView, countTime * 1000, 1000,rich,action);
    countDownTimer.start();
  }

  private void updateBannerTip() {
    // Called only after settleInfo is assigned. With no banner info the tip row keeps its previous
    // visibility.
    SettleInfo.BannerInfoResp bannerInfoResp = settleInfo.bannerInfo;
    if (null == bannerInfoResp) {
      return;
    }
    if (bannerInfoResp.showBannerText == true) {
      llBuyCommitTip.setVisibility(View.VISIBLE);
      Integer distanceNextStatusSeconds = settleInfo.bannerInfo.distanceNextStatusSeconds;
      // A positive remaining time shows a live countdown with the banner text. A null or zero
      // value shows the plain text with no timer.
      if (distanceNextStatusSeconds != null && distanceNextStatusSeconds > 0) {
        startCountDown(tvBuyCommitTip, settleInfo.bannerInfo.distanceNextStatusSeconds,7,bannerInfoResp.bannerText);
      } else {
        tvBuyCommitTip.setText(bannerInfoResp.bannerText);
      }
    } else {
      llBuyCommitTip.setVisibility(View.GONE);
    }
  }

  private void updateTotal() {
    RichTextBean total = settleInfo.total;
    // Without a total the previous amount stays on screen.
    if (total == null) {
      return;
    }
    SpanUtils.setRichTextWithLabel(tvPayMoney, total, false, SpanUtils.LabelAlign.LEFT, null);
  }

  private void updateItemGroups() {
    List<SettleInfo.ItemGroups> tempData = settleInfo.itemGroups;
    // A null or empty group list returns early, so the goods shown from an earlier settlement stay
    // visible.
    if (tempData == null || tempData.size() == 0) {
      return;
    }
    // The adapter holds this same list instance, so it is cleared and refilled in place rather
    // than reassigned.
    itemGroups.clear();
    itemGroups.addAll(tempData);
    itemGroupAdapter.notifyDataSetChanged();
  }

  private void updatePushSwitch() {
    SettleInfo.PushSwitchInfo pushSwitchInfo = settleInfo.pushSwitchInfo;
    if (pushSwitchInfo == null) {
      llPush.setVisibility(View.GONE);
    } else {
      llPush.setVisibility(View.VISIBLE);
      // Only status 1 starts the switch as selected; any other value starts it unselected.
      ivPush.setSelected(pushSwitchInfo.getStatus() == 1);
      tvPush.setText(pushSwitchInfo.getText());
    }
  }

  private void updateReceiverInfo() {
    // receiver must be non-null here because it is dereferenced directly. The line is hidden only
    // when both name and mobile are empty; otherwise it shows the label, name, a tab and the
    // mobile.
    if (TextUtils.isEmpty(receiver.getLinkmanName()) && TextUtils.isEmpty(receiver.getMobile())) {
      tvReceiverInfo.setVisibility(View.GONE);
    } else {
      tvReceiverInfo.setVisibility(View.VISIBLE);
      tvReceiverInfo.setText(new StringBuilder().append(getString(R.string.receiver_label)).append(receiver.getLinkmanName()).append("\t").append(receiver.getMobile()));
    }
  }

  private void updateUserInfo() {
    SettleInfo.UserInfo userInfo = settleInfo.userInfo;
    // With no user info the whole address section is hidden, and the info rows and custom rows
    // below are left as they were.
    llBuyAddress.setVisibility(userInfo == null ? View.GONE : View.VISIBLE);
    if (userInfo == null) {return;}
    // A default receiver is built only when none exists yet, so a receiver picked in the list
    // survives later refreshes.
    if (receiver == null) {
      receiver = new ReceiverBean();
      receiver.setIfDefault(true);
      receiver.setLinkmanName(userInfo.receiverName);
      receiver.setMobile(userInfo.receiverMobile);
      receiver.setShopPersonId(CaiStringUtils.nullToEmpty(String.valueOf(userInfo.receiverId)));
    }
    tvShopName.setText(userInfo.shopName);
    rows.clear();
    rows.addAll(userInfo.rows);
    rowsAdapter.notifyDataSetChanged();

    customRows.clear();
    // The custom rows hold clickable entries such as the coupon row; their click handler is
    // registered in initListeners.
    customRows.addAll(settleInfo.customRows);
    customRowsAdapter.notifyDataSetChanged();

    updateReceiverInfo();
  }

  @Override
  protected void initData() {
    // The loading indicator is hidden in onComplete. This method is also the common refresh path
    // called from the coupon, event and new-intent handlers.
    showLoading("");
    requestPrePayOrder();
  }

  @Override
  protected void initListeners() {
    CaiKeyboardUtils.hideSoftInput(this);
    rlTitle.setBackgroundResource(R.drawable.shape_soild_fe771e_ff470f);
    CaiBarUtils.setStatusBarCustom(statusBar);
    EventBus.getDefault().register(this);
    // Injection fills mSkuIds from the intent. requestPrePayOrder reads that field, so this must
    // run before initData.
    ARouter.getInstance().inject(this);
    tvCenter.setText("提交订单");
    // Vertical scrolling is switched off so that the list does not scroll on its own. The same
    // setup is repeated for the two lists below.
    rcvUserRow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {return false;}
    });
    rcvUserRow.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(20)));
    rowsAdapter.setFieldNameFlag(true);
    rcvUserRow.setAdapter(rowsAdapter);
    rcvUserRowBottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {return false;}
    });
    rcvUserRowBottom.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(16)));
    rcvUserRowBottom.setAdapter(customRowsAdapter);
    rcvShopGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {return false;}
    });
    rcvShopGoods.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(15)));
    rcvShopGoods.setAdapter(itemGroupAdapter);

    //输入文本长度
    editBuyNote.setFilters(new InputFilter[]{new MaxTextLengthFilter(50)});

    //注册点击事件
    customRowsAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rows whose action is "event" with the coupon route open the coupon list. Rows whose
        // action is "route" treat appRoute as a URI for the router, and any other action does
        // nothing.
        if ("event".equals(customRows.get(position).action)) {
          if ("submitOrderSelectCoupon".equals(customRows.get(position).appRoute)) {
            requestProductCoupon();
          }
        } else if ("route".equals(customRows.get(position).action)) {
          ARouter.getInstance().build(Uri.parse(customRows.get(position).appRoute)).navigation();
        }
      }
    });
    couponDialog = new AvailableCouponDialog(this);
    couponDialog.setCallBack(new AvailableCouponDialog.AvailableCouponDialogCallBack() {
      @Override
      public void onResult(@Nullable String serial) {
        // Picking the serial that is already applied, including both being null, skips a needless
        // re-price.
        if (TextUtils.equals(couponSerial, serial)) {
          return;
        }
        BuyCommitActivity.this.couponSerial = serial;
        // An empty or null serial means no coupon. The next pre-pay request then sends useCoupon
        // false so the server does not choose one automatically.
        BuyCommitActivity.this.useCoupon = !TextUtils.isEmpty(couponSerial);
        BuyCommitActivity.this.initData();
      }
    });
  }

  @Override
  protected void initView() {
    // Dagger supplies the presenter and its dependencies. It needs the application-wide component
    // from YCAppContext.
    DaggerBuyCommitComponent.builder()
        .setAppComponent(YCAppContext.getInstance().getAppComponent())
        .setModule(new BuyCommitModule())
        .build()
        .inject(this);
  }

  @Override
  public void onStatusChanged(int status) {

  }

  @Override
  public void onPushSwitched() {
    // Flips the same selection state that submitOrder reads to build pushStatus.
    ivPush.setSelected(!ivPush.isSelected());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.ac_pay_order_commit;
  }

  @Override
  protected int getTitleBarId() {
    return 0;
  }

  @Subscribe
  public void event(EventBean eventBean) {
    switch (eventBean.getEvent()) {
      // These events refresh immediately and also set needRefresh, so onResume fetches once more
      // unless onNewIntent clears the flag first.
      case EventConstant.EVENT_80164:
      case EventConstant.EVENT_801157:
        needRefresh = true;
        initData();
        break;
      case EventConstant.EVENT_80133:
        // The finish is posted with a 200 ms delay instead of running at once.
        CaiThreadUtils.runOnUiThreadDelayed(new Runnable() {
          @Override public void run() {
            BuyCommitActivity.this.finish();
          }
        }, 200);
        break;
      case EventConstant.EVENT_80142:
        // For this event, a num of 6 first shows a dialog that cannot be dismissed by touching
        // outside it, and the refresh runs when OK is pressed. Any other num refreshes at once.
        if (eventBean.getNum() == 6) {
          final SureMessageDialog sureMessageDialog =
              new SureMessageDialog(this, "提示", "由于已过当日截单时间，故预约送达时间发生了变化，请重新确认");
          if (!sureMessageDialog.isShowing()) {
            sureMessageDialog.setCanceledOnTouchOutside(false);
            sureMessageDialog.setOnOkClickListener(new SureMessageDialog.OnOkClickListener() {
              @Override
              public void onOkClick() {
                initData();
              }
            });
            sureMessageDialog.show();
          }
        } else {
          initData();
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Only the receiver display is updated here. The new receiver id reaches the server with the
      // next pre-pay or submit request.
      case REQUEST_RECEIVER:
        if (resultCode == Activity.RESULT_OK && data != null) {
          //收货人变了更新收货信息
          receiver = data.getParcelableExtra("receiver");
          if (receiver != null) {
            updateReceiverInfo();
          }
        }
        break;
    }
  }

  //----------------------------[onClick start]----------------------------
  @OnClick({R.id.ll_back, R.id.tv_buy, R.id.iv_push, R.id.ll_receiver}) void OnClickView(View view) {
    switch (view.getId()) {
      case R.id.ll_receiver:
        ReceiverBean bean = receiver;
        // The current receiver's id, or an empty string when there is none, is passed so that the
        // list can start from it.
        startActivityForResult(ReceiverListActivity.createIntent(this, bean == null ? "" : bean.getShopPersonId(), true), REQUEST_RECEIVER);
        break;
      case R.id.ll_back:
        finish();
        break;
      case R.id.iv_push:
        ivPush.setSelected(!ivPush.isSelected());
        break;
      case R.id.tv_buy:
        submitOrder();
        break;
      default:
        break;
    }
  }

  //----------------------------[onClick end]----------------------------

  @Override
  public void showSettleInfo(SettleInfo settleInfo) {
    // A null settlement is ignored, leaving the previous data and the submit button state
    // unchanged.
    if (settleInfo == null) {
      return;
    }
    // The field is assigned before the update helpers run, because each of them reads
    // this.settleInfo rather than the parameter.
    this.settleInfo = settleInfo;
    settleId = settleInfo.settleId;
    //更新地址信息
    updateUserInfo();
    //更新商品列表
    updateItemGroups();
    //更新合计
    updateTotal();
    //更新提示
    updateBannerTip();
    //更新推送开关
    updatePushSwitch();
    //可用的商品列表
    skuIds.clear();
    // A null id list leaves skuIds empty. Submit and the coupon list then show their warnings
    // instead of sending requests.
    if (settleInfo.skuIdList != null) {
      skuIds.addAll(settleInfo.skuIdList);
    }
    // The server decides whether the order can be paid; the button follows that flag on every
    // refresh.
    tvBuy.setEnabled(this.settleInfo.payEnable);
    //更新优惠券
    if (settleInfo.money != null) {
      couponSerial = settleInfo.money.couponSerial;
    }
    SettleInfo.PopupInfo popupInfo = this.settleInfo.popupInfo;
    // The popup is shown at most once per screen instance, because popupDialog is never reset
    // after the first assignment.
    if (popupInfo != null && popupDialog == null) {
      popupDialog = MessageInfoDialog2.showIfNeeded(this, popupInfo);
    }
  }

  /**
   * 拉取优惠券列表
   */
  private void requestProductCoupon() {
    if(skuIds.isEmpty()){
      CaiToast.showShortMessage("当前无商品可购买");
      return;
    }
    // The coupon request takes a primitive int array, so the boxed server ids are copied into one.
    final int length = skuIds.size();
    int[] skuIdArray = new int[length];
    for (int i = 0; i < length; i++) {
      skuIdArray[i] = skuIds.get(i);
    }
    presenter.setVisible(true);
    final ProductPayCouponRequest couponRequest = new ProductPayCouponRequest();
    couponRequest.setBuyType(2);
    couponRequest.setSkuIds(skuIdArray);
    couponRequest.setShopId(UserUtils.getStoreCode());
    couponRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
    presenter.loadPayCoupons(couponRequest);
  }

  @Override
  public void onComplete() {
    hideLoading();
  }

  @Override
  public void onRequestError(final CaiException e) {
    // This response code opens a confirmation dialog instead of a toast. Its OK posts EVENT_8009
    // and opens MainActivity; every other error is only toasted.
    if ("4444".equals(e.getNetRespCode())) {
      final SureMessageDialog sureMessageDialog = new SureMessageDialog(this,
          "", e.getMessage());
      sureMessageDialog.setCanceledOnTouchOutside(false);
      sureMessageDialog.setOnOkClickListener(new SureMessageDialog.OnOkClickListener() {
        @Override
        public void onOkClick() {
          EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009));
          startActivity(MainActivity.class);
        }
      });
      sureMessageDialog.show();
      return;
    }
    CaiToast.showShortMessage(e.getMessage());

  }

  @Override
  public void onDataError(CaiException e) {
    CaiToast.showShortMessage(e.getMessage());
  }

  @Override
  public void showPayCoupons(List<PayCouponListBean> payCouponListBeans) {
    // Raw lists are used because the dialog list mixes section titles and coupons. For example, 2
    // usable and 1 unusable coupon give [usable title, c1, c2, unusable title, c3].
    final List availableList = new ArrayList<>();
    final List unavailableList = new ArrayList<>();
    for (PayCouponListBean payCouponListBean : payCouponListBeans) {
      if (payCouponListBean.isIfCanUse()) {
        availableList.add(payCouponListBean);
      } else {
        unavailableList.add(payCouponListBean);
      }
    }


    final List payCouponTitles = new ArrayList<>();
    // A section title is added only when its section has entries, so an empty group shows no
    // heading.
    if (CaiEmptyUtils.isNotEmpty(availableList)) {
      payCouponTitles.add(new PayCouponTitle("可用优惠券"));
    }
    payCouponTitles.addAll(availableList);
    if (CaiEmptyUtils.isNotEmpty(unavailableList)) {
      payCouponTitles.add(new PayCouponTitle("不可用优惠券"));
    }
    payCouponTitles.addAll(unavailableList);

    // The current serial is passed in so that the dialog can mark the coupon already applied.
    couponDialog.showCoupons(payCouponTitles, couponSerial);
    couponDialog.show();
  }

  @Override
  protected void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
    // setIntent must come first so that the router injection reads the new intent's extras into
    // mSkuIds.
    setIntent(intent);
    ARouter.getInstance().inject(this);
    //重新加载
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    presenter.setVisible(true);
    // The flag is cleared because this method reloads now, which stops onResume from fetching a
    // second time.
    needRefresh = false;
    initData();
  }

  @Override protected void onResume() {
    super.onResume();
    // The flag is cleared only after initData has been called, so a refresh requested by an event
    // is carried out once on the next resume.
    if (needRefresh) {
      initData();
      needRefresh = false;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown so it does not keep writing into the banner view after the screen is
    // gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }
}
