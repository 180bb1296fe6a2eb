/*
 * Regroups a flat category list into two-row columns for the category strip, always producing at
 * least five columns.
 */
package com.bravinex.cyhshop.view.dynamicHome

import com.bravinex.cyhshop.ui.main.bean.DynamicCategoryList

/**
 * 专门用于 KingKongView 使用的 Bean 类
 * @param top 上层数据源
 * @param bottom 下层数据源
 */
data class KingKongEntry(
    val top: DynamicCategoryList.DynamicCategoryBean?,
    val bottom: DynamicCategoryList.DynamicCategoryBean?,
) {

    companion object {
        /**
         * 从原始数据源构建新的实体列表
         */
        @JvmStatic
        fun buildEntries(data: List<DynamicCategoryList.DynamicCategoryBean>): List<KingKongEntry> {
            // Half the list rounded up, but never below COLUMN_COUNT. For example, 11 items give
            // (5.5 + 0.5) = 6, while 3 items give 2, which is raised to 5.
            val itemCount = kotlin.math.max((data.size / 2f + 0.5f).toInt(), KingKongAreaView.COLUMN_COUNT)
            val entries = ArrayList<KingKongEntry>(itemCount)
            for (i in 0 until itemCount) {
                // 前五列: 第 i 个与第 i + 5 个为一组; 其余按顺序两两一组
                if (i < KingKongAreaView.COLUMN_COUNT) {
                    // The first five columns pair item i with item i + 5, so items 0-4 form the
                    // top row and items 5-9 the bottom row. getOrNull leaves missing halves null.
                    entries.add(KingKongEntry(data.getOrNull(i), data.getOrNull(i + KingKongAreaView.COLUMN_COUNT)))
                } else {
                    // Later columns take consecutive pairs: with 14 items, column 5 holds items 10
                    // and 11, and column 6 holds items 12 and 13.
                    entries.add(KingKongEntry(data.getOrNull(i * 2), data.getOrNull(i * 2 + 1)))
                }
            }
            return entries
        }
    }
}
