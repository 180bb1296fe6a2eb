/*
 * Fills a module-driven home screen from presenter callbacks. initViews requests the modules and
 * the red packets together. showDynamicData then sets the header, background, module list and
 * recommend tabs; otherwise the loading layout switches to empty or error. Popups come after the
 * red packets: closing the packet dialog, or having no packets, calls loadHomeDialogs, and
 * showDialogs shows the returned popups one at a time.
 */
package com.bravinex.cyhshop.ui.main.home.v2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bravinex.cyhshop.databinding.FrgHomeNewBinding
import com.bravinex.cyhshop.dialog.HomeDayCommendDialog
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity
import com.bravinex.cyhshop.ui.goods.search.hints.SearchHintsManager
import com.bravinex.cyhshop.ui.main.adapter.EModuleType
import com.bravinex.cyhshop.ui.main.adapter.HomeDynamicAdapter
import com.bravinex.cyhshop.ui.main.bean.DynamicHeaderBean
import com.bravinex.cyhshop.ui.main.bean.HomeDialogBean
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.ui.market.bean.RedPacketList
import com.bravinex.cyhshop.ui.market.coupon.dialog.ShowRedPacketHomeDialogV2
import com.bravinex.cyhshop.view.SearchGoodsView
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVFragment
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Home page built from server-configured modules (used when config mobile_home_page_switch is not
 * "1"): a header area, the module list, the recommend tabs under it, then the red-packet popup
 * followed by the home message popups.
 */
internal class HomeFragmentNew : CaiVFragment<FrgHomeNewBinding, HomePresentImpl>(), HomeContract.View {

    /**
     * The adapter keeps this same list, so it is cleared and refilled in place rather than
     * replaced. Whether it is empty also tells showDynamicError whether anything is on screen.
     */
    private val moduleList = mutableListOf<HomeDynamicBean.DynamicItem>()
    private var dynamicAdapter: HomeDynamicAdapter? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached, and again when
     * the view is destroyed.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Popups from the last showDialogs call. showHomeDialog indexes into this list, so it changes
     * only when a new list arrives.
     */
    private var homeDialogs: List<HomeDialogBean> = emptyList()

    override fun createBinding(container: ViewGroup?): FrgHomeNewBinding =
        FrgHomeNewBinding.inflate(layoutInflater, container, false)

    override fun createPresenter(): HomePresentImpl = HomePresentImpl()

    override fun initData(savedInstanceState: Bundle?) {
        dynamicAdapter = HomeDynamicAdapter(moduleList, viewLifecycleOwner)
        binding.dynamicRcl.layoutManager = LinearLayoutManager(requireContext())
        binding.dynamicRcl.adapter = dynamicAdapter
        binding.smartRefresh.setEnableLoadMore(false)
        // Pull-to-refresh passes false, while the first load and the retries from the loading
        // layout pass true.
        binding.smartRefresh.setOnRefreshListener { presenter.loadDynamicData(false) }
        // Only opening the search box does anything: it starts the search screen with "home" and
        // PAGE_ID, while onSearch and onClose do nothing.
        binding.searchView.setOnBtnClickListener(object : SearchGoodsView.OnBtnClickListener {
            override fun onSearch(input: String?) {}

            override fun onOpen() {
                SearchGoodsActivity.launch(context, "home", PAGE_ID)
            }

            override fun onClose() {}
        })
        SearchHintsManager.bindContainer(binding.searchView.frSearchContainer)
        binding.loadingLayout.setOnCaiLoadingClickListener(object : CaiLoadingLayout.OnCaiLoadingClickListener {
            override fun onErrorClick(target: CaiLoadingLayout, id: Int) {
                presenter.loadDynamicData(true)
            }

            override fun onNoNetworkClick(target: CaiLoadingLayout, id: Int) {
                presenter.loadDynamicData(true)
            }

            override fun onTimeoutClick(target: CaiLoadingLayout, id: Int) {
                presenter.loadDynamicData(true)
            }

            override fun onLoginClick(target: CaiLoadingLayout, id: Int) {}

            override fun onCustomClick(target: CaiLoadingLayout, id: Int) {}
        })
    }

