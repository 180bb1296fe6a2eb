/*
 * Reports that the fix is needed only for model string V2031A running exactly API 29 (Q).
 */
package com.bravinex.mobile.caicommonkit.core.fix

import android.os.Build

class DefSoftKeyBoardFixImpl : CaiSoftKeyBoardFix {
    override fun needsFix(): Boolean {
        return Build.MODEL == "V2031A" && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
    }
}
