/*
 * Runs the home screen's network loads and hands each result to the HomeContract view. Each public
 * method starts one request through MarketingApi$Call, CouponApi$Call or GoodsApi$Call, asking the
 * view to show loading first if it is visible. On success the callback passes the unwrapped
 * payload to a view method made for that request. On failure it reports through onDataError or
 * onRequestError (plus onCommendTitlesError for titles). Both paths then call onComplete and
 * hideLoading, and every callback is a YcNetSmartCallback built with this presenter. Only the
 * three coupon-related loads return early when no view is attached.
 */
package com.bravinex.cyhshop.ui.main.home;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.net.CouponApi$Call;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.net.MarketingApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.main.bean.HomeAdvertProductList;
import com.bravinex.cyhshop.ui.main.bean.HomeAdvertProductListRequest;
import com.bravinex.cyhshop.ui.main.bean.HomeBannerBean;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleBean;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleRequest;
import com.bravinex.cyhshop.ui.main.bean.HomeDialogBean;
import com.bravinex.cyhshop.ui.main.bean.HomeMessageRequest;
import com.bravinex.cyhshop.ui.main.bean.HomeSecKillBean;
import com.bravinex.cyhshop.ui.main.bean.HomeSecKillRequest;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsListRequest;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsRequest;
import com.bravinex.cyhshop.ui.market.bean.HomeGetCouponsListBean;
import com.bravinex.cyhshop.ui.market.bean.RedPacketList;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The load methods share no state, so several may run at once. Each finished callback calls
 * hideLoading and onComplete exactly once, whether the request succeeded or failed.
 */
public class HomePresentImpl extends YCBasePresenterImpl<HomeContract.IVIew> implements HomeContract.IPresent {

    @Inject
    public HomePresentImpl() {

    }