    override fun initViews() {
        presenter.loadDynamicData(true)
        // The home popups follow the red packets, as on the classic home page.
        presenter.loadRedPackets()
    }

    override fun showDynamicData(data: HomeDynamicBean) {
        binding.smartRefresh.finishRefresh()
        val output = data.output
        if (output == null) {
            showEmptyView()
            return
        }
        binding.loadingLayout.showContent()
        // The header is the HEADER_ACTION module of headerData; without one the area hides.
        val header = output.headerData?.firstOrNull { it.itemType == EModuleType.HEADER_ACTION_TYPE.moduleType }
        // A missing header module, or data that is not a DynamicHeaderBean, passes null to
        // setData.
        binding.headerAreaView.setData(header?.readData() as? DynamicHeaderBean, viewLifecycleOwner)
        // The background changes only when a URL is given; an empty or null one keeps any image
        // loaded before.
        if (!output.marketingBgImgUrl.isNullOrEmpty()) {
            Glide.with(this).load(output.marketingBgImgUrl).into(binding.ivHomeBg)
        }
        moduleList.clear()
        // A null listData leaves the list empty after the clear, yet the content view stays shown.
        output.listData?.let { moduleList.addAll(it) }
        dynamicAdapter?.notifyDataSetChanged()
        showRecommendTabs(output)
    }

    private fun showRecommendTabs(output: HomeDynamicBean.OutputBean) {
        val tabs = output.segmentCategoryData?.recommendCategoryList.orEmpty()
        // The old mediator is detached before the pager gets a new adapter, and this happens on
        // every load, even when the new tab list is empty.
        tabMediator?.detach()
        tabMediator = null
        if (tabs.isEmpty()) {
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            return
        }
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
        binding.viewPager.adapter = CaiPageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, tabs)
        // Each tab takes the title of the category at the same position; for example, tab 2 shows
        // tabs[2].title.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position].title
        }.also { it.attach() }
    }

    override fun showEmptyView() {
        binding.smartRefresh.finishRefresh()
        binding.loadingLayout.showEmpty()
    }

    override fun showDynamicError(exception: CaiException) {
        binding.smartRefresh.finishRefresh()
        // A failed refresh keeps the modules already shown; only a first load shows the error page.
        if (moduleList.isEmpty()) {
            binding.loadingLayout.showError()
        }
    }

    override fun showDialogs(homeDialogBean: List<HomeDialogBean>?) {
        homeDialogs = homeDialogBean.orEmpty()
        if (homeDialogs.isNotEmpty()) {
            showHomeDialog(0)
        }
    }

    /**
     * Cancel moves on to the next popup; confirm opens the popup's route and ends the chain.
     */
    private fun showHomeDialog(index: Int) {
        // index is always in range here, because the chain starts at 0 only for a non-empty list
        // and advances only while index + 1 < size.
        val bean = homeDialogs[index]
        val dialog = HomeDayCommendDialog(activity, "", "", bean.photo)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelClickListener {
            dialog.dismiss()
            // With three popups, cancelling the first shows index 1, cancelling that shows index
            // 2, and cancelling the last ends the chain.
            if (index + 1 < homeDialogs.size) {
                showHomeDialog(index + 1)
            }
        }
        dialog.setOnOkClickListener {
            if (!bean.appRoute.isNullOrEmpty()) {
                ARouter.getInstance().build(bean.appRoute).navigation()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun showDialogError(caiException: CaiException) {
        // A failed popup request only means no popup this time.
    }

    override fun showRedPackets(redPacketList: RedPacketList?) {
        if (redPacketList == null || redPacketList.redpapers.isNullOrEmpty()) {
            showRedPacketEmpty()
            return
        }
        val dialog = ShowRedPacketHomeDialogV2(requireContext(), redPacketList, true, null)
        // Home popups are requested only after this dialog closes, so the two never stack.
        dialog.setOnCloseListener { presenter.loadHomeDialogs() }
        dialog.show()
    }

    override fun showRedPacketEmpty() {
        presenter.loadHomeDialogs()
    }

    override fun onDestroyView() {
        // Detached here as well as before each rebuild, so the mediator does not outlive the views
        // it links.
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }

    companion object {
        private const val PAGE_ID = "1001.14.0.0"
    }
}
