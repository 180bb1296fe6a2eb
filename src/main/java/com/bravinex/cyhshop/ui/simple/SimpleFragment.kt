/*
 * Shows recommended products in a two-column staggered grid, paged by an index that the server
 * returns with each page. Start-up and refresh go through initData, which asks the presenter for
 * recommendation titles for the selected warehouse. The first title's recommendId then drives
 * every product request. pageIndex decides whether a response replaces the list (0) or is appended
 * to it. When a first page comes back empty or a non-HTTP error occurs, a product list bundled as
 * an asset is shown instead. Tapping any product, or a child view inside an item, only opens
 * ApplyConcealActivity.
 */
package com.bravinex.cyhshop.ui.simple

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.TypeReference
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravinex.baselib.utils.JsonUtil
import com.bravinex.baselib.utils.UIUtils
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.YCAppContext
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest
import com.bravinex.cyhshop.bean.response.ReCommendedProductList
import com.bravinex.cyhshop.channel.StoreManager
import com.bravinex.cyhshop.common.BaseListFragment
import com.bravinex.cyhshop.common.adapter.IRecommendListener
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter
import com.bravinex.cyhshop.common.bean.RecommendedBean
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleBean
import com.bravinex.cyhshop.ui.main.bean.HomeCommendTitleRequest
import com.bravinex.cyhshop.ui.simple.di.DaggerSimpleComponent
import com.bravinex.cyhshop.ui.simple.di.SimpleModule
import com.bravinex.cyhshop.utils.SpaceItemDecoration
import com.bravinex.cyhshop.view.CaiLoadingViewFactory
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiResourceUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder

class SimpleFragment : BaseListFragment<ReCommendedProductList, SimpleContract.IVIew, SimplePresentImpl>(), SimpleContract.IVIew, IRecommendListener {
    private lateinit var statusBarView: View
    /**
     * Value of RecommendedBean.next from the last non-empty page; onLoadMore copies it into
     * pageIndex.
     */
    private var nextIndex = 0
    /**
     * Taken from the first title in showHomeTitles and reused for every later page request.
     */
    private var recommendId = 0
    /**
     * 0 means the first page: results replace the list, and empty results fall back to default
     * data.
     */
    private var pageIndex = 0
    private val pageSize = 20

    /**
     * Instance method, so it can only be called on an existing fragment; it just builds a new one.
     */
    fun newInstance(): SimpleFragment {
        return SimpleFragment()
    }

    override fun onRequestError(e: CaiException) {
        CaiToast.showShortMessage(e.message)
    }

    /**
     * A null or empty title list goes straight to the bundled data, so no product request is made.
     */
    override fun showHomeTitles(homeCommendTitleBeanList: List<HomeCommendTitleBean>?) {
        if (homeCommendTitleBeanList == null || homeCommendTitleBeanList.isEmpty()) {
            loadDefaultData()
        } else {
            val recommendTitle = homeCommendTitleBeanList[0]
            recommendId = recommendTitle.recommendId
            loadProductList(recommendId)
        }
    }

    private fun loadHomeCommendTitles() {
        val request = HomeCommendTitleRequest()
        //仓库ID
        request.storehouseCode = StoreManager.getInstance().getSelectWarehouseId()
        mPresenter.loadHomeTitles(request)
    }

    fun reload() {
        onRefresh()
    }

    /**
     * For pages after the first, only the load-more footer reports failure; the first page
     * disables loading more and shows the error view.
     */
    override fun showEmptyState() {
        if (pageIndex != 0) {
            loadMoreModule.loadMoreFail()
        }
        if (pageIndex == 0) {
            refreshLayout.setEnableLoadMore(false)
            loadingLayout.showError()
        }
    }

    private fun openApplyConceal() {
        startActivity(Intent(activity, ApplyConcealActivity::class.java))
    }

    // Falls back to the bundled default product list
    private fun loadDefaultData() {
        var defaultRecords: MutableList<ReCommendedProductList>? = null
        val json = CaiResourceUtils.readAsset("simple_home_def.json")
        try {
            defaultRecords = JsonUtil.parseList(json, object : TypeReference<MutableList<ReCommendedProductList>>() {})
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            CaiLog.error(className, "简版首页加载json失败")
        }
        // If reading or parsing the asset fails, defaultRecords stays null and the list and loading
        // layout are left unchanged.
        if (null != defaultRecords) {
            // The bundled list replaces whatever is shown, and the refresh indicator is finished
            // inside showRecords.
            showRecords(defaultRecords)
            // 0 is passed as the next index for the bundled list.
            finishLoadMore(0)
            loadingLayout.showEmpty()
        }
    }

    private fun appendRecords(records: MutableList<ReCommendedProductList>?) {
        // Null or empty pages are ignored, so the adapter is never given an empty append.
        if (records != null && records.size > 0) {
            (adapter as RecommendProductAdapter).addData(records)
        }
    }

    private fun showRecords(records: MutableList<ReCommendedProductList>?) {
        // setList replaces the whole adapter list, so it is only used for the first page and the
        // bundled data.
        adapter.setList(records)
        refreshLayout!!.finishRefresh()
    }

    private fun loadProductList(recommendId: Int) {
        // Falls back to a directly created presenter when injection has not set one.
        if (mPresenter == null) {
            mPresenter = SimplePresentImpl()
        }
        val request = RecommendProductListRequest()
        request.apply {
            // Both pageIndex and next carry the same value. For example, if the last page returned
            // next = 2, onLoadMore sets pageIndex to 2, and this request sends 2 in both fields.
            this.pageIndex = this@SimpleFragment.pageIndex
            this.pageSize = this@SimpleFragment.pageSize
            this.recommendType = 2
            this.recommendId = recommendId
            next = this@SimpleFragment.pageIndex
            storehouseCode = StoreManager.getInstance().getSelectWarehouseId()
        }
        mPresenter.loadRecommendProducts(request)
    }

