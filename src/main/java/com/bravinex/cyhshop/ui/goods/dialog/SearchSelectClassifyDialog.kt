/*
 * Bottom-anchored dialog that lets the user pick up to five categories from a three-column grid by
 * toggling each Category's check flag in place on the caller's list. Confirm copies the checked
 * items into selectedCategories and selectedCatIds, reports them through onConfirm and closes the
 * dialog. Reset clears everything and holds back the listener's reset() until the dialog is
 * dismissed. selectedCatIds is the confirmed state: showWithSelection rebuilds the checks from it,
 * so taps made in an earlier opening that was never confirmed are dropped.
 */
package com.bravinex.cyhshop.ui.goods.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.databinding.DialogSearchSelectClassifyBinding
import com.bravinex.cyhshop.ui.goods.adapter.SearchFilterClassifyAdapter
import com.bravinex.cyhshop.ui.goods.bean.SearchCategoryListResp
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog
import com.bravinex.mobile.caicommonkit.ui.view.CaiGridItemDecoration

/**
 * 搜索筛选的分类选择
 */
class SearchSelectClassifyDialog(
    context: Context,
    val categories: ArrayList<SearchCategoryListResp.Category>
) : CaiVDialog<DialogSearchSelectClassifyBinding>(context), View.OnClickListener {

    private var adapter: SearchFilterClassifyAdapter? = null
    var onItemClickListener: OnItemClickListener? = null
    var selectedCategories = ArrayList<SearchCategoryListResp.Category>()
    var selectedCatIds = ArrayList<String>()
    /**
     * Set by Reset and cleared by Confirm, so reset() reaches the listener only when the dialog
     * closes after a Reset with no later Confirm.
     */
    var resetPending = false

    override fun dismiss() {
        super.dismiss()
        if (resetPending) {
            onItemClickListener?.reset()
            resetPending = false
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        window?.setWindowAnimations(R.style.PopAnimation)
        binding?.rcvClassify?.layoutManager = GridLayoutManager(context, 3)
        binding?.rcvClassify?.addItemDecoration(CaiGridItemDecoration(CaiDensityUtils.dp2px(40.0f), CaiDensityUtils.dp2px(24.0f)))

        adapter = SearchFilterClassifyAdapter(categories)
        binding?.rcvClassify?.adapter = adapter
        //添加点击事件
        adapter?.run {
            setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The five-item cap applies only when checking. With five items already
                    // checked, tapping an unchecked one shows a toast and changes nothing, while a
                    // checked one can still be unchecked.
                    if (!categories[position].check) {
                        if (categories.count { it.check } >= 5) {
                            CaiToast.showShortMessage("最多选中5个")
                            return
                        }
                    }
                    categories[position].check = !categories[position].check
                    // Qualified because the callback's own adapter parameter shadows the field.
                    this@SearchSelectClassifyDialog.adapter?.notifyDataSetChanged()
                }
            })
        }
        binding.tvReset.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
    }

    override fun createBinding(): DialogSearchSelectClassifyBinding {
        return DialogSearchSelectClassifyBinding.inflate(
            layoutInflater,
            window!!.decorView.findViewById<ViewGroup>(android.R.id.content),
            false
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_reset -> {
                clearSelection()
                resetPending = true
            }
            R.id.tv_sure -> {
                // Confirm overrides an earlier Reset in this opening, so the dismiss below calls
                // only onConfirm and not reset().
                resetPending = false
                selectedCategories.clear()
                selectedCatIds.clear()
                categories.forEach {
                    if (it.check) {
                        selectedCategories.add(it)
                        // Requires every checked category to have a non-null firstCatId.
                        selectedCatIds.add(it.firstCatId!!)
                    }
                }
                // The listener receives this same list instance, which later Confirms and Resets
                // clear in place.
                onItemClickListener?.onConfirm(selectedCategories)
                dismiss()
            }
        }
    }

    /**
     * Unchecks every category and also empties the confirmed selections, so a later
     * showWithSelection starts blank even if the dialog is dismissed without Confirm.
     */
    fun clearSelection() {
        categories.forEach { it.check = false }
        selectedCatIds.clear()
        selectedCategories.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * 显示弹窗并恢复之前的选中状态
     */
    fun showWithSelection() {
        // All flags are cleared first, so only the categories whose IDs are in selectedCatIds end
        // up checked.
        categories.forEach { it.check = false }
        categories.forEach { if (selectedCatIds.contains(it.firstCatId)) it.check = true }
        adapter?.notifyDataSetChanged()
        show()
    }

    interface OnItemClickListener {

        fun reset()

        fun onConfirm(list: ArrayList<SearchCategoryListResp.Category>)
    }
}
