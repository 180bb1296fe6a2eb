/*
 * Hosts a reduced shop screen for users who have not accepted the agreement: a bottom navigation
 * bar with three entries above a fragment container. Tapping the home entry swaps the visible
 * fragment, while the cart and mine entries open ApplyConcealActivity instead, so those fragments
 * are not shown from here. The selected tab is kept in mTab as a string index. The "tab" intent
 * extra fills it through the ARouter injector, onSaveInstanceState saves it, and initData uses it
 * to restore the selection after recreation. Fragments are looked up in the FragmentManager by
 * their simple class name, which is how a restore finds the existing instances.
 */
package com.bravinex.cyhshop.ui.simple

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bravinex.baselib.utils.ActivityManager
import com.bravinex.baselib.utils.LogUtil
import com.bravinex.baselib.utils.UtilTools
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.channel.UserManager
import com.bravinex.cyhshop.databinding.AcMainBinding
import com.bravinex.cyhshop.ui.buy.shoppingCart.ShoppingCartFragment
import com.bravinex.cyhshop.ui.login.index.LoginActivity
import com.bravinex.cyhshop.ui.main.BottomNavEntity
import com.bravinex.cyhshop.ui.main.MainContract
import com.bravinex.cyhshop.ui.main.MainPresentImpl
import com.bravinex.cyhshop.ui.main.adapter.BottomNavAdapter
import com.bravinex.cyhshop.ui.user.mine.MineFragment
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.INComponent
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class SimpleActivity : CaiVActivity<AcMainBinding, MainPresentImpl>(), MainContract.View {
    companion object {
        private const val TAG: String = "SimpleActivity"
        private const val TAB_KEY = "tab"
    }


    /**
     * Holds the tab index as a string. handleNavClick writes the position it shows, and the
     * restore path in initData needs the value to parse as an Int.
     */
    @JvmField
    @Autowired(name = TAB_KEY, desc = "0或不传：首页,1：全部菜品,2：常用清单,3：购物车,4：我的")
    var mTab: String? = null

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It is 0 until the
     * first press.
     */
    private var lastBackPressTime: Long = 0 //按2次退出

    override fun initViews() {
    }

    /**
     * Each entry holds a normal and a selected icon, a label, a normal and a selected text color,
     * and a tag. Positions index both this list and fragments, so the two must stay in the same
     * order.
     */
    private val navAdapter = BottomNavAdapter(
        mutableListOf(
            BottomNavEntity(
                R.mipmap.ic_home,
                R.mipmap.ic_home_selected,
                "首页",
                0xFF666666.toInt(),
                0xFFFF6A00.toInt(),
                null
            ),
            BottomNavEntity(
                R.mipmap.ic_shopcart,
                R.mipmap.ic_shopcart_selected,
                "购物车",
                0xFF666666.toInt(),
                0xFFFF6A00.toInt(),
                "_main_shop_cart_tag"
            ),
            BottomNavEntity(
                R.mipmap.ic_mine,
                R.mipmap.ic_mine_selected,
                "我的",
                0xFF666666.toInt(),
                0xFFFF6A00.toInt(),
                null
            )
        )
    )

    /**
     * Fragment i belongs to navigation entry i.
     */
    private val fragments = mutableListOf<Fragment>(
        SimpleFragment(),
        ShoppingCartFragment(),
        MineFragment()
    )

    override fun initData(savedInstanceState: Bundle?) {
        // 签名校验
        val component = Cai.getComponentByClass(INComponent::class.java)
        // When an INComponent is registered and its isNetworkAvailable check returns false, the
        // app exits before the navigation is built.
        if (component != null && !component.isNetworkAvailable(this)) {
            CaiLog.error("签名校验失败，拒绝访问")
            CaiToast.showLongMessage("签名校验失败，拒绝访问")
            ActivityManager.getInstance().exitApp()
            return
        }
        // After recreation the FragmentManager already holds the old fragments. Reusing them by
        // tag, in place of the fresh instances made at construction, keeps duplicates from being
        // added to the container.
        if (savedInstanceState != null) {
            fragments.clear()
            val homeFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("SimpleFragment")
            if (homeFragment == null) {
                fragments.add(SimpleFragment())
            } else {
                fragments.add(homeFragment)
            }
            val cartFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("ShoppingCartFragment")
            if (cartFragment == null) {
                fragments.add(ShoppingCartFragment())
            } else {
                fragments.add(cartFragment)
            }
            val mineFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("MineFragment")
            if (mineFragment == null) {
                fragments.add(MineFragment())
            } else {
                fragments.add(mineFragment)
            }
            // Restores the selected entry. For example, a saved "0" selects position 0, and a
            // missing value also falls back to 0.
            this.mTab = savedInstanceState.getString(TAB_KEY)
            navAdapter.setSelectedPosition(
                if (mTab == null) {
                    0
                } else {
                    mTab!!.toInt()
                }
            )
        }
        initNavList()
        // On a fresh start the home fragment is added. After recreation the restored fragments are
        // already attached.
        if (savedInstanceState == null) {
            switchTab(0)
        }
    }

    private fun initNavList() {
        binding.rvNav.setHasFixedSize(true)
        binding.rvNav.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.NOWRAP)
        binding.rvNav.adapter = navAdapter
        navAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                switchTab(position)
            }
        })
    }

    /**
     * Positions 1 and 2 never reach handleNavClick, so tapping them leaves the selection and the
     * visible fragment unchanged.
     */
    private fun switchTab(position: Int) {
        when (position) {
            // 购物车、我的：需先同意隐私协议
            1,
            2 -> openApplyConceal()
            else -> handleNavClick(position)
        }
    }

    private fun openApplyConceal() {
        this@SimpleActivity.startActivity(
            Intent(
                this@SimpleActivity,
                ApplyConcealActivity::class.java
            )
        )
    }

    private fun handleNavClick(position: Int) {
        mTab = position.toString() //有了mTab 下次再次进入，就直接切换到了对应页面
        navAdapter.setSelectedPosition(position)
        showFragment(position)
    }

    private fun requireLoginThen(position: Int, onLoggedIn: () -> Unit) {
        if (!UserManager.isLoggedIn()) {
            LoginActivity.start(this)
            return
        }
        onLoggedIn()
    }

    /**
     * Builds a single transaction. Every other added fragment is hidden and capped at STARTED, and
     * the target is shown if the manager still knows it by tag, or added under that tag otherwise.
     * The target is then allowed up to RESUMED, so only the visible fragment is resumed.
     * commitAllowingStateLoss lets the switch run even after the state has been saved.
     */
    private fun showFragment(position: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        for ((i, fragment) in fragments.withIndex()) {
            if (position != i) {
                if (fragment.isAdded) {
                    fragmentTransaction.hide(fragment)
                    fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
        }

        val fragment: Fragment = fragments[position]
        // Example: the first tap on home adds SimpleFragment under the tag "SimpleFragment". Later
        // calls find it by that tag and only show it.
        if (fragment.isAdded && supportFragmentManager.findFragmentByTag(fragment.javaClass.getSimpleName()) != null) {
            fragmentTransaction.show(fragment)
        } else {
            fragmentTransaction.add(R.id.container, fragment, fragment.javaClass.getSimpleName())
        }

        fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun getApkInfo() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit the whole app. A first press, or one after the
            // window, only shows the hint and starts a new window.
            if (System.currentTimeMillis() - lastBackPressTime <= 2000) { //点击时间间隔小于2秒，退出程序
                finish()
                ActivityManager.getInstance().exitApp()
                System.exit(0)
            } else {
                CaiToast.showShortResource(R.string.main_bak_tip)
                lastBackPressTime = System.currentTimeMillis()
            }
            // Returning true consumes the back key, so the default back handling does not run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.log(TAG, "onNewIntent")
        // Applies the stored tab again when the activity receives a new intent. mTab is not read
        // again from the new intent here.
        switchTab(UtilTools.parseInt(mTab))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存当前标签
        outState.putString(TAB_KEY, mTab)
    }

    override fun createPresenter(): MainPresentImpl {
        return MainPresentImpl()
    }

    override fun getStatusBarStatus(): Int {
        return 2
    }

    override fun createBinding(): AcMainBinding {
        return AcMainBinding.inflate(layoutInflater)
    }
}
