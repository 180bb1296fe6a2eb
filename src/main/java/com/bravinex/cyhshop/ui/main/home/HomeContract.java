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

/**
 * Pairs the home screen presenter (IPresent) with the view it reports back to (IVIew).
 */
public interface HomeContract {

    interface IPresent {
        void loadHomeMessage(HomeMessageRequest request);

        void loadHomeDialog();

        void loadMessageNum(HomeMessageRequest request);

        void loadGetCouponsList(GetCouponsListRequest request);

        void getCoupons(GetCouponsRequest request);

        void loadAdvertProductList(HomeAdvertProductListRequest request);

        void loadCommendTitle(HomeCommendTitleRequest request);

        void loadSecKill(HomeSecKillRequest request);


    }

    interface IVIew extends YCIBaseView{

        void showRedPacket(RedPacketList redPacketList);

        void showCommendTitle(List<HomeCommendTitleBean> list);


        void showBanner(List<HomeBannerBean> list);    //轮播图


        void showSecKill(HomeSecKillBean homeSecKillBean);  //秒杀


        void showDialog(List<HomeDialogBean> list);   //首页弹框

        /**
         * The title is passed alongside the product list rather than inside it.
         */
        void showAdvertProductList(String title,HomeAdvertProductList advertProductList);

        void showGetCoupons(GetCouponsBean bean);

        /**
         * This one error callback is shared by every request, and it carries only the exception,
         * not which request failed.
         */
        void showError(CaiException e);

        void showGetCouponsList(HomeGetCouponsListBean listBean);

    }





}
