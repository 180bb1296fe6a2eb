/*
 * Hosts the app's five bottom tabs and the global behaviour around them. initData builds the tab
 * fragments, reusing any the FragmentManager restored under their class-name tags. It then
 * registers with EventBus, wires the bottom nav and starts LiveData observers for the selected
 * store, the cart summary and the user id. A tab change flows from a nav click or onNewIntent into
 * onMainNavSwitch, which sends tabs 2 to 4 through the login and store guard first, and then into
 * showFragment, which hides the other fragments and caps their lifecycle. mTab holds the current
 * tab as a string and survives recreation, and the nav list order, the fragments list order and
 * the hard-coded indices must all agree.
 */
package com.bravinex.cyhshop.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework
import com.bravinex.baselib.bean.event.EventBean
import com.bravinex.baselib.bean.event.EventConstant
import com.bravinex.baselib.bean.event.ShoppingCartAnim
import com.bravinex.baselib.utils.ActivityManager
import com.bravinex.baselib.utils.LogUtil
import com.bravinex.baselib.utils.SPUtil
import com.bravinex.baselib.utils.UtilTools
import com.bravinex.cyhshop.Event
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.channel.OnStoreStatusListener
import com.bravinex.cyhshop.channel.StoreManager
import com.bravinex.cyhshop.channel.UserManager
import com.bravinex.cyhshop.common.city.SelectCityManager
import com.bravinex.cyhshop.common.config.ConfigHelper
import com.bravinex.cyhshop.databinding.AcMainBinding
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager
import com.bravinex.cyhshop.ui.buy.shoppingCart.ShoppingCartFragment
import com.bravinex.cyhshop.ui.goods.classify.ClassifyFragment
import com.bravinex.cyhshop.ui.goods.inventory.InventoryFragment
import com.bravinex.cyhshop.ui.goods.search.hints.SearchHintsManager
import com.bravinex.cyhshop.ui.login.index.LoginActivity
import com.bravinex.cyhshop.ui.main.adapter.BottomNavAdapter
import com.bravinex.cyhshop.ui.main.home.HomeFragment
import com.bravinex.cyhshop.ui.main.home.v2.HomeFragmentNew
import com.bravinex.cyhshop.ui.order.list.OrderListActivity
import com.bravinex.cyhshop.ui.user.mine.MineFragment
import com.bravinex.cyhshop.utils.DecimalUtils
import com.bravinex.cyhshop.utils.ShopCarAnimPlayer
import com.bravinex.cyhshop.utils.UserUtils
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.cyhshop.utils.log.EventIdConstant
import com.bravinex.cyhshop.view.ScreenShotView
import com.bravinex.mobile.caibusinesskit.api.config.IConfigComponent
import com.bravinex.mobile.caibusinesskit.login.one_key.CaiOneKeyLoginUtil
import com.bravinex.mobile.caibusinesskit.upgrade.CaiAppUpgradeEngine
import com.bravinex.mobile.caibusinesskit.upgrade.bean.AppUpgradeInfo
import com.bravinex.mobile.caibusinesskit.upgrade.api.IGreyListener
import com.bravinex.mobile.caibusinesskit.upgrade.config.CaiAppUpgradeConfigUI
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.INComponent
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.CaiStackManager
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.core.router.SchemeActivity
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils
import com.bravinex.mobile.caicommonkit.ui.dialog.CaiUILoadingDialog
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mobile.auth.gatewayauth.LoginAuthActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import kotlin.system.exitProcess

/**
 * 应用主界面。
 *
 * 承载底部五个主 Tab：首页、全部菜品、常用清单、购物车、我的。
 * 负责维护底部导航、管理各 Tab 的 Fragment、处理门店切换、购物车角标、
 * 版本检查、Scheme 跳转等全局逻辑。
 */
@Route(path = "/main/index")
class MainActivity : CaiVActivity<AcMainBinding, MainPresentImpl>(), MainContract.View {

    /**
     * Read only in onNewIntent when mTab is "1", where it is passed to
     * classifyFragment.selectFirstCat.
     */
    @JvmField
    @Autowired(name = "bigCategoryId", desc = "全部菜品大类Id")
    var mBigCategoryId: String? = null

    /**
     * When empty, onNewIntent falls back to the page key "classify" for ClassifyFragment.
     */
    @JvmField
    @Autowired(name = "classifySource", desc = "大类来源 用于埋点")
    var mClassifySource: String? = null

