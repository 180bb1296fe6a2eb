/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a tip text next to a Lottie animation
 * view in a centred horizontal row. The constructors pick the animation asset in a fixed order:
 * the explicit path argument, then the XML asset attribute, then a bundled default. They also
 * apply the optional text colour and size from XML. While the user drags, onMoving switches the
 * tip between the pull and release prompts. onStartAnimator sets the refreshing flag, shows the
 * refreshing tip and plays the animation, and onFinish clears the flag and cancels the animation.
 */
package com.bravinex.mobile.caicommonkit.ui.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.ui.R;
import com.bravinex.mobile.caicommonkit.ui.databinding.CommonUiViewLottieRefreshBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CaiLottieRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Asset used when neither the constructor argument nor the XML attribute supplies a non-empty
     * path.
     */
    private static final String DEFAULT_ANIMATION_PATH = "common-ui/refresh.json";

    private final CommonUiViewLottieRefreshBinding binding;

    /**
     * Set by setPrimaryColors and passed to the kernel in onInitialized; it stays 0 if no colours
     * arrive before initialization.
     */
    private int primaryColor = 0;

    /**
     * True from onStartAnimator until onFinish; while true, onMoving leaves the refreshing tip in
     * place.
     */
    private boolean refreshing = false;

    public CaiLottieRefreshHeader(Context context) {
        this(context, null, 0, 0);
    }

    /**
     * A non-empty path given here takes precedence over the XML asset attribute, because the
     * attribute is only read when this path is empty.
     */
    public CaiLottieRefreshHeader(Context context, String defLottiePath) {
        this(context, null, 0, 0, defLottiePath);
    }

    public CaiLottieRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaiLottieRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CaiLottieRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr, defStyleRes, null);
    }

    /**
     * Every public constructor ends here, so the inflation, padding, attribute reading and
     * animation loading all happen in one place.
     */
    private CaiLottieRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, String defLottiePath) {
        super(context, attrs, defStyleAttr, defStyleRes);

        binding = CommonUiViewLottieRefreshBinding.inflate(LayoutInflater.from(context), this);
        // Adds the same vertical padding above and below, so the header's height is larger than
        // its content by twice this amount.
        setPadding(0, CaiDensityUtils.dp2px(26.0F), 0, CaiDensityUtils.dp2px(26.0F));
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);

        // 从 XML 属性加载
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CaiLottieRefreshHeader);

            // The defaults are the tip's current colour and size from the inflated layout, so an
            // attribute that is left out keeps the layout's styling.
            int textColor = a.getColor(R.styleable.CaiLottieRefreshHeader_clr_text_color, binding.tvTip.getCurrentTextColor());
            float textSize = a.getDimension(R.styleable.CaiLottieRefreshHeader_clr_text_size, binding.tvTip.getTextSize());
            if (CaiEmptyUtils.isEmpty(defLottiePath)) {
                defLottiePath = a.getString(R.styleable.CaiLottieRefreshHeader_clr_asset);
            }

            // The values have already been copied into locals, so the TypedArray can be recycled
            // before they are applied to the tip.
            a.recycle();

            binding.tvTip.setTextColor(textColor);
            binding.tvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // Covers three cases: no attrs, an attribute that is missing, or an empty path passed in
        // code.
        if (CaiEmptyUtils.isEmpty(defLottiePath)) {
            defLottiePath = DEFAULT_ANIMATION_PATH;
        }

        binding.viewLottie.setAnimation(defLottiePath);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale style lets the layout resize the header while the user drags, instead of sliding
        // it with a fixed height.
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first colour is used. An empty or missing array leaves both the background and
        // primaryColor unchanged.
        if (CaiEmptyUtils.isNotEmpty(colors)) {
            primaryColor = colors[0];
            setBackgroundColor(primaryColor);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // Asks the layout to paint the header background in the stored colour; with the default 0
        // this is a fully transparent colour.
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Set on every move outside a refresh, so the tip follows whether the drag passed the threshold.
        if (!refreshing) {
            // In this library a percent of 1 means the drag has reached the header height. For
            // example, 0.8 shows the pull prompt and 1.2 shows the release prompt.
            binding.tvTip.setText(percent >= 1 ? "释放刷新" : "下拉刷新");
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // The flag is set before the tip changes, so onMoving calls that arrive during the refresh
        // cannot overwrite the refreshing tip.
        refreshing = true;
        binding.tvTip.setText("正在刷新");
        binding.viewLottie.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        refreshing = false;
        binding.viewLottie.cancelAnimation();
        // Returning 0 asks the layout for no extra delay before it retracts the header after the
        // refresh ends.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Only vertical pulls drive this header, so the empty onHorizontalDrag below is never
        // needed.
        return false;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

}
