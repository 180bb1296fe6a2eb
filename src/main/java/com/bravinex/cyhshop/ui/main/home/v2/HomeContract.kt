/*
 * Defines the home screen's presenter–view contract for three independent loads: dynamic page
 * content, message dialogs and red packets. The presenter only starts requests. Each result comes
 * back through the matching View method: a data call on success, or an error or empty call
 * otherwise.
 */
package com.bravinex.cyhshop.ui.main.home.v2

import com.bravinex.cyhshop.ui.main.bean.HomeDialogBean
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.ui.market.bean.RedPacketList
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract

interface HomeContract {

    interface View : IContract.IView {

        fun showDynamicData(data: HomeDynamicBean)
        fun showEmptyView()
        fun showDynamicError(exception: CaiException)
        //首页消息弹窗
        fun showDialogs(homeDialogBean: List<HomeDialogBean>?)
        fun showDialogError(caiException: CaiException)
        /**展示红包
         */
        fun showRedPackets(redPacketList: RedPacketList?)
        fun showRedPacketEmpty()
    }

    abstract class Presenter : AbsPresenter<View>() {
        /**
         * isShowLoading decides whether the view's loading indicator is shown before the request.
         */
        abstract fun loadDynamicData(isShowLoading: Boolean)
        //消息弹窗
        abstract fun loadHomeDialogs()
        //红包
        abstract fun loadRedPackets()
    }
}
