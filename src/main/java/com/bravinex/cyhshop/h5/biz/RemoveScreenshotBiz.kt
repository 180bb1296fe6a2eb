/*
 * Answers the H5 request "removeScreenshotImage" by calling resetPath on the shared screenshot
 * helper, then finishes with a null result; any request data is ignored.
 */
package com.bravinex.cyhshop.h5.biz

import android.app.Activity

import com.bravinex.cyhshop.utils.screenshot.ScreenShotHelper
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BizHandler
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Context

class RemoveScreenshotBiz : ICaiH5BizHandler<Any> {

    override fun getName() = "removeScreenshotImage"

    override fun handle(
        activity: Activity, param: String?, data: Any?, context: ICaiH5Context
    ) {
        ScreenShotHelper.getInstance().resetPath()
        context.finishWithResult(null)
    }
}
