/*
 * Shows the user's overdraft debts. On start it asks the presenter for data, and showOverdraft
 * then fills the total, the prompt and the list; the pay button is enabled only when there are
 * entries. Tapping an entry logs the click and opens its detail, through an ARouter path or an H5
 * page depending on the configured URL. The pay button hands the loaded entries and total to one
 * of two payment screens. Two EventBus events set needsRefresh, and the next onResume reloads the
 * data once.
 */
package com.bravinex.cyhshop.ui.overdraft.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.common.h5.OtherH5Activity;
import com.bravinex.cyhshop.ui.buy.pay.PayTransparentActivity;
import com.bravinex.cyhshop.ui.buy.pay.SelectPayActivity;
import com.bravinex.cyhshop.ui.overdraft.adapter.OverdraftListAdapter;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;
import com.bravinex.cyhshop.ui.overdraft.detail.di.DaggerOverdraftDetailComponent;
import com.bravinex.cyhshop.ui.overdraft.detail.di.OverdraftDetailModule;
import com.bravinex.cyhshop.ui.overdraft.records.OverdraftRecordsActivity;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.SystemParamUtil;
import com.bravinex.cyhshop.utils.Util;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * presenter, which initData uses, comes from the base class and is set by the injection in
 * initView.
 */
@CaiLogPage(name = "debt")
@Route(path = "/mine/debt")
@Deprecated
public class OverdraftDetailActivity extends YCBaseActivity<OverdraftDetailContract.IVIew, OverdraftDetailPresentImpl> implements OverdraftDetailContract.IVIew {


