/*
 * Shows four fixed permission groups, one row each with a title, a purpose text and a status
 * label. Tapping a row opens the XXPermissions settings screen for that group's permissions. Each
 * entry's isOpen is filled from XXPermissions.isGranted in initData before the adapter is built,
 * and again in onResume, so the labels are up to date after returning from settings. The adapter
 * draws those same PermissionEntry objects, so setting isOpen and then calling
 * notifyDataSetChanged is what updates the rows.
 */
package com.bravinex.cyhshop.ui.user.setting

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.databinding.AcPermissionManagerBinding
import com.bravinex.cyhshop.ui.user.bean.PermissionEntry
import com.bravinex.mobile.caicommonkit.core.CaiApp
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity
import com.bravinex.mobile.caicommonkit.ui.view.FakeBoldSpan
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

@Route(
    path = "/user/permissionManager", name = "隐私管理"
)
class PermissionManagerActivity : CaiVActivity<AcPermissionManagerBinding, AbsPresenter<*>>() {


    /**
     * The order of this list is the row order, and it is also the index the click listener uses to
     * pick the permissions to open.
     */
    private val permissionEntries = mutableListOf<PermissionEntry>(
        PermissionEntry(
            "电话状态权限", "用于获取电话状态，便于App功能在您手机内运作正常", false, arrayListOf(
                Permission.READ_PHONE_STATE
            )
        ),
        PermissionEntry(
            "设备存储权限",
            "用于您实现应用内升级以及页面数据缓存等",
            false,
            arrayListOf(
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE
            )
        ), PermissionEntry(
            "定位权限",
            "用于根据您的位置信息更好的提供信息展示和配送履约",
            false,
            arrayListOf(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
        ), PermissionEntry(
            "相机权限", "用于您拍照功能和上传图片功能", false, arrayListOf(Permission.CAMERA)
        )
    )


    private var adapter: PermissionAdapter? = null

    /**
     * A bare AbsPresenter is returned because nothing on this screen calls into a presenter.
     */
    override fun createPresenter(): AbsPresenter<*> {
       return AbsPresenter<IContract.IView>()
    }

    override fun createBinding(): AcPermissionManagerBinding {
        return AcPermissionManagerBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Renders the app_permission_manager string in the title bar's center text, faked bold and
        // colored color_333.
        CaiSpanUtils.with(binding.title.textViewCenter).append(CaiApp.getInstance().getString(R.string.app_permission_manager))
            .setSpans(FakeBoldSpan())
            .setForegroundColor(CaiColorUtils.getColor(R.color.color_333))
            .create()

        // isOpen is set from XXPermissions.isGranted before the adapter is built, so the first bind
        // already shows each row's current state.
        permissionEntries.forEach {
            it.isOpen = XXPermissions.isGranted(this, it.permissions)
        }

        adapter = PermissionAdapter(permissionEntries)

        // pos indexes permissionEntries directly, which matches the row because the adapter was
        // built from this list and the list is never resized.
        adapter?.setOnItemClickListener { _, _, pos ->
            XXPermissions.startPermissionActivity(this@PermissionManagerActivity, permissionEntries[pos].permissions)
        }

        adapter?.let {
            binding.run {
                permissionList.layoutManager = LinearLayoutManager(this@PermissionManagerActivity)
                permissionList.adapter = it
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * The lint suppression covers the full refresh below; a full refresh is used because any row's
     * isOpen may have flipped.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Grant state may have changed on the system settings page
        permissionEntries.forEach {
            it.isOpen = XXPermissions.isGranted(this, it.permissions)
        }

        // adapter is null until initData has run, and in that case the safe call skips the
        // refresh.
        adapter?.notifyDataSetChanged()

    }

    /**
     * Empty because all view setup happens in initData.
     */
    override fun initViews() {
    }

    /**
     * Rows only read each entry's fields, so the status shown is whatever isOpen held at the last
     * refresh.
     */
    class PermissionAdapter(data: MutableList<PermissionEntry>) :
        BaseQuickAdapter<PermissionEntry, BaseViewHolder>(
            layoutResId = R.layout.item_permission_manager,
            data = data
        ) {

        /**
         * An open group shows the opened label in color_999. A closed group shows the
         * go-to-settings prompt in a literal hex color, which marks it as the row to tap.
         */
        override fun convert(holder: BaseViewHolder, item: PermissionEntry) {
            holder.setText(R.id.tv_permission_title, item.title)
                .setText(R.id.tv_permission_des, item.des)
                .setText(R.id.tv_go, if (item.isOpen) "已开启" else "去设置")
                .setTextColor(
                    R.id.tv_go, if (item.isOpen) {
                        CaiColorUtils.getColor(R.color.color_999)
                    } else {
                        CaiColorUtils.parseColor("#0064C8")
                    }
                )
        }
    }
}