    override fun initData() {
        super.initData()
        // Runs on each refresh and each error-view click, because both call initData.
        mPresenter.setVisible(false)
        loadHomeCommendTitles()
    }

    override fun initViews() {
        super.initViews()
        // Sizes the filler view to the status bar height at full width and paints it with the main
        // color.
        statusBarView = rootView.findViewById<View>(R.id.fillStatusBarView)!!
        val layoutParams = statusBarView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = CaiBarUtils.getStatusBarHeight()
        statusBarView.layoutParams = layoutParams
        statusBarView.setBackgroundColor(CaiColorUtils.getColor(R.color.main_color))
    }

    override fun createAdapter(): BaseQuickAdapter<*, *>? {
        val adapter = RecommendProductAdapter(this)
        // Clicks are routed back to this fragment through IRecommendListener.
        adapter.setRecommendListener(this)
        return adapter
    }

    override fun initArgs() {
        DaggerSimpleComponent.builder()
                .appComponent(YCAppContext.getInstance().appComponent)
                .module(SimpleModule())
                .build()
                .inject(this)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // The spacing values are given in dp and converted to pixels at the current density.
        return SpaceItemDecoration(UIUtils.dp2px(9f), UIUtils.dp2px(12f), UIUtils.dp2px(12f), UIUtils.dp2px(9f))
    }

    override fun showRecommendedProducts(reCommendedBean: RecommendedBean) {
        loadingLayout.showEmpty()
        // An empty first page uses the bundled list and returns early, so the empty branch below
        // only handles later pages.
        if (pageIndex == 0) {
            if (null == reCommendedBean.records || reCommendedBean.records.size == 0) {
                loadDefaultData()
                return
            }
        }
        val records = reCommendedBean.records
        if (records != null && records.size > 0) {
            recyclerView.visibility = View.VISIBLE
            // Kept for the next onLoadMore before the list is updated.
            this.nextIndex = reCommendedBean.next
            val next = nextIndex
            if (pageIndex == 0) {
                showRecords(reCommendedBean.records)
            } else {
                appendRecords(reCommendedBean.records)
            }
            finishLoadMore(next)
        } else {
            // An empty later page ends paging without changing what is already shown.
            loadMoreModule!!.loadMoreEnd()
            if (pageIndex == 0) {
                refreshLayout!!.finishRefresh()
                loadingLayout.showNoNetwork()
            }
        }
    }

    /**
     * The product details are ignored; every item tap opens the same screen.
     */
    override fun onRecommendItemClick(newSkuId: String?, skuId: String?, spuName: String?, containerId: String?, position: String?, spm: String?) {
        openApplyConceal()
    }

    override fun onRecommendChildClick(adapter: BaseQuickAdapter<*, *>, position: Int, view: View, product: ReCommendedProductList) {
        openApplyConceal()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        // Two columns, with items of different heights packed vertically.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun showError(exception: CaiException?) {
        // HTTP failures show the error view and stop loading more. A null exception or any other
        // failure shows the bundled list instead.
        if (exception != null && exception.isHttp) {
            //http异常
            loadingLayout.showError()
            refreshLayout!!.setEnableLoadMore(false)
        } else {
            loadDefaultData()
        }
    }

    override fun initLoadingLayout() {
        // The no-network state is replaced by an empty-record view built from a drawable and a
        // string, with both remaining texts left empty.
        val builder = CaiLoadingLayoutBuilder()
                .setNoNetworkView(CaiLoadingViewFactory.createEmptyErrorView(activity, loadingLayout, R.mipmap.ic_no_inventory_record, CaiStringUtils.getString(R.string.no_classify_data),
                        "", ""))
        loadingLayout.reconfigure(builder)
        loadingLayout.setOnCaiLoadingClickListener(object : CaiLoadingLayout.OnCaiLoadingClickListener {
            override fun onErrorClick(loadingLayout: CaiLoadingLayout, id: Int) {
                // Retries by calling initData without resetting pageIndex, unlike onRefresh.
                initData()
            }
        })
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Makes the cart icon inside each item report child clicks, which reach
        // onRecommendChildClick.
        addChildClickIds(R.id.iv_shopcart)
    }

    override fun onLoadMore() {
        // Requests the page named by the server's last next value, under the same recommendId.
        pageIndex = nextIndex
        loadProductList(recommendId)
    }

    override fun onComplete() {}

    //刷新
    override fun onRefresh() {
        // Resetting before initData makes the new results replace the list instead of being
        // appended.
        pageIndex = 0
        initData()
    }

    override fun onStatusChanged(status: Int) {}

    override fun onDataError(e: CaiException?) {}

    override fun getPageTitle(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_simple
    }

    override fun isIgnoreItemClick(): Boolean {
        // Item clicks are handled through IRecommendListener instead of the base list's item
        // click.
        return true
    }

    override fun shouldReloadOnResume(): Boolean {
        // Data is kept when the fragment resumes; it reloads only on refresh, reload or an error
        // click.
        return false
    }

    override fun onPaused() {}
    override fun isPreloadEnabled(): Boolean {
        return true
    }

    override fun isEnableRefresh(): Boolean {
        return true
    }

}
