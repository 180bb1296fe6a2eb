/*
 * Implements the home presenter by sending three network requests and forwarding each result to
 * the attached view. Each request builds its parameters and passes a CaiNetSmartCallback bound to
 * this presenter. The callback's onSuccess3 or showError then calls back into the view. The three
 * loads share no state, so they can run in any order.
 */
package com.bravinex.cyhshop.ui.main.home.v2

import com.bravinex.cyhshop.channel.StoreManager
import com.bravinex.cyhshop.common.bean.GWTransitionBean
import com.bravinex.cyhshop.net.`CouponApi$Call`
import com.bravinex.cyhshop.net.`MarketingApi$Call`
import com.bravinex.cyhshop.ui.main.bean.HomeDialogBean
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.ui.main.bean.HomeMessageRequest
import com.bravinex.cyhshop.ui.market.bean.RedPacketList
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2.BizData
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback

internal class HomePresentImpl : HomeContract.Presenter() {

    override fun loadDynamicData(isShowLoading: Boolean) {
        if (isShowLoading) {
            // hideLoading is called on both success and error even when this was skipped.
            getView().showLoading(null)
        }
        // Fixed request parameters, sent the same on every call.
        val param: MutableMap<String, String> = HashMap()
        param.put("version", "1.0.0")
        param.put("id", "1")
        param.put("level", "1.0")
        `MarketingApi$Call`.fetchHomeDynamic(param, object : CaiNetSmartCallback<BizData<HomeDynamicBean>>(this) {

            override fun onSuccess3(data: BizData<HomeDynamicBean>) {
                getView().hideLoading()
                // The non-null cast requires the response to carry data.
                getView().showDynamicData((data.data as HomeDynamicBean))
            }

            override fun showError(e: CaiException) {
                // Runs the base callback's error handling first, then clears the loading indicator
                // and hands the error to the view.
                super.showError(e)
                getView().hideLoading()
                getView().showDynamicError(e)
            }
        })
    }

    override fun loadHomeDialogs() {
        val homeMessageRequest = HomeMessageRequest()
        homeMessageRequest.setBannerType("3")
        homeMessageRequest.setModule("1")
        // The warehouse is read at call time, so reloading after a warehouse switch queries the
        // new one.
        homeMessageRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId())
        `MarketingApi$Call`.fetchHomeDialogs(homeMessageRequest, object : CaiNetSmartCallback<BizData<GWTransitionBean<List<HomeDialogBean>>>>(this) {

            override fun onSuccess3(data: BizData<GWTransitionBean<List<HomeDialogBean>>>) {
                // The result list may be null here; the view's showDialogs accepts null.
                getView().showDialogs(data.data?.result)
            }

            // Unlike loadDynamicData, this skips super.showError and only reports to the view.
            override fun showError(e: CaiException) {
                getView().showDialogError(e)
            }
        })
    }

    /**获取红包
     */
    override fun loadRedPackets() {
        // Only success is overridden; failures get CaiNetSmartCallback's own handling and reach no
        // view method.
        `CouponApi$Call`.getRedPacketPopup(object : CaiNetSmartCallback<BizData<RedPacketList>>(this) {

            override fun onSuccess3(data: BizData<RedPacketList>) {
                getView().showRedPackets(data.data)
            }
        })
    }
}
