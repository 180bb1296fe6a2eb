/*
 * Shows a horizontal pager of three guide images and reveals the OK button only on the last page.
 * Tapping OK stores true under SEE_GUIDE_KEY through SPUtil, calls CaiArm.cancelGuide, then closes
 * through the base finish, which skips the overridden finish. Any close through the overridden
 * finish first calls CaiArm.returnGuideOk. The page callback is registered in onCreate and removed
 * in onDestroy.
 */
package com.bravinex.cyhshop.ui.main.guide

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.bravinex.baselib.utils.SPUtil
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.main.adapter.GuideAdapter
import com.bravinex.mobile.caicommonkit.CaiInject
import com.bravinex.mobile.caicommonkit.CaiResult
import com.bravinex.mobile.caicommonkit.core.arm.CaiArm
import com.bravinex.mobile.caicommonkit.ui.common.CaiActivity

class GuideActivity : CaiActivity() {
    companion object{
        const val SEE_GUIDE_KEY = "SEEGUIDE"
    }
    @CaiInject
    @CaiResult
    @JvmField
    var code:Int = 0
    private lateinit var viewPager: ViewPager2
    private lateinit var btnOk : ImageView
    private lateinit var mAdapter : GuideAdapter
    override fun finish() {
        CaiArm.returnGuideOk(this)
        super.finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_main_guide)
        viewPager = findViewById<ViewPager2>(R.id.view_pager)!!
        btnOk = findViewById<ImageView>(R.id.btn_ok)!!
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mAdapter  = GuideAdapter()
        mAdapter.setList(mutableListOf(R.mipmap.guide_one_new,R.mipmap.guide_two_new,R.mipmap.guide_three_new))
        viewPager.adapter = mAdapter
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        btnOk.setOnClickListener {
            SPUtil.putBoolean(this, SEE_GUIDE_KEY,true)
            CaiArm.cancelGuide(this)
            finishActivity()
        }
    }



    // Finishes without the result handling done in finish()
    private fun finishActivity() {
        super.finish()
    }
    override fun onDestroy() {
        super.onDestroy()
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }


    override fun getStatusBarStatus(): Int {
        return StatusBarStatus.STATUS_DARK
    }
    /**
     * Held in a property so the same instance can be unregistered in onDestroy; it reads btnOk and
     * mAdapter, which onCreate assigns before registering it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // With three images itemCount is 3, so only position 2 shows the button and every
            // other page hides it with GONE.
            btnOk.visibility = if(position == mAdapter.itemCount -1) View.VISIBLE else View.GONE
        }
    }

}
