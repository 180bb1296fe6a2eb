/*
 * Shows a home-page banner block as either one plain image or an auto-playing carousel, depending
 * on how many entries setData receives. setData clears the previous content and bumps a version
 * counter. For a carousel, it first loads the first image as a bitmap to get the block's height
 * from that image's aspect ratio, then adds and starts the carousel on the UI thread. In carousel
 * mode onMeasure forces that height. A lifecycle observer starts or releases the carousel, clicks
 * navigate through ARouter, and click and exposure events are logged for each entry.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bravinex.baselib.utils.MyLoader
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.databinding.ItemDynamicBannerBinding
import com.bravinex.cyhshop.ui.main.bean.DynamicBannerBean
import com.bravinex.cyhshop.ui.main.bean.DynamicBannerParentBean
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.utils.dpToPx
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils
import com.bravinex.mobile.caicommonkit.log.exposure.IProvideExposureData
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIFrameLayout
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIHelper
import com.bravinex.mobile.caicommonkit.ui.cui.ICaiUI
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.view.BannerViewPager

/**
 *  轮播区块
 */
class BannerArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var lifecycleOwner: LifecycleOwner? = null,
) : CaiUIFrameLayout(context, attrs, defStyleAttr), IDynamic,
    ViewPager.OnPageChangeListener, IProvideExposureData {
    /*是否为多张轮播*/
    private var isMultiBanner = false
    /**
     * Set by the lifecycle observer to whether the latest event's target state is RESUMED.
     */
    private var isResumed: Boolean = false
    /**
     * Returned by provideExposureData and replaced on every setData call, including with null.
     */
    private var parentBean: DynamicBannerParentBean? = null
    //每次 setData 递增，用于忽略旧数据的图片回调
    private var dataVersion = 0

    //轮播图
    private val banner =
        ItemDynamicBannerBinding.inflate(LayoutInflater.from(context), null, false).root

    //单个图片的默认
    private val singleImageView = AppCompatImageView(context)

    //banner的数据源
    private val bannerBeans = mutableListOf<DynamicBannerBean>()

    //lifeCycle 来控制轮播开关和单张图片曝光
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        isResumed = event.targetState == Lifecycle.State.RESUMED
        // In carousel mode the carousel starts when the target state is RESUMED and is released on
        // any other event. In single-image mode the one image's exposure is logged on every
        // lifecycle event, whatever its state.
        if (isMultiBanner) {
            if (isResumed) { //设置Resume状态启动轮播
                banner.start()
            } else {
                banner.releaseBanner()
            }
        } else {
            if (bannerBeans.size > 0) { // 只有一张图的时候
                ChsLogClickUtil.logExposure(bannerBeans[0]);
            }
        }
    }

    /**
     * Taken from the width spec on each onMeasure and stays 0 until the first measure pass; the
     * bitmap callback multiplies the image ratio by it.
     */
    private var viewWidth: Int = 0 //广告位渲染的宽
    /**
     * Only applied in carousel mode, where onMeasure turns it into an EXACTLY height spec.
     */
    private var bannerHeight: Int = DEFAULT_HEIGHT//根据轮播图片大小 成比例显示广告位高度

    /**
     * These setup calls run once, so the carousel and the image view keep their listeners across
     * every later setData call.
     */
    init {
        // The observer is registered here if an owner is passed to the constructor, and again on
        // each attach to a window.
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        digMultipleBanner()
        digSingleImage()
    }

    private fun digMultipleBanner() {
        banner.setBannerStyle(1);
        banner.setImageLoader(MyLoader(context, 1))
        banner.setDelayTime(3000) //自动轮播间隔时间
        banner.isAutoPlay(true)
        banner.setIndicatorGravity(6)
        banner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // Positions line up with bannerBeans because the carousel is given bannerList
                // mapped to URLs in the same order.
                val bannerBean = bannerBeans[position];
                ARouter.getInstance().build(bannerBean.router).navigation()
                //点击日志
                ChsLogClickUtil.logClick(bannerBean)
            }
        })
        // Exposure for carousel pages is logged through onPageSelected below.
        banner.setOnPageChangeListener(this);
    }

    private fun digSingleImage() {
        singleImageView.setOnClickListener {
            // With an empty list the router is null; the click log below only runs when an entry
            // exists.
            ARouter.getInstance().build(bannerBeans.firstOrNull()?.router).navigation()
            //点击日志
            if (bannerBeans.size > 0) {
                ChsLogClickUtil.logClick(bannerBeans[0]);
            }
        }
        // Lets the image's aspect ratio set its height under the WRAP_CONTENT params used in
        // setData.
        singleImageView.adjustViewBounds = true
    }

    private fun showBanners(bannerUrls: List<String>?) {
        // addViewInLayout does not request a layout by itself, so the bitmap callbacks mark views
        // for layout before calling this. The carousel goes in at index 0 and fills this view,
        // whose height onMeasure fixes.
        addViewInLayout(
            banner,
            0,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        );
        banner.setImages(bannerUrls).start()
    }

    override fun <T : ICaiUI> applyStyle(uiHelper: CaiUIHelper<T>, props: HomeDynamicBean.PropsBean?) {
        super<IDynamic>.applyStyle(uiHelper, props)
    }


    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }


    override fun onPageSelected(position: Int) {
        // Guards against callbacks for positions outside the current list, e.g. after setData has
        // cleared bannerBeans and the list is empty, every position returns here.
        if (position >= bannerBeans.size) {
            return;
        }
        ChsLogClickUtil.logExposure(bannerBeans[position])
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        // Removed before super so the observer no longer drives the carousel once detached.
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        super.onDetachedFromWindow()
    }

    override fun onClick(view: View) {
    }

    override fun release() {
        // Only single-image mode logs exposure here; carousel pages log theirs in onPageSelected.
        if (!isMultiBanner && bannerBeans.size > 0) {
            //只有一张时走这个曝光
            ChsLogClickUtil.logExposure(bannerBeans[0])
        }
    }

    override fun provideExposureData(): Any? {
        return parentBean;
    }

    fun setData(
        props: HomeDynamicBean.PropsBean?,
        dynamicBannerParentBean: DynamicBannerParentBean?,
    ) {
        parentBean = dynamicBannerParentBean;
        // Each callback keeps its own version and does nothing if it no longer matches. For
        // example, setData(A) gives 1 and setData(B) gives 2, so A's image arriving later sees 1
        // != 2 and does not add the carousel.
        val version = ++dataVersion
        val bannerList = dynamicBannerParentBean?.bannerList;
        // Tears down the previous state (stops the carousel, empties the list, removes whichever
        // child was shown) so each branch below adds exactly one child.
        banner.releaseBanner()
        bannerBeans.clear()
        removeAllViews();
        // A null or empty list hides the whole block and returns before applyStyle runs.
        if (bannerList.isNullOrEmpty()) {
            visibility = GONE;
            return;
        }
        visibility = VISIBLE
        // One entry gives the single image; two or more give the carousel.
        isMultiBanner = bannerList.size > 1
        bannerBeans.addAll(bannerList)
        if (!isMultiBanner) {  //单张图片
            addViewInLayout(
                singleImageView,
                0,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // Shows a placeholder while loading and a flat drawable if the load fails.
            var options =
                RequestOptions().error(R.drawable.rect_e8e8e8).placeholder(R.mipmap.photo_default_home_advet)
            Glide.with(this).load(bannerList[0].url).apply(options).into(singleImageView)

        } else {    // 多张轮播图
            //创建 地址索引集合
            val bannerUrlStrings = bannerList.map { it.url }
            //获取第一张图片的高度
            Glide.with(this)
                .asBitmap()
                .load(bannerUrlStrings[0])
                .addListener(object : RequestListener<Bitmap> {
                    // A failed size probe still shows the carousel, at the default height.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        bannerHeight = DEFAULT_HEIGHT
                        CaiThreadUtils.runOnUiThread(Runnable {
                            if (version != dataVersion) return@Runnable
                            // Marks this view for remeasure so onMeasure applies the new
                            // bannerHeight.
                            this@BannerArea.forceLayout()
                            showBanners(bannerUrlStrings)
                        })
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Height is image height divided by width, times the measured width. For
                        // example, a 750x300 bitmap with viewWidth 1080 gives 0.4 x 1080 = 432 px;
                        // a null bitmap gives DEFAULT_HEIGHT.
                        bannerHeight =
                            if (resource != null) (resource.height / resource.width.toFloat() * viewWidth).toInt() else DEFAULT_HEIGHT
                        CaiLog.info("AAA", "forceLayout height=$bannerHeight");
                        CaiThreadUtils.runOnUiThread(Runnable {
                            if (version != dataVersion) return@Runnable
                            // The inner pager and this view are both relaid out so the new exact
                            // height reaches the carousel before its images are set.
                            val viewPager = banner.findViewById<BannerViewPager>(R.id.bannerViewPager)
                            viewPager?.forceLayout()
                            viewPager?.requestLayout()
                            this@BannerArea.requestLayout()
                            showBanners(bannerUrlStrings)
                        })
                        return false
                    }
                }).submit()
        }
        // Runs right away for both modes, before the carousel is added by the image callback.
        this.applyStyle(uiHelper, props)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The carousel ignores the parent's height spec and gets exactly bannerHeight; the single
        // image uses the parent's spec and wraps its content.
        if (isMultiBanner) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(bannerHeight, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        /**
         * 100 dp in pixels, used before a bitmap ratio is known and when the size probe fails.
         */
        private val DEFAULT_HEIGHT = 100.dpToPx()
    }


}