    /**
     * Holds the current tab as a string: each completed switch writes it, it is saved under
     * TAB_KEY, and initData and onNewIntent read it back. For example "3" selects the cart.
     */
    @JvmField
    @Autowired(name = "tab", desc = "0或不传：首页,1：全部菜品,2：常用清单,3：购物车,4：我的")
    var mTab: String? = null

    /**
     * Copied into ClassifyFragment.lastPageKey by onNewIntent for tab 1, whereas a bottom-nav
     * switch to tab 0 or 1 clears that key.
     */
    @JvmField
    @Autowired(name = "preSpm", desc = "上级页面spm 用于埋点")
    var preSpm: String? = null

    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always falls outside the two-second window.
     */
    private var lastBackPressTime: Long = 0L

    /**
     * 底部导航适配器。
     * 统一维护首页、全部菜品、常用清单、购物车、我的等 Tab 的文字、图标、角标 item。
     */
    private val bottomNavAdapter = BottomNavAdapter(
        mutableListOf(
            BottomNavEntity(R.mipmap.ic_home, R.mipmap.ic_home_selected, "首页", 0xFF666666.toInt(), 0xFFFF6A00.toInt(), null),
            BottomNavEntity(R.mipmap.ic_classify, R.mipmap.ic_classify_selected, "全部菜品", 0xFF666666.toInt(), 0xFFFF6A00.toInt(), null),
            BottomNavEntity(R.mipmap.ic_commonly, R.mipmap.ic_commonly_selected, "常用清单", 0xFF666666.toInt(), 0xFFFF6A00.toInt(), null),
            BottomNavEntity(R.mipmap.ic_shopcart, R.mipmap.ic_shopcart_selected, "购物车", 0xFF666666.toInt(), 0xFFFF6A00.toInt(), "_main_shop_cart_tag"),
            BottomNavEntity(R.mipmap.ic_mine, R.mipmap.ic_mine_selected, "我的", 0xFF666666.toInt(), 0xFFFF6A00.toInt(), null)
        )
    )

    /** 首页Fragment */
    private var homeFragment: Fragment? = null

    /** 全部菜品Fragment */
    private var classifyFragment: ClassifyFragment = ClassifyFragment()

    /** 所有Fragment列表 */
    private val fragments = ArrayList<Fragment>()

    /** 购物车动画 */
    private lateinit var shopCarAnimPlayer: ShopCarAnimPlayer

    /** 截图View */
    private var screenShotView: ScreenShotView? = null

    /**
     * 判断当前距离上次弹出版本更新提示是否超过设定的疲劳时间间隔。
     *
     * @return true 表示可以重新弹出版本检查弹窗；false 表示仍处于疲劳期，应跳过检查。
     */
    private fun isUpdateCheckDue(): Boolean {
        // Defaults to 0 when no check has been recorded, so the first check counts as due unless
        // the fatigue window is longer than the time since the epoch.
        val lastShowTime = SPUtil.getLong(this@MainActivity, "last_version_update_show_time", 0)
        val currentTime = System.currentTimeMillis()
        val degreeStr = ConfigHelper.getVersionUpdateFatigueDegree()
        // The configured fatigue is in hours and is truncated to two decimals before conversion:
        // "1.5" gives 1.50 h = 5,400,000 ms, while "1.239" becomes 1.23 h = 4,428,000 ms. An empty
        // value yields zero, so any elapsed time passes.
        val degree = if (TextUtils.isEmpty(degreeStr)) BigDecimal.ZERO else DecimalUtils.fromString(degreeStr)
        val fatigueHours = degree.setScale(2, BigDecimal.ROUND_DOWN)
        val fatigueMillis = (3600_000L * fatigueHours.toDouble()).toLong()
        // Strictly greater: an elapsed time exactly equal to the window still counts as fatigued.
        return currentTime - lastShowTime > fatigueMillis
    }

    /**
     * 处理通过 Scheme 进来的 Intent，打开订单列表。
     */
    private fun handleSchemeIntent(intent: Intent, fromNewIntent: Boolean) {
        // Intents without data or with any other scheme are ignored; a matching scheme opens the
        // order list with "0" whatever the path or query.
        val data = intent.data ?: return
        if ("com.bravinex.mall1" != data.scheme) return
        OrderListActivity.start(this@MainActivity, "0")
        // EVENT_80125 is posted only when the activity already exists. A cold start through
        // initData does not post it.
        if (fromNewIntent) {
            EventBus.getDefault().post(EventBean(EventConstant.EVENT_80125))
        }
    }

