/*
 * Answers the H5 request "getScreenshotImage" with the current screenshot, either uploaded or
 * inline as Base64. handle first checks that the screenshot file exists and otherwise finishes
 * with h5_1501. When autoUpload is "1", it parses uploadParamMap as a JSON string map and passes
 * the file and map to H5FileUploader, whose callback finishes with urlList or h5_1503. Otherwise a
 * main-dispatcher coroutine compresses and encodes the file on the IO dispatcher, then finishes
 * with base64File. Each asynchronous result goes to the context cached in a field, not to the
 * handle parameter.
 */
package com.bravinex.cyhshop.h5.biz

import android.app.Activity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.bravinex.cyhshop.h5.FilePickerPlugin
import com.bravinex.cyhshop.h5.H5FileUploader
import com.bravinex.cyhshop.utils.screenshot.ScreenShotHelper
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BizHandler
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Context
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiFileUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiIOUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiImageUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetScreenshotBiz : ICaiH5BizHandler<Map<String, String>> {

    companion object {
        private const val TAG = "GetScreenshotBiz"

        private const val AUTO_UPLOAD = "autoUpload"

        private const val UPLOAD_PARAM_MAP = "uploadParamMap"
    }

    /**
     * Set on every handle call that passes the file check; callbacks read it when they complete,
     * so they finish whichever context was stored last.
     */
    private var context: ICaiH5Context? = null // 缓存Caller

    private val uploader: FilePickerPlugin.IUpload = H5FileUploader() // 文件上传器

    private var autoUpload = false // 是否自动上传

    override fun getName() = "getScreenshotImage"

    override fun handle(
        activity: Activity, param: String?, data: Map<String, String>?, context: ICaiH5Context
    ) {
        val screenshotPath = ScreenShotHelper.getInstance().screenshotPath
        // A missing or absent screenshot ends the request here, before the context and mode fields
        // are touched.
        if (!CaiFileUtils.isFileExists(screenshotPath)) {
            context.finishWithError("h5_1501", "未获取到截屏资源")
            return
        }
        this.context = context
        // Only the exact string "1" selects upload; null data, a missing key or values like "true"
        // select inline Base64.
        autoUpload = data?.get(AUTO_UPLOAD) == "1"
        if (autoUpload) {
            // A missing key falls back to "{}", which parses to an empty map.
            val json = data?.get(UPLOAD_PARAM_MAP) ?: "{}"
            var paramMap: Map<String, String> = mutableMapOf<String, String>()
            if (CaiEmptyUtils.isNotEmpty(json)) {
                // If parsing throws, paramMap stays the empty map and the upload still goes ahead.
                try {
                    paramMap =
                        JSON.parseObject(json, object : TypeReference<Map<String, String>>() {})
                } catch (e: Exception) {
                    e.printStackTrace()
                    CaiLog.error(TAG, "无法解析 paramMap")
                }
            }
            // The path is read again here and asserted non-null, relying on it still matching the
            // one checked above.
            uploader.upload(mutableListOf(File(ScreenShotHelper.getInstance().screenshotPath!!)),
                paramMap,
                object : FilePickerPlugin.IUploadCallback {
                    override fun onSuccess(imgList: MutableList<String?>?) {
                        CaiLog.debug(TAG, "uploadSuccess", imgList)
                        // The caller receives {"urlList": [...]} with the list exactly as the
                        // uploader reported it, nulls included.
                        val result = mutableMapOf<String, List<String?>?>()
                        result["urlList"] = imgList
                        this@GetScreenshotBiz.context?.finishWithResult(result)
                    }

                    override fun onError(e: Throwable?) {
                        CaiLog.error(TAG, e?.message)
                        // Failure is reported through finishWithError as h5_1503; finishWithResult
                        // is not called.
                        this@GetScreenshotBiz.context?.finishWithError("h5_1503", "上传失败")
                    }
                })
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                val result = HashMap<String, String?>()
                // Compression and encoding run off the main thread; result is filled inside this
                // block and read only after it returns on Main.
                withContext(Dispatchers.IO) {
                    val file = CaiImageUtils.compressImageFileScaled(
                        File(ScreenShotHelper.getInstance().screenshotPath!!), 500 * 1024, 1200, 1200
                    )
                    result["base64File"] = CaiIOUtils.fileToBase64(file)
                }
                this@GetScreenshotBiz.context?.finishWithResult(result)
            }
        }
    }
}
