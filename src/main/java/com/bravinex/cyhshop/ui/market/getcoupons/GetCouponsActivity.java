/*
 * Shows the list of coupons the user can claim, lets them claim one or jump to the goods it
 * applies to, and reflects load and claim results on screen. initView injects the presenter first,
 * because initListeners builds the adapter on the presenter's own coupons list; initData then
 * triggers the first load. The presenter fills or patches that shared list and calls back
 * refreshContent, onStatusChanged, onComplete or an error method. After those callbacks the
 * activity switches the loading overlay between content, empty and error. It also closes the
 * pull-to-refresh header and shows toasts.
 */
package com.bravinex.cyhshop.ui.market.getcoupons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.ui.market.adapter.GetCouponsCenterAdapter;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsCenterBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsListRequest;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsRequest;
import com.bravinex.cyhshop.ui.market.getcoupons.di.DaggerGetCouponsComponent;
import com.bravinex.cyhshop.ui.market.getcoupons.di.GetCouponsModule;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 领取优惠券Activity
 */
@Route(path = "/market/deaw/coupon")
@CaiLogPage(name = "drawCoupons")
public class GetCouponsActivity extends YCBaseActivity<GetCouponsContract.IVIew, GetCouponsPresentImpl>
        implements GetCouponsContract.IVIew {

    @BindView(R.id.ll_back)
    LinearLayout       llBack;
    @BindView(R.id.tv_center)
    TextView           tvTitle;
    @BindView(R.id.rv_get_coupons)
    RecyclerView       rvGetCoupons;
    /**
     * This refresh layout is also the view that initLoadingLayout wraps, so the empty and error
     * screens take its place.
     */
    @BindView(R.id.srl_get_coupons)
    SmartRefreshLayout srlGetCoupons;

    /**
     * Created in initLoadingLayout; both its error and empty screens reload the list with the
     * loading indicator shown when tapped.
     */
    private DefaultLoadingLayout     loadingLayout;
    /**
     * Built on the presenter's coupons list object itself, so the presenter's in-place changes
     * appear once refreshContent calls notifyDataSetChanged.
     */
    private GetCouponsCenterAdapter adapter;

    /**
     * Only the back button is bound here; a click on it closes the screen.
     */
    @OnClick(value = {R.id.ll_back})
    void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * The title and status bar are set first; the list, overlay and refresh setup all read views
     * bound before this runs, and initList also reads the injected presenter.
     */
    @Override
    protected void initListeners() {
        tvTitle.setText("领取优惠券");
        setStatusBarColorRes(R.color.color_f5);
        initList();
        initLoadingLayout();
        initRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_coupons;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * Builds the screen's Dagger component from the app-wide component and injects this activity;
     * presenter is null until this has run.
     */
    @Override
    protected void initView() {
        DaggerGetCouponsComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .getCouponsModule(new GetCouponsModule())
                .build().inject(this);
    }

    /**
     * The first load passes true so the presenter shows its loading indicator.
     */
    @Override
    protected void initData() {
        loadCoupons(true);
    }

    /**
     * 申请领取优惠券
     *
     * @param position 优惠券在列表中的位置
     */
    private void receiveCoupon(int position) {
        // The request carries the selected warehouse, the store code and the tapped entry's
        // activity coupon id. position must be a valid index into presenter.coupons, or get
        // throws. The position is passed on so the presenter can patch that one entry when the
        // claim succeeds.
        GetCouponsRequest couponsRequest = new GetCouponsRequest();
        couponsRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        couponsRequest.setActivityCouponId(presenter.coupons.get(position).getActivityCouponId());
        couponsRequest.setShopId(UserUtils.getStoreCode());
        presenter.receiveCoupon(couponsRequest, position);
    }

    /**
     * 请求优惠券列表
     */
    private void loadCoupons(boolean isVisible) {
        // true is passed on first load, on a new intent and on retry. false is passed for
        // pull-to-refresh and for reloads after a claim, where the refresh header or the current
        // list is already on screen.
        presenter.setVisible(isVisible);
        GetCouponsListRequest couponsListRequest = new GetCouponsListRequest();
        couponsListRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        presenter.loadCouponList(couponsListRequest);
    }


    private void initList() {
        adapter = new GetCouponsCenterAdapter(presenter.coupons);
        rvGetCoupons.setAdapter(adapter);
        adapter.setValidGoodsBtnClickListener(new GetCouponsCenterAdapter.OnValidGoodsBtnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Routing depends on goodsLimitType. 0 opens the main index on tab "1". 1 opens
                // the available-goods list. 2 or 3 open the classified list, and only that route
                // also receives goodsLimitType; for example, 3 arrives there as goodsLimitType 3.
                // Any other value does nothing.
                GetCouponsCenterBean.CouponReceiveDetailVOSBean couponsBean = presenter.coupons.get(position);
                if (couponsBean.getGoodsLimitType() == 0) {
                    ARouter.getInstance()
                            .build("/main/index")
                            .withString("tab", "1")
                            .navigation(GetCouponsActivity.this);
                } else if (couponsBean.getGoodsLimitType() == 2 || couponsBean.getGoodsLimitType() == 3) {
                    ARouter.getInstance()
                            .build("/goods/coupon/classifyList")
                            .withString("redpaperId", String.valueOf(couponsBean.getRedpaperId()))
                            .withString("consumeCondition", couponsBean.getConsumeConditionYuan())
                            .withString("amount", couponsBean.getAmountStr())
                            .withString("validTime", couponsBean.getValidTimeStr())
                            .withInt("goodsLimitType", couponsBean.getGoodsLimitType())
                            .navigation(GetCouponsActivity.this);
                } else if (couponsBean.getGoodsLimitType() == 1) {
                    ARouter.getInstance()
                            .build("/goods/coupon/availableList")
                            .withString("redpaperId", String.valueOf(couponsBean.getRedpaperId()))
                            .withString("consumeCondition", couponsBean.getConsumeConditionYuan())
                            .withString("amount", couponsBean.getAmountStr())
                            .withString("validTime", couponsBean.getValidTimeStr())
                            .navigation(GetCouponsActivity.this);
                }
            }
        });
        // The claim request is sent before the click is logged; the log gets the entry's activity
        // coupon id and the page name set in @CaiLogPage.
        adapter.setCouBtnClickListener(new GetCouponsCenterAdapter.OnGetCouBtnClickListener() {
            @Override
            public void onClick(View view, int position) {
                receiveCoupon(position);
                ChsLogClickUtil.logCouponCollectionClick(presenter.coupons.get(position).getActivityCouponId(), "drawCoupons");
            }
        });
    }

    private void initLoadingLayout() {
        // The same listener serves error and empty screens, so a tap on either reloads the list
        // with the loading indicator.
        loadingLayout = BaseLoadingLayout.wrap(this, srlGetCoupons);
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCoupons(true);
            }
        };
        loadingLayout.setErrorClickListener(retry);
        loadingLayout.setEmptyClickListener(retry);
    }

    private void initRefresh() {
        // Load-more stays off because each load replaces the whole list rather than appending a
        // page.
        srlGetCoupons.setEnableLoadMore(false);
        srlGetCoupons.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCoupons(false);
            }
        });
    }

    public static void launch(Context context) {
        ARouter.getInstance()
                .build("/market/deaw/coupon")
                .navigation(context);
    }

    @Override
    public void onComplete() {
        // The presenter calls this after successful loads and after claim responses; finishRefresh
        // with 1000 delays closing the refresh header by 1000 ms.
        srlGetCoupons.finishRefresh(1000);
    }

    @Override
    public void onRequestError(CaiException e) {
        // The exception's message is toasted and the whole list is replaced by the error screen,
        // whose tap reloads.
        CaiToast.showShortMessage(e.getMessage());
        loadingLayout.showError();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStatusChanged(int status) {
        // 无优惠券数据
        if (status == NoDataConstant.NO_DATA_TYPE_69632) {
            loadingLayout.showEmpty();
            loadingLayout.setEmptyImage(getResources().getDrawable(R.mipmap.def_icon_coupon));
            loadingLayout.setEmptyButton(false, "", false);
        }
    }

    @Override
    public void onDataError(CaiException e) {
        //请求错误处理
        CaiToast.showShortMessage(e.getMessage());
        // The presenter sends HTTP failures here, so they replace the list with the retryable
        // error screen.
        loadingLayout.showError();
    }

    @Override
    public void showBizError(CaiException e) {
        //业务错误提示
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void reloadCoupons() {
        // The presenter calls this when a claim response cannot be applied to the tapped entry;
        // the list is fetched again without the loading indicator.
        loadCoupons(false);
    }

    @Override
    public void showToast(String msg) {
        CaiToast.showShortMessage(msg);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before ARouter injection so injected route parameters are read from
        // the new intent rather than the old one.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        loadCoupons(true);
    }

    @Override
    public void notifyCouponsChanged() {
        // Posted after each claim response whose tapped entry was found, whether the claim
        // succeeded or not; other components subscribed to EventBus receive EVENT_9017.
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_9017));
    }

    @Override
    public void refreshContent() {
        // The overlay is switched back to content before redrawing, since the list may be
        // replacing an empty or error screen.
        loadingLayout.showContent();
        adapter.notifyDataSetChanged();
    }
}
