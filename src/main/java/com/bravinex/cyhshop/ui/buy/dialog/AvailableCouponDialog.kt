/*
 * Bottom-sheet dialog that lists coupons, allows a single selection and reports the chosen coupon
 * serial. showCoupons fills couponList and marks the entry whose serial matches the current one.
 * Taps on an item or its choice icon go to changeSelect, which keeps at most one usable
 * PayCouponListBean selected and tracks its serial in mSelectSerial. The sure button dismisses the
 * dialog and passes that serial, possibly null, to callBack. The close button dismisses it without
 * calling back.
 */
package com.bravinex.cyhshop.ui.buy.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.databinding.DialogAvailableCouponsBinding
import com.bravinex.cyhshop.ui.buy.adapter.AvailableCouponAdapter
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog

/**
 *优惠券可用弹窗
 */
class AvailableCouponDialog (context: Context) : CaiVDialog<DialogAvailableCouponsBinding>(context) {

    private val couponList = mutableListOf<MultiItemEntity>()
    private var couponListAdapter: AvailableCouponAdapter? = null
    private var mSelectSerial: String? = null
    var callBack: AvailableCouponDialogCallBack? = null

    override fun createBinding(): DialogAvailableCouponsBinding {
        // The binding is inflated against the content view without attaching to it, so the root's
        // layout params shape the binding's root view.
        val root: ViewGroup = window!!.decorView
            .findViewById<ViewGroup>(android.R.id.content)!!
        return DialogAvailableCouponsBinding.inflate(layoutInflater,root,false)
    }
    /** 从底部弹出的动画 */
    override fun getAnimation(): Anim = Anim.FROM_BOTTOM


    override fun initViews(savedInstanceState: Bundle?) {
        // Caps the list at 80% of the screen height, for example 1600 px on a 2000 px screen.
        binding.container.maxHeight = (CaiScreenUtils.getScreenHeight() * 0.8F).toInt()

        binding.sureButton.setOnClickListener {
            dismiss()
            callBack?.onResult(mSelectSerial)
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        couponListAdapter = AvailableCouponAdapter(couponList)
        couponListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position]
            when(view.id){
                R.id.iv_choice -> {
                    changeSelect(data,adapter,position)
                }
                R.id.tv_rule -> {
                    // The rule toggle only expands or collapses that item's rule text and leaves
                    // the selection unchanged.
                    val bean = data as PayCouponListBean
                    bean.isExpand = !bean.isExpand
                    adapter.notifyItemChanged(position)
                }
            }
        }
        couponListAdapter?.setOnItemClickListener { adapter, _, position ->
            changeSelect(adapter.data[position],adapter,position)
        }
        binding.couponsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = couponListAdapter
        }
        couponListAdapter!!.notifyDataSetChanged()
    }

    private fun changeSelect(item: Any?,adapter: BaseQuickAdapter<*,*>,position: Int){
        // Entries that are not coupons, and coupons that cannot be used, ignore taps.
        if(item !is PayCouponListBean){
            return
        }
        if (!item.isIfCanUse) {
            return
        }
        // Example: with serials A, B and C and B selected, tapping C clears B and selects C, so
        // mSelectSerial becomes C. Tapping C again leaves nothing selected and sets mSelectSerial
        // to null.
        if(item.isSelect){
            item.isSelect = false
            mSelectSerial = null
            adapter.notifyItemChanged(position)
        }else{
            adapter.data.forEach {
                if(it is PayCouponListBean){
                    it.isSelect = false
                }
            }
            item.isSelect = true
            mSelectSerial = item.serial
            adapter.notifyDataSetChanged()
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean = true

    fun showCoupons(data:List<MultiItemEntity>,serialId: String){
        // create() runs before the list is filled. mSelectSerial is set to serialId so that
        // pressing sure without any tap returns the preselected coupon.
        create()
        mSelectSerial = serialId
        couponList.clear()
        couponList.addAll(data)
        couponList.forEach {
            if(it is PayCouponListBean){
                if(it.serial == mSelectSerial){
                    it.isSelect = true
                }
            }
        }
        couponListAdapter?.notifyDataSetChanged()
    }

    interface AvailableCouponDialogCallBack{
        fun onResult(serialId:String?)
    }
}
