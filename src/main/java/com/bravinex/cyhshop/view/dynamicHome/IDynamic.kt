/*
 * Gives dynamic home blocks a shared style step. applyStyle converts four corner radii from dp to
 * px and parses a solid background color from the props, then applies them in one chain. Null
 * props leave the current style unchanged. Implementers must handle clicks, and release is an
 * optional hook that does nothing by default.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.view.View
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.utils.dpToPx
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIHelper
import com.bravinex.mobile.caicommonkit.ui.cui.ICaiUI

interface IDynamic {

    fun <T : ICaiUI> applyStyle(uiHelper: CaiUIHelper<T>, props: HomeDynamicBean.PropsBean?) {
        props?.run {
            uiHelper.setTopLeftRadius(topLeftCorner.dpToPx())
            uiHelper.setTopRightRadius(topRightCorner.dpToPx())
            uiHelper.setBottomLeftRadius(bottomLeftCorner.dpToPx())
            uiHelper.setBottomRightRadius(bottomRightCorner.dpToPx())
                .setSolidColor(CaiColorUtils.parseColor(contentBgColor))
                .apply()
        }
    }

    fun onClick(view: View);
    fun release(){}
}
