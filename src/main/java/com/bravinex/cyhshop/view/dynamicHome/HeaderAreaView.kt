/*
 * Shows the home header: the selected store's name and a row of action buttons anchored to the
 * right. setData fills the name from the bean's title and loads the actions. It then subscribes to
 * two LiveData sources, the selected store and the push component's unread count. Each call
 * replaces the observer from an earlier call, so repeated setData calls don't stack observers.
 * Taps on the store name or its end icon send the user to login, store creation or store
 * selection, depending on login and store state.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.channel.StoreManager
import com.bravinex.cyhshop.channel.UserManager
import com.bravinex.cyhshop.databinding.ViewDynamicHeaderBinding
import com.bravinex.cyhshop.db.entity.UserSelectStore
import com.bravinex.cyhshop.ui.login.index.LoginActivity
import com.bravinex.cyhshop.ui.main.bean.DynamicHeaderBean
import com.bravinex.mobile.caibusinesskit.api.push.IPushComponent
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils

class HeaderAreaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) :
    ConstraintLayout(context, attributeSet, def), View.OnClickListener {
    private var actionAdapter: HeaderActionAdapter
    private var binding: ViewDynamicHeaderBinding

    init {
        binding = ViewDynamicHeaderBinding.inflate(LayoutInflater.from(context), this)
        actionAdapter = HeaderActionAdapter()
        binding.rclAction.apply {
            // The reversed layout puts position 0 at the right edge. Together with the reversed
            // list in setData, the actions read left to right in their original order while
            // packing against the right side.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            adapter = actionAdapter
        }
        binding.tvStoreName.setOnClickListener(this)
        binding.ivStoreNameEnd.setOnClickListener(this)
    }

    private var storeObserver: Observer<UserSelectStore?>? = null
    private var messageCountObserver: Observer<Int>? = null

    private fun observeStore(lifecycleOwner: LifecycleOwner) {
        if (storeObserver != null) {
            StoreManager.getInstance().getSelectStoreLiveData().removeObserver(storeObserver!!)
        }
        // Once the store LiveData emits, its shop name replaces the title set in setData; a null
        // store or empty name falls back to the default text.
        storeObserver = Observer {
            if (it != null && !CaiEmptyUtils.isEmpty(it.shopName)) {
                binding.tvStoreName.text = it.shopName
            } else {
                binding.tvStoreName.setText(R.string.select_store_def)
            }
        }
        StoreManager.getInstance().getSelectStoreLiveData().observe(lifecycleOwner, storeObserver!!)
    }

    private fun observeMessageCount(data: DynamicHeaderBean?, lifecycleOwner: LifecycleOwner) {
        val pushComponent = Cai.getComponentByClass(IPushComponent::class.java)
        // The old observer is removed only when the push component exists; without the component
        // no count is ever observed.
        if (messageCountObserver != null && pushComponent != null) {
            pushComponent.unreadCountLiveData?.removeObserver(messageCountObserver!!)
        }
        messageCountObserver = Observer {
            val count = CaiNumUtils.toInt(it)
            // The reversed list in the adapter holds the same item objects as data.operationData,
            // so setting num here changes the badge the adapter draws after the refresh.
            val item = data?.operationData?.find { entity ->
                entity.buttonTag == "msg"
            }
            item?.num = count
            actionAdapter.notifyDataSetChanged()
        }
        pushComponent?.unreadCountLiveData?.observe(lifecycleOwner, messageCountObserver!!)
    }

    override fun onClick(v: View?) {
        if (!UserManager.isLoggedIn()) {
            LoginActivity.start(context)
            return
        }
        // Creation is offered only when no store is selected and the store list is empty; every
        // other case opens the store picker.
        if (StoreManager.getInstance().getSelectStore() == null && StoreManager.getInstance().isStoreListEmpty()) {
            //创建门店页面
            ARouter.getInstance().build("/login/store/create").navigation(context)
        } else {
            //选择门店页面
            ARouter.getInstance().build("/login/store/select").navigation(context)
        }
    }

    fun setData(data: DynamicHeaderBean?, lifecycleOwner: LifecycleOwner) {
        visibility = if (data == null) GONE else VISIBLE
        data?.run {
            binding.tvStoreName.text = title?.takeIf { it.isNotEmpty() }
                ?: resources.getString(R.string.select_store_def)
            actionAdapter.setList(operationData?.reversed()?.toMutableList())
        }
        observeStore(lifecycleOwner)
        observeMessageCount(data, lifecycleOwner)
    }

}
