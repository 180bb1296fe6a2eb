/*
 * Declares one check that tells callers whether a soft-keyboard workaround should be applied.
 */
package com.bravinex.mobile.caicommonkit.core.fix

interface CaiSoftKeyBoardFix {
    /**
     * 是否需要虚拟键盘修复
     */
    fun needsFix(): Boolean
}