    @BindView(R.id.tv_center)
    BoldTextView tvCenter;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.rcl_overdraft)
    RecyclerView rclOverdraft;

    private OverdraftListAdapter adapter;
    @BindView(R.id.tv_overdraft_tip)
    TextView tvOverdraftTip;
    @BindView(R.id.tv_overdraft_price)
    BoldTextView tvOverdraftPrice;
    @BindView(R.id.tv_overdraft_list_label)
    TextView tvOverdraftListLabel;
    @BindView(R.id.tv_overdraft_pay_price)
    BoldTextView tvOverdraftPayPrice;
    /**
     * The list handed to the adapter. showOverdraft clears and refills it in place rather than
     * replacing it, and the item click handler indexes into it by adapter position.
     */
    private final List<OverdraftBean.DebtDetailsBean> debtDetails = new ArrayList<>();
    /**
     * Set by the EventBus handler and consumed by onResume, so several events before one resume
     * cause only one reload.
     */
    private boolean needsRefresh;
    /**
     * Three text styles, passed unchanged to SpanUtils.buildAmountSpan when the total is shown.
     */
    private final int[] priceStyles = {R.style.tv_333_28, R.style.tv_333_64, R.style.tv_333_120};
    /**
     * The last response shown; the pay click reads its debt list and total from here, and it stays
     * null until the first successful load.
     */
    private OverdraftBean overdraftBean;

    private void setupList() {
        // TYPE_ALIAS makes every row show the entry's status name.
        adapter = new OverdraftListAdapter(debtDetails, OverdraftListAdapter.OverdraftStatus.TYPE_ALIAS);
        adapter.addChildClickViewIds();
        rclOverdraft.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The same JSON object feeds both the click log and the H5 page's methodParams, so
                // both carry the token and the order id.
                JSONObject object = new JSONObject();
                object.put("token", YCAppContext.getInstance().getLoginToken());
                object.put("orderId", debtDetails.get(position).getOrderId());
                ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.OVERDRAFT_ITEM_CLICK, object.toJavaObject(Map.class));
                String overdraftDetailUrl = ConfigHelper.getOverdraftDetailUrl();
                // A router path is opened in-app with token and orderId appended as parameters;
                // any other URL is loaded in OtherH5Activity, with the parameters sent as a JSON
                // string instead.
                if (SystemParamUtil.isRouterPath(overdraftDetailUrl)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", YCAppContext.getInstance().getLoginToken());
                    params.put("orderId", debtDetails.get(position).getOrderId());
                    String targetUrl = SystemParamUtil.appendParams(overdraftDetailUrl, params);
                    ARouter.getInstance().build(targetUrl).navigation();
                } else {
                    Intent intent = new Intent(OverdraftDetailActivity.this, OtherH5Activity.class);
                    intent.putExtra("url", overdraftDetailUrl);
                    intent.putExtra("methodParams", object.toJSONString());
                    intent.putExtra("type", 9);
                    startActivity(intent);
                }
            }
        });
    }

    private void setupTitle() {
        tvCenter.setText(R.string.overdraft_detail_title);
        tvTopRight.setText(R.string.overdraft_records_title);
        setStatusBarColorRes(R.color.color_f5);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, OverdraftDetailActivity.class);
        CaiActivityUtils.addNewTaskFlagIfNoActivity(intent, context);
        return intent;
    }

    /**
     * Convenience wrapper; any flag handling lives in createIntent.
     */
    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    @Override
    public void onRequestError(CaiException e) {
        // Request and data failures both just show the exception message as a short toast; the
        // list and total keep their previous values.
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    protected void initData() {
        // Needs the presenter injected in initView; the result arrives asynchronously in
        // showOverdraft or one of the error callbacks.
        presenter.requestOverdraft();
    }

    @Override
    protected void initListeners() {
        // Registered here so that events 80163 and 80164 can reach the event handler and mark the
        // list stale.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        setupTitle();
        // setupList must run before any showOverdraft call, because showOverdraft notifies the
        // adapter created here.
        setupList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_overdraft_detail;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Injection happens here so the presenter exists before initData requests data.
        DaggerOverdraftDetailComponent.builder()
                .setAppComponent(YCAppContext.getInstance().getAppComponent())
                .setModule(new OverdraftDetailModule())
                .build().inject(this);
    }

    @Subscribe
    public void event(EventBean eventBean) {
        // these events mark the list as stale; it is reloaded on the next resume
        switch (eventBean.getEvent()) {
            case EventConstant.EVENT_80163:
            case EventConstant.EVENT_80164:
                // Setting a flag instead of calling initData here means repeated events before the
                // next resume trigger a single request.
                needsRefresh = true;
                break;
            default:
                break;

        }
    }

    @Override
    public void showOverdraft(OverdraftBean info) {
        overdraftBean = info;
        // Cleared first so a reload replaces entries instead of appending; for example, a load of
        // 3 entries followed by a reload of 2 leaves 2.
        debtDetails.clear();
        // Null and empty lists are handled alike: the label and tip are hidden and the pay button
        // is disabled, so it cannot be tapped with nothing to pay.
        if (info.getDebtDetails() == null || info.getDebtDetails().isEmpty()) {
            tvOverdraftListLabel.setVisibility(View.GONE);
            tvOverdraftTip.setVisibility(View.GONE);
            tvOverdraftPayPrice.setEnabled(false);
            tvOverdraftPayPrice.setClickable(false);
        } else {
            tvOverdraftListLabel.setVisibility(View.VISIBLE);
            tvOverdraftTip.setVisibility(View.VISIBLE);
            tvOverdraftPayPrice.setEnabled(true);
            tvOverdraftPayPrice.setClickable(true);
            tvOverdraftTip.setText(info.getPromptMsg());
            debtDetails.addAll(info.getDebtDetails());
        }
        adapter.notifyDataSetChanged();
        // The total is set after both branches, so an empty list still shows the returned total,
        // formatted by Util.toDisplayString.
        tvOverdraftPrice.setText(SpanUtils.buildAmountSpan("", Util.toDisplayString(info.getDebtTotalAmount()), priceStyles));
    }

    @OnClick({R.id.ll_back, R.id.tv_top_right, R.id.tv_overdraft_pay_price})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_top_right:
                //滞怀透支还款记录埋点
                OverdraftRecordsActivity.start(this);
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.OVERDRAFT_RECORDS_CLICK);
                break;
            case R.id.tv_overdraft_pay_price:
                //滞怀透支结算埋点
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.OVERDRAFT_PAY_CLICK);
                // The config flag chooses between the transparent pay screen and the pay selection
                // screen; both receive the same entries, the same total and the value 3.
                if (ConfigHelper.isPayWaysEnabled()) {
                    //透明支付页，传递债务列表参数
                    PayTransparentActivity.launchDebtPay(this, (ArrayList<OverdraftBean.DebtDetailsBean>) overdraftBean.getDebtDetails(), overdraftBean.getDebtTotalAmount(), 3);
                } else {
                    SelectPayActivity.startForDebt(this, (ArrayList<OverdraftBean.DebtDetailsBean>) overdraftBean.getDebtDetails(), overdraftBean.getDebtTotalAmount(), 3);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload once and clear the flag; the flag is cleared as soon as the request is started,
        // not when it finishes.
        if (needsRefresh) {
            initData();
            needsRefresh = false;
        }
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onComplete() {

    }
}
