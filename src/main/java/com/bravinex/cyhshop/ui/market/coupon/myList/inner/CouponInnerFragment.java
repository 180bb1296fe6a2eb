/*
 * Shows one type of the user's coupons as a paged list with pull-to-refresh and load-more, built
 * on BaseListFragment. newInstance stores the coupon type and title as arguments, and initViews
 * reads them back. initArgs injects a CouponPresentImpl through DaggerCouponComponent. onRefresh
 * resets nextPage to 0, while onLoadMore copies the server cursor from currentPage; both then call
 * loadCoupons. Each presenter callback checks nextPage to tell a first page from a later page.
 * Tapping an item toggles its expanded state, and for type 1 a tap on a child view routes by the
 * coupon's goods limit type.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList.inner;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.BaseListFragment;
import com.bravinex.cyhshop.ui.market.adapter.CouponListAdapter;
import com.bravinex.cyhshop.ui.market.bean.CouponListBean;
import com.bravinex.cyhshop.ui.market.bean.CouponRequest;
import com.bravinex.cyhshop.ui.market.coupon.myList.di.CouponModule;
import com.bravinex.cyhshop.ui.market.coupon.myList.di.DaggerCouponComponent;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.CaiLoadingViewFactory;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingClickNotifier;

/**
 * 优惠券列表加载并显示
 */
public class CouponInnerFragment extends BaseListFragment<CouponListBean.Records, CouponContract.IVIew, CouponPresentImpl> implements CouponContract.IVIew {
    /**
     * Bundle keys shared by newInstance, which writes them, and initViews, which reads them.
     */
    private static final String KEY_TYPE_ID = "key_type_id";
    private static final String KEY_TITLE = "key_title";
    /**
     * Stays 1 when no arguments are set. Type 1 is the only type that gets the empty-result toast
     * and child-click navigation.
     */
    private int couponType = 1;
    private String title;
    /**
     * Replaced by the history route of each successful response. It is opened from the bottom tip
     * view and from tv_look in the empty view.
     */
    private String appRoute;
    /**
     * 0 means a first page or refresh. Any other value is the cursor taken from currentPage, which
     * showCoupons sets from the response's next field.
     */
    private int nextPage = 0;

    /**
     * Does nothing until a response has supplied a non-empty route.
     */
    private void onHistoryClick(View view) {
        if (CaiEmptyUtils.isNotEmpty(appRoute)) {
            ARouter.getInstance().build(appRoute).navigation();
        }
    }