    /**
     * 首页弹窗消息
     */
    @Override
    public void loadHomeDialogs(HomeMessageRequest request) {
        // Loading is only requested while the view is visible, but both callbacks below call
        // hideLoading whatever the visibility was.
        if (isVisible()) {
            getView().showLoading(null);
        }
        MarketingApi$Call.fetchHomeDialogs(request, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<HomeDialogBean>>>>(this) {

            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<List<HomeDialogBean>>> data) {
                // getData() unwraps the business envelope and getResult() unwraps the
                // GWTransitionBean, so the view receives the List<HomeDialogBean> itself.
                getView().onHomeDialogsLoaded(data.getData().getResult());
                getView().onComplete();
                getView().hideLoading();
            }

            @Override
            public void showError(@NotNull CaiException e) {
                // HTTP-type failures go to onDataError and every other failure goes to
                // onRequestError; the view decides how each one is shown.
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
                getView().hideLoading();
            }

        });
    }

    /**
     * 领取优惠劵
     */
    @Override
    public void loadRedPackets() {
        // With no view attached the method returns before any request is made, so none of the
        // callbacks below run for this call.
        if (!isViewAttached()) {
            return;
        }
        if (isVisible()) {
            getView().showLoading("");
        }
        CouponApi$Call.getRedPacketPopup(new YcNetSmartCallback<CaiRespV2.BizData<RedPacketList>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
                // The base callback's own error handling runs first, before any view method is
                // called.
                super.showError(e);
                getView().hideLoading();
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
            }

            @Override
            public void onData(CaiRespV2.BizData<RedPacketList> data) {
                // In the coupon loads hideLoading runs before the data is delivered, the reverse
                // of the order used by the marketing loads.
                getView().hideLoading();
                getView().onRedPacketsLoaded(data.getData());
                getView().onComplete();
            }
        });
    }

    /**
     * 首页 banner 转移广告位
     */
    @Override
    public void loadHomeBanners(HomeMessageRequest request) {
        if (isVisible()) {
            getView().showLoading(null);
        }
        // Same flow as loadHomeDialogs: the list is unwrapped from GWTransitionBean via
        // getResult() before it reaches the view.
        MarketingApi$Call.fetchHomeBanners(request, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<HomeBannerBean>>>>(this) {

            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<List<HomeBannerBean>>> data) {
                getView().onHomeBannersLoaded(data.getData().getResult());
                getView().onComplete();
                getView().hideLoading();
            }

            @Override
            public void showError(@NotNull CaiException e) {
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
                getView().hideLoading();
            }
        });
    }

    /*
     * 查询可领取的优惠劵列表
     * @param request
     */
    @Override
    public void loadCouponsList(GetCouponsListRequest request) {
        if (!isViewAttached()) {
            return;
        }
        if (isVisible()) {
            getView().showLoading("");
        }
        // The request bean is turned into a JSON string with JsonUtil before sending, while the
        // marketing and goods calls take the bean itself.
        CouponApi$Call.getHomeReceiveCouponList(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<HomeGetCouponsListBean>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
                super.showError(e);
                getView().hideLoading();
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
            }

            @Override
            public void onData(CaiRespV2.BizData<HomeGetCouponsListBean> data) {
                getView().hideLoading();
                getView().onCouponsListLoaded(data.getData());
                getView().onComplete();
            }
        });
    }

    @Override
    public void loadCoupons(GetCouponsRequest request) {
        if (!isViewAttached()) {
            return;
        }
        if (isVisible()) {
            getView().showLoading("");
        }
        // Sends the request as JSON to receiveCoupon; on success the GetCouponsBean payload goes
        // to onCouponReceived.
        CouponApi$Call.receiveCoupon(JsonUtil.toJson(request), new YcNetSmartCallback<CaiRespV2.BizData<GetCouponsBean>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
                super.showError(e);
                getView().hideLoading();
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
            }

            @Override
            public void onData(CaiRespV2.BizData<GetCouponsBean> data) {
                getView().hideLoading();
                getView().onCouponReceived(data.getData());
                getView().onComplete();
            }
        });
    }

    /**
     * 首页促销商品接口
     */
    @Override
    public void loadAdvertProducts(final HomeAdvertProductListRequest request) {

        if (isVisible()) {
            getView().showLoading(null);
        }
        // request is declared final so the success callback below can read its banner id.
        GoodsApi$Call.fetchHomeAdvertProducts(request, new YcNetSmartCallback<CaiRespV2.BizData<HomeAdvertProductList>>(this) {
            @Override
            public void showError(@NotNull CaiException e) {
                // Unlike the other loads, every failure here goes to onRequestError, with no split
                // on isHttp().
                getView().onRequestError(e);
                getView().hideLoading();
                getView().onComplete();

            }


            @Override
            public void onData(CaiRespV2.BizData<HomeAdvertProductList> data) {
                // The banner id from the original request travels with the products, so each
                // result stays tied to the banner it was fetched for.
                getView().onAdvertProductsLoaded(request.getBannerId(), data.getData());
                getView().hideLoading();
                /**
                 * 加载结束方法
                 */
                getView().onComplete();
            }

        });
    }


    /**
     * 首页推荐题目接口
     */
    @Override
    public void loadCommendTitles(HomeCommendTitleRequest request) {
        if (isVisible()) {
            getView().showLoading(null);
        }
        MarketingApi$Call.fetchHomeCommendTitles(request, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<HomeCommendTitleBean>>>>(this) {

            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<List<HomeCommendTitleBean>>> data) {
                getView().onCommendTitlesLoaded(data.getData().getResult());

                getView().onComplete();
                getView().hideLoading();
            }

            @Override
            public void showError(@NotNull CaiException e) {
                // Both the general onRequestError and the title-specific onCommendTitlesError are
                // called, in that order, before onComplete.
                getView().onRequestError(e);
                getView().onCommendTitlesError(e);
                getView().onComplete();
                getView().hideLoading();
            }
        });
    }

    /**
     * 首页秒杀接口
     */
    @Override
    public void loadSecKill(HomeSecKillRequest request) {
        if (isVisible()) {
            getView().showLoading(null);
        }
        MarketingApi$Call.fetchHomeSecKill(request, new YcNetSmartCallback<CaiRespV2.BizData<HomeSecKillBean>>(this) {

            @Override
            public void onData(CaiRespV2.BizData<HomeSecKillBean> data) {
                // HomeSecKillBean arrives without a GWTransitionBean wrapper, so only getData() is
                // needed before passing it on.
                getView().onSecKillLoaded(data.getData());
                getView().onComplete();
                getView().hideLoading();
            }

            @Override
            public void showError(@NotNull CaiException e) {
                if (e.isHttp()) {
                    getView().onDataError(e);
                } else {
                    getView().onRequestError(e);
                }
                getView().onComplete();
                getView().hideLoading();
            }
        });
    }

}
