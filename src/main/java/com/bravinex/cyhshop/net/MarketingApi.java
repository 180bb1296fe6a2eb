/*
 * Declares seven annotated endpoints for banners, recommendation titles, popups, marketing info,
 * guides, seckill and the user-centre banner, each naming its remote API in value.
 * MarketingApi$Call in this package has a static method of the same name for each. There, the six
 * declared with paramType Obj take an Object body, and the Void one, fetchMineBanner, takes only a
 * callback. None of these methods sets reqType, and every matching method there is asynchronous.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.main.bean.HomeBannerBean;
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleBean;
import com.bravinex.cyhshop.ui.main.bean.HomeDialogBean;
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean;
import com.bravinex.cyhshop.ui.main.bean.HomeSecKillBean;
import com.bravinex.cyhshop.ui.market.bean.MarketClassifyBean;
import com.bravinex.cyhshop.ui.user.bean.MineBanner;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

import java.util.List;

/**
 * Three methods return a list wrapped in GWTransitionBean; the other four return a single bean.
 */
@CaiNetApi()
public interface MarketingApi {

    /*
    主页最头部banner
     */
    @CaiNetApiMethod(value = "m.mall.banner.home",
            paramType = CaiNetApiMethod.ParamType.Obj)
    GWTransitionBean<List<HomeBannerBean>> fetchHomeBanners();

    /*
    主页推荐标题
     */
    @CaiNetApiMethod(value = "m.mall.recommend.title.list",
            paramType = CaiNetApiMethod.ParamType.Obj)
    GWTransitionBean<List<HomeCommendTitleBean>> fetchHomeCommendTitles();

    /*
    主页弹窗
     */
    @CaiNetApiMethod(value = "m.mall.popup.list",
            paramType = CaiNetApiMethod.ParamType.Obj)
    GWTransitionBean<List<HomeDialogBean>> fetchHomeDialogs();

    /*
    营销首页（宣传品）
     */
    @CaiNetApiMethod(value = "m.mall.banner.info",
            paramType = CaiNetApiMethod.ParamType.Obj)
    MarketClassifyBean fetchMarketClassify();

    /*
    动态导购（品牌）
     */
    @CaiNetApiMethod(value = "m.mall.guide.home",
            paramType = CaiNetApiMethod.ParamType.Obj)
    HomeDynamicBean fetchHomeDynamic();

    /*
    秒杀活动（品牌）
     */
    @CaiNetApiMethod(value = "m.mall.seckill.home",
            paramType = CaiNetApiMethod.ParamType.Obj)
    HomeSecKillBean fetchHomeSecKill();

    /*
    用户中心Banner
     */
    @CaiNetApiMethod(value = "m.mall.banner.my",
            paramType = CaiNetApiMethod.ParamType.Void)
    MineBanner fetchMineBanner();

}
