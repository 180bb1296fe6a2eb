/*
 * A seckill area that shows a title, a countdown to the bean's end time, an optional More link and
 * a flipper of activity items, and that opens the configured router when tapped. setData stores
 * the bean, hides the whole view when the bean is null, and starts a countdown when the end time
 * lies ahead. Only one timer is kept at a time. Detaching cancels it, and reattaching recomputes
 * the remaining time from the stored end time and starts again. When the timer finishes, the
 * listener is told only if a lifecycle owner exists and is at least CREATED.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.bravinex.baselib.utils.CalendarUtils
import com.bravinex.baselib.utils.CountDownTimerUtils
import com.bravinex.cyhshop.databinding.ViewDynamicSecondKillBinding
import com.bravinex.cyhshop.ui.main.bean.DynamicMarketingBean
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIRelativeLayout

/**
 * 秒杀区域视图
 */
class SecondAreaView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0,val lifecycleOwner: LifecycleOwner? = null
) : CaiUIRelativeLayout(context, attributeSet, def) , IDynamic {

    /**
     * The layout is inflated with this view as its parent, so the binding's views become children
     * of this view.
     */
    private val binding = ViewDynamicSecondKillBinding.inflate(LayoutInflater.from(context), this)

    private var countDownTimer: CountDownTimerUtils? = null
    private var data: DynamicMarketingBean? = null
    private var listener: OnSecondAreaListener? = null

    init {
        // 点击更多或整体区域跳转
        setOnClickListener { onClick(it) }
        binding.tvMore.setOnClickListener { onClick(it) }
    }

    fun setOnSecondAreaListener(listener: OnSecondAreaListener?) {
        this.listener = listener
    }
    /**
     * 开始倒计时
     * @param difference 时间差（毫秒）
     */
    private fun startCountDown(difference: Long) {
        // A new timer is built for each start with the given difference. Cancelling first stops a
        // running countdown before the new one starts.
        countDownTimer?.cancel()
        countDownTimer = null

        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimerUtils(
                binding.tvHour,
                binding.tvMinutes,
                binding.tvSecond,
                difference,
                1000L,
                3
            ) {
                /**
                 * 倒计时结束回调
                 */
                override fun onFinish() {
                    super.onFinish()
                    // With a null lifecycle owner the comparison is false, so the listener is
                    // never called.
                    if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true) {
                        // 只有在生命周期至少是 CREATED 时才回调
                        listener?.onCountdownFinished()
                    }
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * 停止倒计时
     */
    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val current = data ?: return
        // If there is no timer, setData never started one, for example because the end time had
        // already passed, so nothing is restarted.
        if (countDownTimer == null) return
        // The remaining time is recomputed from the stored end time, so time spent detached is
        // subtracted before the countdown restarts.
        val difference = CalendarUtils.getTimeDiffMillis(CalendarUtils.getCurrentDateTime(), current.spickEndTime ?: "")
        if (difference > 0) startCountDown(difference) else binding.timerGroup.visibility = GONE
    }

    override fun onDetachedFromWindow() {
        // Cancelling keeps the timer reference, which lets onAttachedToWindow restart it later.
        cancelCountDown()
        super.onDetachedFromWindow()
    }

    interface OnSecondAreaListener{
        fun onCountdownFinished()
    }

    override fun onClick(view: View) {
        // 点击区域跳转到数据配置的 router
        data?.router?.let {
            ARouter.getInstance().build(it).navigation()
        }
    }
    /**
     * 设置数据
     */
    fun setData(data: DynamicMarketingBean?, prop: HomeDynamicBean.PropsBean?, isFullScreen: Boolean) {
        // The bean is stored first, so onClick and onAttachedToWindow read the latest data.
        this.data = data

        // 控制整体显隐
        visibility = if (data == null) GONE else VISIBLE

        data?.let {
            // 标题
            binding.tvTitle.text = it.title

            // 倒计时逻辑
            val curTime = CalendarUtils.getCurrentDateTime()
            // A result of 0 or less hides the timer group. For example, an end time 90 s ahead
            // gives 90000 ms and starts a countdown of that length.
            val difference = CalendarUtils.getTimeDiffMillis(curTime, it.spickEndTime ?: "")

            if (difference <= 0) {
                // 如果没有结束时间或已结束，隐藏倒计时区域
                binding.timerGroup.visibility = GONE
            } else {
                binding.timerGroup.visibility = VISIBLE
                startCountDown(difference)
            }

            // 更多按钮显示逻辑
            binding.tvMore.visibility = if (isFullScreen) VISIBLE else GONE

            binding.viewFlipper.setData(it.activityData, isFullScreen , lifecycleOwner)
        }

        // The style from prop is applied even when the data is null and the view is hidden.
        this.applyStyle(uiHelper, prop)
    }
}