    // ==================== 初始化 ====================
    /**
     * 初始化底部导航列表。
     *
     * 设置布局管理器与适配器，并将底部导航点击事件转发到主导航切换逻辑。
     */
    private fun setupNavList() {
        binding.rvNav.setHasFixedSize(true)
        // A single non-wrapping row, so all five entries share one line.
        binding.rvNav.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.NOWRAP)
        binding.rvNav.adapter = bottomNavAdapter
        // The click position goes straight into onMainNavSwitch, so adapter positions must match
        // the order of the fragments list built in initData.
        bottomNavAdapter.setOnItemClickListener { _, _, position ->
            onMainNavSwitch(position)
        }
    }

    // ==================== 门店相关 ====================
    /**
     * 监听当前选中门店变化，门店切换后刷新购物车。
     */
    private fun observeStore() {
        // Observed with the activity as owner, so the cart refresh runs only while the activity is
        // active, including once for the current value when observation starts.
        StoreManager.getInstance().getSelectStoreLiveData().observe(this) {
            refreshShopCart()
        }
    }

    // ==================== 底部 Tab 切换 ====================
    /**
     * 主导航切换入口。
     *
     * 功能点：
     * 1. 根据点击位置映射到首页、全部菜品、常用清单、购物车、我的等 Tab。
     * 2. 常用清单、购物车、我的先走门店守卫，门店准备完成后再上报点击并执行真实切换。
     * 3. 其余 Tab 重置分类来源和上级页面参数后直接切换。
     */
    private fun onMainNavSwitch(position: Int) {
        // The switch itself, deferred so guarded tabs run it only after the guard passes; mTab and
        // the highlight change only here, so a blocked switch leaves the previous tab selected.
        val doSwitch = {
            mTab = position.toString()
            bottomNavAdapter.setSelectedPosition(position)
            showFragment(position)
            ConfigHelper.refreshGatewaySwitch()
        }
        // Positions 2, 3 and 4 need a logged-in user with a store and report a click event before
        // switching; 0 and 1 fall into else.
        when (position) {
            2 -> guardNavSwitch(position) {
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.inventoryMainClickEvent)
                doSwitch()
            }

            3 -> guardNavSwitch(position) {
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.shoppingCartClickEvent)
                doSwitch()
            }

            4 -> guardNavSwitch(position) {
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.myPageClickEvent)
                doSwitch()
            }

            else -> {
                // Resets the classify page keys on every switch to tab 0 or 1; onNewIntent
                // overrides them afterwards for tab 1, so that call order matters.
                ClassifyFragment.pageKey = "bottomClassify"
                ClassifyFragment.lastPageKey = ""
                doSwitch()
            }
        }
    }

    /**
     * 需要门店或登录能力的 Tab 入口前置守卫。
     *
     * 未登录时跳转登录页；已登录但门店状态异常时，根据门店列表结果分别进入创建门店页或选店页。
     *
     * @param tabIndex 即将切换到的底部 Tab 下标
     * @param onNext   门店准备完成后的真实切换动作
     */
    private fun guardNavSwitch(tabIndex: Int, onNext: () -> Unit) {
        // A logged-out user is sent to login and the switch is dropped, not queued for after
        // login.
        if (!UserManager.isLoggedIn()) {
            LoginActivity.start(this)
            return
        }
        val storeManager = StoreManager.getInstance()
        // The store list is fetched only when there is neither a cached list nor a selected store;
        // every callback dismisses the loading dialog.
        if (storeManager.isStoreListEmpty() && storeManager.getSelectStore() == null) {
            val loading = CaiUILoadingDialog.showDefault(this)
            storeManager.smartPullStoreList(object : OnStoreStatusListener {
                // Only dismisses the dialog; onNext is not run from this callback.
                override fun onStoreOpen() {
                    loading.dismiss()
                }

                override fun onStoreClose() {
                    // The only callback that goes on to the tab switch.
                    loading.dismiss()
                    onNext()
                }

                override fun onStoreBusy() {
                    loading.dismiss()
                    // Both routing callbacks open the page with this activity as context and do
                    // not run onNext.
                    ARouter.getInstance().build("/login/store/create").navigation(this@MainActivity)
                }

                override fun onStoreOffline() {
                    loading.dismiss()
                    ARouter.getInstance().build("/login/store/select").navigation(this@MainActivity)
                }
            })
            return
        }
        // A non-empty list with no selection goes to the store picker without fetching again.
        if (storeManager.getSelectStore() == null) {
            ARouter.getInstance().build("/login/store/select").navigation(this)
            return
        }
        onNext()
    }

    /**
     * 刷新远程配置。
     */
    private fun refreshConfig() {
        // Looked up by name; when no such component is registered the refresh is skipped.
        val config = Cai.getComponentByName<IConfigComponent>("_Config")
        config?.refreshAllConfig(UserUtils.isLoggedIn(), IConfigComponent.IAllConfig {
            CaiLog.debug("刷新配置成功")
        })
    }

    /**
     * 根据当前登录态和门店态刷新购物车内容。
     *
     * 已登录时清空购物车数据；已登录且已选择门店时再请求购物车。
     */
    private fun refreshShopCart() {
        // Clearing first means a logged-in user without a store ends with an empty cart; the
        // refresh follows only once a store is selected too.
        if (UserUtils.isLoggedIn()) {
            ShopCartManager.getInstance().clearCart()
        }
        if (UserUtils.isLoggedInWithStore()) {
            ShopCartManager.getInstance().refreshCart()
        }
    }

    // ==================== 角标 ====================
    /**
     * 更新底部购物车 Tab 的数量角标。
     *
     * @param num 当前购物车商品数量
     */
    private fun setCartBadge(num: Int) {
        // Index 3 is the cart entry in the nav list; the non-null payload lets RecyclerView hand
        // the change to a payload-aware bind instead of a full rebind.
        bottomNavAdapter.data[3].num = num
        bottomNavAdapter.notifyItemChanged(3, Any())
    }

    // ==================== Fragment ====================
    /**
     * 显示指定下标的主 Tab Fragment。
     *
     * 功能点：
     * 1. 非当前 Tab 的 Fragment 生命周期上限降为 STARTED。
     * 2. 目标 Tab 已添加时重新显示，否则添加到容器，并恢复到 RESUMED 状态。
     * 3. 目标为已添加的购物车 Tab 时，ShoppingCartFragment 回到顶部。
     *
     * @param position 底部导航中从左到右的 Tab 下标
     */
    private fun showFragment(position: Int) {
        // One transaction hides every other added tab and caps it at STARTED, so only the visible
        // tab reaches RESUMED while the rest stay alive.
        val transaction = supportFragmentManager.beginTransaction()
        for (i in fragments.indices) {
            if (position != i && fragments[i].isAdded) {
                transaction.hide(fragments[i])
                transaction.setMaxLifecycle(fragments[i], Lifecycle.State.STARTED)
            }
        }
        val target = fragments[position]
        // A fragment counts as present only if it is added and still found under its class-name
        // tag, the same tag initData uses to recover fragments after recreation.
        if (target.isAdded && supportFragmentManager.findFragmentByTag(target.javaClass.simpleName) != null) {
            transaction.show(target)
            // Scrolling to the top happens only when the cart tab is shown again, not on its first
            // add.
            if (position == 3 && target is ShoppingCartFragment) {
                target.scrollToTop()
            }
        } else {
            transaction.add(R.id.container, target, target.javaClass.simpleName)
        }
        transaction.setMaxLifecycle(target, Lifecycle.State.RESUMED)
        // Allowing state loss lets a switch from onNewIntent or an EventBus callback commit even
        // after the state has been saved.
        transaction.commitAllowingStateLoss()
    }

    // ==================== 业务功能 ====================
    /**
     * 版本更新检查。
     * 距上次弹窗超过疲劳时间间隔时才发起升级检查；灰度命中后打开对应 H5 页面，最后记录本次检查时间。
     */
    override fun getApkInfo() {
        if (!isUpdateCheckDue()) {
            return
        }

        // 构建版本更新配置
        val builder = CaiAppUpgradeConfigUI.Builder()
        // Uses the default UI config; only a grey-release match is handled here, by opening the
        // middle URL in the H5 component with the raw JSON under caiGrayParams.
        CaiAppUpgradeEngine.getInstance().startCheck(builder.build(), object : IGreyListener {
            /**
             * 命中灰度后的跳转回调。
             *
             * @param info 后台下发的升级信息
             */
            override fun onGreyMatched(info: AppUpgradeInfo) {
                val bundle = Bundle()
                bundle.putString("caiGrayParams", info.getOriginalJson())
                val h5Component = Cai.getComponentByClass(ICaiH5Component::class.java)
                h5Component?.openPage(info.getMiddleUrl(), bundle)
            }
        })

        // Written right after the check starts, whatever its result, so the fatigue window
        // restarts on each check that isUpdateCheckDue let through.
        SPUtil.putLong(this@MainActivity, "last_version_update_show_time", System.currentTimeMillis())
    }

    // ==================== 生命周期 ====================
    /**
     * 激活页面后的补充初始化入口。
     *
     * 已登录用户会检查版本更新并刷新城市列表。
     */
    override fun initViews() {
        // Logged-out users skip both the version check and the city refresh.
        if (UserUtils.isLoggedIn()) {
            getApkInfo()
            SelectCityManager.getInstance().refreshCities()
        }
    }

    /** 处理传递过来的数据 */
    override fun initData(savedInstanceState: Bundle?) {
        // The switch only picks which home implementation fills slot 0: "1" selects HomeFragment,
        // any other value HomeFragmentNew.
        val homePageSwitch = ConfigHelper.getHomePageSwitch()

        // Cleared and rebuilt on each call; each slot first looks for a fragment restored under
        // its class-name tag, so recreation does not add duplicates.
        fragments.clear()
        homeFragment = if ("1" == homePageSwitch) {
            (supportFragmentManager.findFragmentByTag("HomeFragment") ?: HomeFragment()) as HomeFragment
        } else {
            (supportFragmentManager.findFragmentByTag("HomeFragmentNew") ?: HomeFragmentNew()) as HomeFragmentNew
        }
        classifyFragment = (supportFragmentManager.findFragmentByTag("ClassifyFragment") ?: ClassifyFragment()) as ClassifyFragment
        // The order 0 home, 1 classify, 2 inventory, 3 cart, 4 mine must match the bottom nav
        // entries and the indices hard-coded in onMainNavSwitch, setCartBadge and showFragment.
        fragments.add(homeFragment!!)
        fragments.add(classifyFragment)
        fragments.add(supportFragmentManager.findFragmentByTag("InventoryFragment") ?: InventoryFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("ShoppingCartFragment") ?: ShoppingCartFragment())
        fragments.add(supportFragmentManager.findFragmentByTag("MineFragment") ?: MineFragment())


        // 初始化sdk
        val sysOneKeyLogin = CaiAppUtils.getAppMetaData("OneKeyLogin")
        CaiOneKeyLoginUtil.getInstance().initVerifyHelper(sysOneKeyLogin)

        // 校验未通过时提示并退出应用，不再继续执行
        val iNComponent = Cai.getComponentByClass(INComponent::class.java)
        // When the component is missing the check is skipped. On failure the method returns before
        // EventBus registration and the animation player are set up, which is why onDestroy checks
        // both.
        if (iNComponent != null) {
            if (!iNComponent.isNetworkAvailable(this@MainActivity)) {
                CaiLog.error("签名校验失败，拒绝访问")
                CaiToast.showLongMessage("签名校验失败，拒绝访问")
                ActivityManager.getInstance().exitApp()
                return
            }
        }

        // After recreation the saved tab is only re-highlighted; the FragmentManager restores the
        // fragments and no switch is run.
        if (savedInstanceState != null) {
            mTab = savedInstanceState.getString(TAB_KEY)
            bottomNavAdapter.setSelectedPosition(mTab?.toInt() ?: 0)
        }
        QuinoxlessFramework.initSuccess()

        // 初始化购物车动画类
        shopCarAnimPlayer = ShopCarAnimPlayer.createWithDefaultOffset(this@MainActivity, null)

        // 注册EventBus用于接收消息
        EventBus.getDefault().register(this)

        // 初始化底部导航
        setupNavList()

        // Only a fresh start opens home, and it must come after the fragments list is filled
        // because showFragment indexes into it.
        if (savedInstanceState == null) {
            onMainNavSwitch(0)
        }

        // 初始化门店相关的业务
        observeStore()

        // 初始化购物车角标
        val shopCartManager = ShopCartManager.getInstance()
        // The badge shows 0 whenever the user is logged out or no summary exists yet.
        shopCartManager.observeSummary().observe(this) { cartSummaryBean ->
            val cartNum = if (UserManager.isLoggedIn() && cartSummaryBean != null) cartSummaryBean.goodsNum else 0
            setCartBadge(cartNum)
        }
        // Re-evaluates the badge from the summary's current value when the user id changes, so
        // logging out clears the badge even if the summary itself stays the same.
        UserManager.instance.getUserIdLiveData().observe(this) {
            val shopManager = ShopCartManager.getInstance()
            val data = shopManager.observeSummary()
            val summary = data.getValue()
            val num = if (UserManager.isLoggedIn() && summary != null) summary.goodsNum else 0
            setCartBadge(num)
        }

        SchemeActivity.onRouterReady(this@MainActivity)

        // 初始化搜索提示词
        SearchHintsManager.attach(this)

        // 截图功能
        screenShotView = ScreenShotView(this)
        screenShotView?.observeLifecycle(this)

        // Handles the launch intent here; onNewIntent runs the same handling with the intent it
        // receives.
        handleSchemeIntent(intent, false)
    }

    /**
     * 主线程接收购物车飞入动画事件，通过购物车 Tab 的 tag 获取动画落点。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: Event<*>) {
        when (event.id) {
            "START_SHOPPING_CART_ANIM" -> {
                // Events with this id must carry a ShoppingCartAnim or the cast throws; the end
                // view is found through the tag given to the cart entry of the nav list, with
                // fixed offsets 200 and -300.
                val anim = event.data as ShoppingCartAnim
                val endView = binding.rvNav.findViewWithTag<View>("_main_shop_cart_tag")
                shopCarAnimPlayer.playWithOffset(anim, endView, 200, -300)
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both guards cover an initData that returned early, before the player was created or
        // EventBus was registered.
        if (::shopCarAnimPlayer.isInitialized) {
            shopCarAnimPlayer.cancelAnimation()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 两秒内连按两次返回键退出应用
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Example: a press at t shows the hint; a second press at t+1500 ms exits, while one at
        // t+2500 ms shows the hint again and restarts the window. Exiting finishes this activity,
        // the tracked activities and then the process.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val sinceLastPress = System.currentTimeMillis() - lastBackPressTime
            if (sinceLastPress <= 2000) {
                finish()
                ActivityManager.getInstance().exitApp()
                exitProcess(0)
            } else {
                CaiToast.showShortResource(R.string.main_bak_tip)
                lastBackPressTime = System.currentTimeMillis()
                return true
            }
        }
        // Other keys and back key-up events go to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.log(TAG, "onNewIntent")
        // 处理各Tab下标数据
        val position = UtilTools.parseInt(mTab)
        onMainNavSwitch(position)

        // 通过Tab切换全部菜品
        if ("1" == mTab) {
            ClassifyFragment.pageKey = if (CaiEmptyUtils.isEmpty(mClassifySource)) "classify" else mClassifySource
            ClassifyFragment.lastPageKey = preSpm
            classifyFragment.selectFirstCat(mBigCategoryId)
        }

        // 处理 Scheme 跳转
        handleSchemeIntent(intent, true)
    }

    /**
     * 保存现场
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TAB_KEY, mTab)
    }

    /**
     * 主线程接收全局事件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBean: EventBean) {
        when (eventBean.event) {
            EventConstant.EVENT_8007 -> {
                // 回到首页，只保留主页和登录相关页面
                onMainNavSwitch(0)
                // After home is selected, every activity on the stack other than this type and the
                // two login types is finished.
                CaiStackManager.getInstance().finishUnmatched { activity: Activity ->
                    activity is MainActivity
                    || activity is LoginActivity
                    || activity is LoginAuthActivity
                }
            }

            // Refreshes the remote config with the current login state; success is only logged.
            EventConstant.EVENT_80167 -> // 刷新配置
                refreshConfig()
        }
    }

    // ==================== 抽象方法实现 ====================
    override fun getStatusBarStatus(): Int = StatusBarStatus.STATUS_LIGHT

    override fun createPresenter(): MainPresentImpl = MainPresentImpl()

    override fun createBinding(): AcMainBinding = AcMainBinding.inflate(layoutInflater)
    
    companion object {
        /** 日志相关 */
        private const val TAG = "MainActivity"

        /** 主页被杀，保存现场 Tab相关 */
        private const val TAB_KEY = "tab"
    }
}