    /**
     * One shared listener is returned by both getErrorClickListener and getEmptyClickListener.
     */
    private final View.OnClickListener reloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onReloadClick(v);
        }
    };

    //失败重试,空重试
    private void onReloadClick(View v) {
        loadCoupons(true);
    }

    public static CouponInnerFragment newInstance(int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE_ID, type);
        bundle.putString(KEY_TITLE, title);
        CouponInnerFragment fragment = new CouponInnerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * forceLoading is passed on to the presenter's requestCoupons.
     */
    public void loadCoupons(boolean forceLoading) {
        // The request carries only the type and the cursor, so nextPage must be set before this
        // call (to 0 by onRefresh, or to currentPage by onLoadMore).
        CouponRequest couponRequest = new CouponRequest();
        couponRequest.setType(couponType);
        couponRequest.setNext(nextPage);
        mPresenter.requestCoupons(couponRequest, forceLoading);
    }

    /**
     * The refresh indicator is finished after a 1000 ms delay, and only for a first page; later
     * pages are closed by finishLoadMore or loadMoreFail instead.
     */
    @Override
    public void onComplete() {
        if (nextPage == 0) {
            refreshLayout.finishRefresh(1000);
        }
    }

    /**
     * The presenter calls this for non-HTTP errors. It shows a toast only and leaves the layout as
     * it is.
     */
    @Override
    public void onRequestError(CaiException error) {
        CaiToast.showShortMessage(error.getMessage());
    }

    /**
     * The presenter calls this when the response has no data object, and the state argument is
     * ignored. On a first page it shows the no-network view, which initLoadingLayout replaced with
     * the empty-coupon view. The toast for type 1 appears on any page.
     */
    @Override
    public void onStatusChanged(int state) {
        if (nextPage == 0) {
            loadingLayout.showNoNetwork();
        }
        if (couponType == 1) {
            CaiToast.showShortMessage("暂无可用优惠券");
        }
    }

    /**
     * The presenter calls this for HTTP errors. The full error layout appears only on a first
     * page, so a failed later page keeps the loaded list.
     */
    @Override
    public void onDataError(CaiException error) {
        CaiToast.showShortMessage(error.getMessage());
        if (nextPage == 0) {
            loadingLayout.showError();
        }
    }

    /**
     * The arguments are read before super.initViews(), so any base setup that reads couponType or
     * title sees the passed values rather than the defaults.
     */
    @Override
    public void initViews() {
        if (getArguments() != null) {
            couponType = getArguments().getInt(KEY_TYPE_ID);
            title = getArguments().getString(KEY_TITLE);
        }
        super.initViews();
        bottomTipView.setOnClickListener(v -> onHistoryClick(v));
        refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * The title from the arguments is formatted into the coupon_name_des string, so it is null if
     * no arguments were given.
     */
    @Override
    protected String getPageTitle() {
        return UIUtils.getString(R.string.coupon_name_des, title);
    }

    /**
     * Sets mPresenter, which loadCoupons dereferences, so this must run before any load.
     */
    @Override
    protected void initArgs() {
        DaggerCouponComponent.builder().appComponent(YCAppContext.getInstance().getAppComponent()).module(new CouponModule()).build().inject(this);
    }

    /**
     * appRoute is updated whether or not the response has records.
     */
    @Override
    public void showCoupons(CouponListBean couponListBean) {
        appRoute = couponListBean.getHistoryAppRoute();
        // Non-empty page, for example 10 records with next=2: the content is shown and currentPage
        // becomes 2. On a refresh the old list is cleared before the 10 are added. The next
        // onLoadMore then asks for cursor 2, and its records are appended.
        if (couponListBean.getRecords() != null && couponListBean.getRecords().size() > 0) {
            loadingLayout.showContent();
            currentPage = couponListBean.getNext();
            //如果是下拉刷新操作，下要把数据清除掉
            if (nextPage == 0) {
                dataList.clear();
            }
            dataList.addAll(couponListBean.getRecords());
            adapter.notifyDataSetChanged();
            // 设置结束的分页操作
            finishLoadMore(currentPage);
            // The bottom tip is shown only while the latest non-empty page carries history text.
            if (!TextUtils.isEmpty(couponListBean.getHistoryText())) {
                bottomTipView.setVisibility(View.VISIBLE);
                bottomTipView.setText(couponListBean.getHistoryText());
            } else {
                bottomTipView.setVisibility(View.GONE);
            }
        } else {
            //无数据
            if (nextPage == 0) {
                loadingLayout.showNoNetwork();
                // tv_look belongs to the empty view built in initLoadingLayout, and its clicks
                // reach onNoNetworkClick.
                TextView lookTv = loadingLayout.findViewById(R.id.tv_look);
                if (!TextUtils.isEmpty(couponListBean.getHistoryText())) {
                    lookTv.setVisibility(View.VISIBLE);
                    lookTv.setText(couponListBean.getHistoryText());
                } else {
                    lookTv.setVisibility(View.GONE);
                }
                // Stops load-more so an empty first page does not trigger further page requests.
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    /**
     * couponType is passed to the adapter, and tv_can_product is registered so its taps reach
     * onItemChildClick rather than onItemClick.
     */
    @Override
    protected BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<CouponListBean.Records, BaseViewHolder> adapter = new CouponListAdapter(dataList, couponType);
        adapter.addChildClickViewIds(R.id.tv_can_product);
        return adapter;
    }

    @Override
    protected View.OnClickListener getErrorClickListener() {
        return reloadListener;
    }

    @Override
    protected View.OnClickListener getEmptyClickListener() {
        return reloadListener;
    }

    /**
     * The tapped record's expand flag is flipped, and the whole list is redrawn.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        dataList.get(position).setExpand(!dataList.get(position).isExpand());
        adapter.notifyDataSetChanged();
    }

    /**
     * Only type 1 navigates. goodsLimitType 0 reports an event and opens main tab "1". Types 2 and
     * 3 open the classify list, including the limit type. Type 1 opens the available list without
     * it. Any other value does nothing.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CouponListBean.Records records = dataList.get(position);
        if (couponType == 1) {
            if (records.getGoodsLimitType() == 0) {
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.myPageCenterRedpaperClickEvent);
                ARouter.getInstance().build("/main/index")
                        .withString("tab", "1")
                        .navigation(this.getActivity());
            } else if (records.getGoodsLimitType() == 2 || records.getGoodsLimitType() == 3) {
                ARouter.getInstance().build("/goods/coupon/classifyList")
                        .withString("redpaperId", String.valueOf(records.getRedpaperId()))
                        .withString("consumeCondition", records.getConsumeConditionYuan())
                        .withString("amount", records.getAmountYuan())
                        .withString("validTime", records.getValidTime())
                        .withInt("goodsLimitType", records.getGoodsLimitType())
                        .navigation(this.getActivity());

            } else if (records.getGoodsLimitType() == 1) {
                ARouter.getInstance().build("/goods/coupon/availableList")
                        .withString("redpaperId", String.valueOf(records.getRedpaperId()))
                        .withString("consumeCondition", records.getConsumeConditionYuan())
                        .withString("amount", records.getAmountYuan())
                        .withString("validTime", records.getValidTime())
                        .navigation(this.getActivity());
            }
        }
    }

    /**
     * Replaces the no-network view with the empty-coupon view, so every showNoNetwork call in this
     * class shows an empty state.
     */
    @Override
    protected void initLoadingLayout() {
        //加入设计的空页面
        CaiLoadingLayoutBuilder builder = new CaiLoadingLayoutBuilder()
                .setNoNetworkView(CaiLoadingViewFactory.createEmptyErrorView(getActivity(), loadingLayout,
                R.mipmap.ic_coupon_emty, CaiStringUtils.getString(R.string.coupon_empty), "", ""));
        loadingLayout.reconfigure(builder);
        loadingLayout.setOnCaiLoadingClickListener(new CaiLoadingLayout.OnCaiLoadingClickListener() {
            @Override
            public void onNoNetworkClick(@NonNull CaiLoadingLayout loadingLayout, int viewId) {
                // tv_look opens the history route, but only after a response has set a non-empty
                // appRoute.
                if (viewId == R.id.tv_look) {
                    if (CaiEmptyUtils.isNotEmpty(appRoute)) {
                        ARouter.getInstance().build(appRoute).navigation();
                    }
                }
            }

            // Retrying from the error view goes through onRefresh, so it restarts at the first
            // page without forcing the loading view.
            @Override
            public void onErrorClick(@NonNull CaiLoadingLayout loadingLayout, int viewId) {
                CouponInnerFragment.this.onRefresh();
            }

            // Custom, timeout and login clicks are passed on to CaiLoadingClickNotifier unchanged.
            @Override
            public void onCustomClick(CaiLoadingLayout layout, int viewId) {
                CaiLoadingClickNotifier.notifyCustomClick(this, layout, viewId);
            }

            @Override
            public void onTimeoutClick(CaiLoadingLayout layout, int viewId) {
                CaiLoadingClickNotifier.notifyTimeoutClick(this, layout, viewId);
            }

            @Override
            public void onLoginClick(CaiLoadingLayout layout, int viewId) {
                CaiLoadingClickNotifier.notifyLoginClick(this, layout, viewId);
            }
        });
    }

    /**
     * The presenter calls this only after an error. Only a later page marks load-more as failed
     * here, because first-page failures are handled by onDataError and onComplete.
     */
    @Override
    public void onLoadComplete() {
        if (nextPage != 0) {
            loadMoreModule.loadMoreFail();
        }
    }

    @Override
    protected void onPaused() {

    }

    /**
     * Asks for the page after the last one received, using the cursor that showCoupons saved.
     */
    @Override
    protected void onLoadMore() {
        nextPage = currentPage;
        loadCoupons(false);
    }

    /**
     * Resets the cursor so that showCoupons clears the old records before adding the new page.
     */
    @Override
    protected void onRefresh() {
        nextPage = 0;
        loadCoupons(false);
    }

    @Override
    protected boolean shouldReloadOnResume() {
        return false;
    }

    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public boolean shouldFinishRefresh() {
        return true;
    }
}
