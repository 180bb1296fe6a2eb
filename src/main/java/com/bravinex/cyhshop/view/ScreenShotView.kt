/*
 * Shows a small screenshot popup with a thumbnail, a feedback entry and a close button on top of
 * the current activity's decor view. A hosting lifecycle owner drives it. On resume the view
 * registers with ScreenShotHelper when the config allows, and each reported screenshot path goes
 * to show, which adds the view and schedules its removal after displayDuration. On pause it
 * unregisters and removes itself. Whether it is showing is read from the decor view's children
 * rather than stored, and dismissJob holds the one pending auto-dismiss.
 */
package com.bravinex.cyhshop.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.forEach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bravinex.cyhshop.channel.StoreManager
import com.bravinex.cyhshop.common.config.ConfigHelper
import com.bravinex.cyhshop.databinding.ViewScreenshotPopBinding
import com.bravinex.cyhshop.utils.screenshot.ScreenShotHelper
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenShotView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle),LifecycleObserver {


    /**
     * Inflated with this view as parent and attached at construction, so its child views exist
     * before any click listener is set.
     */
    var mVB: ViewScreenshotPopBinding

    private var dismissJob: Job? = null

    init {
        mVB = ViewScreenshotPopBinding.inflate(LayoutInflater.from(context),this,true)
        bindClickListeners()
    }


    /*
        绑定点击监听器
     */
    private fun bindClickListeners() {
        // Fills the entrance and shop placeholders in the configured URL, using an empty shop id
        // when none is selected, then routes there and removes the popup.
        mVB.llFeedback.setOnClickListener {
            val url=ConfigHelper.getFeedbackUrl()
                ?.replace("\${entranceId}","101")
                ?.replace("\${shopId}", StoreManager.getInstance().getSelectShopId()?:"")
            ARouter.getInstance().build(url).navigation()
            dismiss()
        }

        mVB.ivClose.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Null when the context has no activity; show and dismiss then do nothing.
     */
    private fun getDecorView(): ViewGroup? {
        val activity=CaiActivityUtils.getActivityForContext(context) ?: return null
        return activity.window.decorView as ViewGroup
    }



    /**
     * Must be called for the popup to react to resume and pause; a null owner throws from the
     * non-null assertion.
     */
    fun observeLifecycle(lifecycleOwner: LifecycleOwner?){
        lifecycleOwner!!.lifecycle.addObserver(this)
    }



    /**
     * Also runs on pause alongside stopListening, so pausing the owner both removes the popup and
     * stops listening.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun dismiss(){
        getDecorView()?.removeView(this)
    }

    /**
     * Held in a field so the same instance is passed to setListener and removeListener.
     */
    private val screenShotListener = ScreenShotHelper.OnScreenShotListener { show(it) }

    /**
     * While the owner is resumed and the config enables screenshots, a new screenshot shows the popup.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun listenScreenShots() {
        if (!ConfigHelper.isScreenshotEnabled()) return
        ScreenShotHelper.getInstance().setListener(screenShotListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopListening() {
        ScreenShotHelper.getInstance().removeListener(screenShotListener)
    }




    /**
     * True if any direct child of the decor view is a ScreenShotView, not only this instance.
     */
    fun isShowing():Boolean{
        val decorView=getDecorView()?:return false
        decorView.forEach {
            if (it is ScreenShotView){
                return true
            }
        }
        return false
    }

    fun show(filePath: String?){
        Glide.with(this).load(filePath).override(CaiDensityUtils.dp2px(80f), CaiDensityUtils.dp2px(80f)).into(mVB.ivScreen)
        filePath?: return
        val decorView = getDecorView()?:return
        // A second screenshot while the popup is up only refreshes the thumbnail and keeps the
        // current timer.
        if (isShowing())return
        CaiThreadUtils.post {
            // Cancelling the earlier job drops its pending dismiss, so it cannot remove the view
            // added here.
            dismissJob?.cancel()
            dismissJob = GlobalScope.launch(Dispatchers.Main) {
                // Checked again because the post runs later, and the view may have been added in
                // the meantime.
                if (isShowing()){
                    decorView.removeView(this@ScreenShotView)
                }
                decorView.addView(this@ScreenShotView,FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL).apply { rightMargin= CaiDensityUtils.dp2px(12f) })
                // The wait runs on IO, but the coroutine resumes on Main, so dismiss touches the
                // view on the main thread.
                withContext(Dispatchers.IO){
                    delay(displayDuration)
                }
                dismiss()
            }
        }
    }


    companion object{
        /**
         * Milliseconds the popup stays on screen before it dismisses itself.
         */
        const val displayDuration=3000L
    }

}
