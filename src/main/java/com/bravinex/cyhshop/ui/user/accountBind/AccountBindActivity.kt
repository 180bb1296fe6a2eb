/*
 * Shows the user's third-party accounts in a list and lets the user bind or unbind each one.
 * Tapping an unbound row asks the presenter to authorize with the platform. The resulting code
 * comes back through onAuthCodeReceived and is forwarded to bindThirdPlatform, and onBindSuccess
 * then updates the matching row. Tapping a bound row opens a confirmation dialog whose confirm
 * button asks the presenter to unbind, and onUnbindSuccess updates the row the same way.
 * accountList is the adapter's backing list, so every update changes it in place and then notifies
 * the adapter.
 */
package com.bravinex.cyhshop.ui.user.accountBind

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.fentevik.caibusinesskit_login.PlatformType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bravinex.cyhshop.databinding.AcAccountBindManagerBinding
import com.bravinex.cyhshop.dialog.MallCommonDialog
import com.bravinex.cyhshop.ui.user.adapter.ThirdAccountAdapter
import com.bravinex.cyhshop.ui.user.bean.ThirdAccountBean
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration

/**
 * 账号管理页面
 */
@Route(path = "/user/accountBindManager", name = "账号绑定管理页面")
class AccountBindActivity : CaiVActivity<AcAccountBindManagerBinding, AccountBindPresentImpl>(),
    AccountBindContract.View {
    /**
     * Created in initData over accountList; every later list change ends with notifyDataSetChanged
     * on it.
     */
    private lateinit var adapter: ThirdAccountAdapter
    /**
     * The adapter was given this same instance, so its contents are cleared, refilled or edited in
     * place rather than swapped for a new list.
     */
    private val accountList = ArrayList<ThirdAccountBean>()


    /**
     * Starts the authorization flow for an unbound row; only the WeChat type has a branch, so any
     * other or null type does nothing.
     */
    private fun bindAccount(thirdAccountBean: ThirdAccountBean) {
        when (thirdAccountBean.type) {
            AccountType.WE_CHAT.type -> {
                authorizeWeChat()
            }
        }
    }

    private fun authorizeWeChat() {
        presenter.authorize(PlatformType.WEIXIN)
    }

    /**
     * 刷新绑定账号列表
     */
    private fun refreshAccountItem(thirdAccountBean: ThirdAccountBean) {
        // Rows are matched by type string, so every row with that type takes the returned nickname
        // and bind state; a bean whose type matches no row changes nothing, but the list is still
        // refreshed.
        accountList.forEach {
            if (it.type == thirdAccountBean.type) {
                it.nickName = thirdAccountBean.nickName
                it.isBind = thirdAccountBean.isBind
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 显示解绑定弹窗
     */
    private fun showUnbindDialog(bean: ThirdAccountBean) {
        // The title and message embed the account name from getAccountNameByType, which is empty
        // for an unknown type.
        val builder = MallCommonDialog.Builder()
        builder.setTitle("是否解除${AccountType.getAccountNameByType(bean.type)}绑定")
            .setMessage("解绑${AccountType.getAccountNameByType(bean.type)}账号后将无法继续使用它登录示例商城账号")
            .setCancelText("取消")
            .setConfirmText("确认")
            .setConfirmBold(true)
            .setListener(object : MallCommonDialog.OnButtonClickListener {
                override fun onSureClick() {
                    // Runs only after the user confirms; the result comes back through
                    // onUnbindSuccess.
                    presenter.unbindAccount(bean.type!!)
                }

                // Cancelling sends no request.
                override fun onCancelClick() {

                }

            })
        val dialog = builder.build(this)
        dialog.show()
    }

    /**
     * Reached for SDK errors, user cancel and a missing code alike; each is shown as a short
     * toast.
     */
    override fun onAuthFailed(platformType: PlatformType, msg: String?) {
        CaiToast.showShortMessage(msg)
    }

    /**
     * A null list from the server empties the display instead of keeping the old rows.
     */
    override fun showAccountList(list: List<ThirdAccountBean>?) {
        accountList.clear()
        list?.let { accountList.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    override fun onUnbindSuccess(thirdAccountBean: ThirdAccountBean) {
        refreshAccountItem(thirdAccountBean)
        CaiToast.showShortMessage("解绑成功")
    }

    /**
     * Starts the list request; rows appear when showAccountList is called back.
     */
    override fun initViews() {
        presenter.loadAccounts()
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter = ThirdAccountAdapter(accountList)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // isBind is nullable, so only an explicit true counts as bound; both null and
                // false take the bind path.
                if (accountList[position].isBind == true) {
                    showUnbindDialog(accountList[position])
                } else {
                    bindAccount(accountList[position])
                }
            }
        })
        with(binding.recyclerView) {
            setAdapter(this@AccountBindActivity.adapter)
            layoutManager = LinearLayoutManager(this@AccountBindActivity)
            // Prevents a second divider from being added if this setup runs again on the same
            // RecyclerView.
            if (itemDecorationCount <= 0) {
                addItemDecoration(CaiLineItemDecoration(CaiDensityUtils.dp2px(12f)))
            }
        }


    }

    override fun onBindSuccess(thirdAccountBean: ThirdAccountBean) {
        refreshAccountItem(thirdAccountBean)
        CaiToast.showShortMessage("绑定成功")
    }


    /**
     * Only WeChat codes are forwarded, tagged with the "wechat" type string so that the request
     * and the later row match use the same key; codes from other platforms are ignored.
     */
    override fun onAuthCodeReceived(platformType: PlatformType, thirdPartyCode: String) {
        when (platformType) {
            PlatformType.WEIXIN -> {
                presenter.bindThirdPlatform(AccountType.WE_CHAT.type, thirdPartyCode)
            }
            else -> {
            }
        }
    }

    override fun createPresenter(): AccountBindPresentImpl {
        return AccountBindPresentImpl()
    }

    override fun createBinding(): AcAccountBindManagerBinding {
        return AcAccountBindManagerBinding.inflate(layoutInflater)
    }

    /**
     * Pairs the type string used in rows and requests with the display name used in the dialog
     * text.
     */
    public enum class AccountType(val type: String, val accountName: String) {
        WE_CHAT("wechat", "微信");

        companion object {
            /**
             * Returns the display name for a known type string, and an empty string for null or
             * any unknown type.
             */
            fun getAccountNameByType(type: String?): String {
                when (type) {
                    WE_CHAT.type -> {
                        return WE_CHAT.accountName
                    }
                    else -> return ""
                }
            }
        }
    }


}
