/*
 * Declares the presenter and view pair for the home screen. IPresent exposes the load requests:
 * dialogs, red packets, banners, coupon lists, single coupons, advert products, recommend titles
 * and second-kill data. IVIew receives results through the on...Loaded callbacks plus
 * onCouponReceived. Within this contract, only the recommend titles have a dedicated error
 * callback.
 */
package com.bravinex.cyhshop.ui.main.home;

import com.bravinex.baselib.base.YCIBaseView;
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

import java.util.List;

public interface HomeContract {

    /**
     * Every method returns void, so results reach the caller only through the IVIew callbacks.
     * Each method takes a request object carrying its parameters, except loadRedPackets, which
     * takes none.
     */
    interface IPresent {
        void loadHomeDialogs(HomeMessageRequest request);

        void loadRedPackets();

        void loadHomeBanners(HomeMessageRequest request);

        void loadCouponsList(GetCouponsListRequest request);

        void loadCoupons(GetCouponsRequest request);

        void loadAdvertProducts(HomeAdvertProductListRequest request);

        void loadCommendTitles(HomeCommendTitleRequest request);

        void loadSecKill(HomeSecKillRequest request);


    }

    /**
     * Extends YCIBaseView, so any implementation must also satisfy that base view interface as
     * well as the callbacks below.
     */
    interface IVIew extends YCIBaseView{

        void onRedPacketsLoaded(RedPacketList redPacketList);

        void onCommendTitlesLoaded(List<HomeCommendTitleBean> list);


        void onHomeBannersLoaded(List<HomeBannerBean> list);    //轮播图


        void onSecKillLoaded(HomeSecKillBean homeSecKillBean);  //秒杀


        void onHomeDialogsLoaded(List<HomeDialogBean> list);   //首页弹框

        /**
         * The title arrives as a separate argument beside the product list rather than inside it.
         */
        void onAdvertProductsLoaded(String title,HomeAdvertProductList advertProductList);

        void onCouponReceived(GetCouponsBean bean);

        /**
         * Called when the recommend titles fail to load; it carries only the exception.
         */
        void onCommendTitlesError(CaiException e);

        void onCouponsListLoaded(HomeGetCouponsListBean listBean);

    }





}
