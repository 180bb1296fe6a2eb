/*
 * Title bar built from an inflated layout with three slots, left, center and right, each one a
 * LinearLayout container around a TextView. The constructor inflates the layout, caches the six
 * views with their default colours and sizes, wires the container clicks, and then applies the XML
 * attributes, so every later setter can find its views. Setters that take an integer resource try
 * the id as a drawable background first and fall back to using it as string text, while an id of 0
 * hides the slot. Clicks reach an OnTitleClickListener as a ViewId value; when no listener is set,
 * a left click finishes the host activity.
 */
package com.bravinex.mobile.caicommonkit.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;

import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CaiCommonTitle extends RelativeLayout {

    private TextView textViewLeft;
    private LinearLayout containerLeft;
    private TextView textViewRight;
    private LinearLayout containerRight;
    private TextView textViewCenter;
    private LinearLayout containerCenter;

    /**
     * May be null. When it is null, the right and center clicks are ignored and a left click
     * closes the activity.
     */
    private OnTitleClickListener clickListener;

    /**
     * 左上角资源
     */
    private int leftSrc;
    /**
     * 标题
     */
    private String centerText;
    /**
     * These values are private, so callers pass the matching POSITION_ constants from ViewId
     * instead.
     */
    private final static int VIEW_ID_LEFT = 0;
    private final static int VIEW_ID_RIGHT = 2;
    private final static int VIEW_ID_CENTER = 4;

    public CaiCommonTitle(Context context) {
        this(context, null);
    }

    public CaiCommonTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters here: initViews needs the inflated children, and initAttributes calls
     * setters that read the cached views.
     */
    public CaiCommonTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_ui_common_title, this);
        initViews();

        setClickListeners();

        initAttributes(context, attrs);
    }

    private int dpToPx(DisplayMetrics displayMetrics, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, at density 2.625,
        // 48dp gives 126.0 plus 0.5, which truncates to 126.
        return (int) (displayMetrics.density * dp + 0.5f);
    }

    /**
     * Maps a ViewId to its slot container. Any value outside the three ids gives null, and the
     * callers treat null as no slot.
     */
    private View getContainer(@ViewId int viewId) {
        switch (viewId) {
            case VIEW_ID_LEFT:
                return containerLeft;
            case VIEW_ID_CENTER:
                return containerCenter;
            case VIEW_ID_RIGHT:
                return containerRight;
            default:
                return null;
        }
    }

    private View getTextView(@ViewId int viewId) {
        switch (viewId) {
            case VIEW_ID_LEFT:
                return textViewLeft;
            case VIEW_ID_CENTER:
                return textViewCenter;
            case VIEW_ID_RIGHT:
                return textViewRight;
            default:
                return null;
        }
    }

    /**
     * 初始化自定义属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // A view created in code passes null attrs, and in that case every attribute read falls
        // back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CaiCommonTitle);
        //获取标题
        centerText = typedArray.getString(R.styleable.CaiCommonTitle_centerText);
        //获取左上角资源
        leftSrc = typedArray.getResourceId(R.styleable.CaiCommonTitle_leftSrc, R.mipmap.ic_common_back);

        if (!TextUtils.isEmpty(centerText)) {
            // A missing or empty title leaves the center slot as the layout inflated it.
            setTitleCenterView(centerText, 0, 0);
        }
        // Always applied, so the left slot is styled with the default colour and size even when no
        // attribute is given.
        setTitleLeftView(leftSrc, 0, 0);
        typedArray.recycle();
    }

    private void initViews() {
        containerLeft = findViewById(R.id.ll_title_left);
        containerRight = findViewById(R.id.ll_title_right);
        containerCenter = findViewById(R.id.ll_title_center);

        textViewLeft = findViewById(R.id.tv_title_left);
        textViewRight = findViewById(R.id.tv_title_right);
        textViewCenter = findViewById(R.id.tv_title_center);


        //设置默认颜色和字号
        textViewLeft.setTextColor(getResources().getColor(R.color.common_color999));
        textViewRight.setTextColor(getResources().getColor(R.color.common_color999));
        textViewCenter.setTextColor(getResources().getColor(R.color.common_color333));

        textViewLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.common_title_text_size_mid));
        textViewRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.common_title_text_size_mid));
        textViewCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.common_title_text_size_large));

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

        int screenWidth = displayMetrics.widthPixels;
        // In landscape the height reading is used in place of the width, so the title width is
        // based on that dimension.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = displayMetrics.widthPixels;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = displayMetrics.heightPixels;
        }
        // Leaves room for four 48dp blocks beside the title. For example, at density 3.0 on a
        // 1080px portrait screen: 1080 − 144×4 = 504px.
        int width = screenWidth - dpToPx(displayMetrics, 48) * 4;
        textViewCenter.setWidth(width);
    }

    private void onLeftClick(View view) {
        if (clickListener == null) {
            // Without a listener, the left slot acts as a back button and closes the activity
            // behind this view's context, if one is found.
            Activity activity = CaiActivityUtils.getActivityForContext(getContext());
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        clickListener.onTitleClick(VIEW_ID_LEFT);
    }

    private void onRightClick(View view) {
        if (clickListener != null)
            clickListener.onTitleClick(VIEW_ID_RIGHT);
    }

    private void onCenterClick(View view) {
        if (clickListener != null)
            clickListener.onTitleClick(VIEW_ID_CENTER);
    }

    /**
     * The listeners go on the containers, not the text views, so the whole slot area responds to
     * taps, including any custom view added on the right.
     */
    private void setClickListeners() {
        containerLeft.setOnClickListener(this::onLeftClick);
        containerRight.setOnClickListener(this::onRightClick);
        containerCenter.setOnClickListener(this::onCenterClick);
    }

    /**
     * An id of 0 makes the center slot INVISIBLE. This keeps its space in the layout, unlike the
     * left slot, which becomes GONE.
     */
    private void setTitleCenter(int iconID) {
        if (textViewCenter == null)
            return;
        if (iconID != 0) {
            if (containerCenter != null && containerCenter.getVisibility() != VISIBLE) {
                containerCenter.setVisibility(VISIBLE);
            }
            try {
                //因为这里可能是直接传的String类型的,可能转换成drawable是时候会发生异常
                Drawable drawable = getResources().getDrawable(iconID);
                if (drawable != null) {
                    textViewCenter.setBackgroundResource(iconID);
                    textViewCenter.setText(null);
                } else {
                    String text = getResources().getString(iconID);
                    // Text set through this path is drawn with FakeBoldSpan. The left and right
                    // slots set plain text instead.
                    textViewCenter.setText(new CaiSpanUtils().append(text).setSpans(new FakeBoldSpan()).create());
                    textViewCenter.setBackgroundResource(0);
                }
            } catch (Exception e) {
                //默认处理
                String text = getResources().getString(iconID);
                textViewCenter.setText(new CaiSpanUtils().append(text).setSpans(new FakeBoldSpan()).create());
                textViewCenter.setBackgroundResource(0);
            }
        } else {
            if (containerCenter != null) {
                containerCenter.setVisibility(INVISIBLE);
            }
        }
    }

    private void setTitleLeft(int iconID) {
        if (textViewLeft == null)
            return;
        if (iconID != 0) {
            if (containerLeft != null && containerLeft.getVisibility() != VISIBLE) {
                containerLeft.setVisibility(VISIBLE);
            }
            try {
                //因为这里可能是直接传的String类型的,可能转换成drawable是时候会发生异常
                if (getResources().getDrawable(iconID) != null) {
                    textViewLeft.setBackgroundResource(iconID);
                    textViewLeft.setText(null);
                } else {
                    textViewLeft.setText(iconID);
                    textViewLeft.setBackgroundResource(0);
                }
            } catch (Exception e) {
                //默认处理
                textViewLeft.setText(iconID);
                textViewLeft.setBackgroundResource(0);
            }
        } else {
            if (containerLeft != null) {
                // GONE takes the left slot out of the layout, so any siblings positioned relative
                // to it can move into its space.
                containerLeft.setVisibility(GONE);
            }
        }
    }

    private void setTitleRight(int iconID) {
        if (textViewRight == null)
            return;
        if (iconID != 0) {
            if (containerRight != null && containerRight.getVisibility() != VISIBLE) {
                containerRight.setVisibility(VISIBLE);
            }
            try {
                //因为这里可能是直接传的String类型的,可能转换成drawable是时候会发生异常
                if (getResources().getDrawable(iconID) != null) {
                    textViewRight.setBackgroundResource(iconID);
                    textViewRight.setText(null);
                    // Returning here skips the text fallback below. Both an exception and a null
                    // drawable reach that fallback.
                    return;
                }
            } catch (Exception e) {
            }
            //默认处理
            textViewRight.setText(iconID);
            textViewRight.setBackgroundResource(0);
        } else {
            if (containerRight != null) {
                containerRight.setVisibility(INVISIBLE);
            }
        }
    }


    /**
     * Replaces everything inside the right container with the given view, including the default
     * text view, so later calls to the right-text setters no longer have a visible target.
     */
    public void setRightLayoutView(View view) {
        if (view == null || containerRight == null) {
            return;
        }
        containerRight.setVisibility(VISIBLE);
        containerRight.removeAllViews();
        containerRight.addView(view);
    }

    /**
     * @param leftRes 文字ID或图片ID,图片ID记得提前设LayoutParams好大小
     */
    public void setTitleLeftAndRight(int leftRes, int rightRes) {
        setTitleLeftView(leftRes, 0, 0);
        setTitleRightView(rightRes, 0, 0);
    }

    /**
     * @param leftRes   左边文字ID或图片ID,图片ID记得提前设LayoutParams好大小
     * @param rightRes  右边文字ID或图片ID
     * @param centerRes 中间文字ID或图片ID
     */
    public void setTitleViews(int leftRes, int rightRes, int centerRes) {
        // Note the argument order: the right id comes before the center id.
        setTitleLeftView(leftRes, 0, 0);
        setTitleCenterView(centerRes, 0, 0);
        setTitleRightView(rightRes, 0, 0);
    }

    /**
     * Sets the left slot from a resource id and replaces the right slot's contents with a custom
     * view.
     */
    public void setTitleLeftAndRightLayout(int src, View view) {
        setTitleLeftView(src, 0, 0);
        setRightLayoutView(view);
    }


    public void setRightView(View view) {
        setRightLayoutView(view);
    }

    public boolean isLeftVisible() {
        return containerLeft != null && containerLeft.getVisibility() == VISIBLE;
    }

    /**
     * Reports the enabled state of the text view, not of the container. For any value that is not
     * a ViewId it returns false.
     */
    public boolean isTitleEnabled(@ViewId int viewId){
        View container = getContainer(viewId);
        if(container!=null){
            View view = getTextView(viewId);
            if(view!=null){
                return view.isEnabled();
            }
        }
        return false;
    }
    /**
     * Reads the container's state, which setEnableRight and setEnabled change, not the text
     * view's.
     */
    public boolean getEnableRight(){
        return containerRight.isEnabled();
    }

    public TextView getTextViewCenter() {
        return textViewCenter;
    }

    public TextView getTextViewLeft() {
        return textViewLeft;
    }

    public TextView getTextViewRight() {
        return textViewRight;
    }

    /**
     * Sets the container and its text view together, so taps stop and any state-based colour
     * updates in the same call.
     */
    public void setEnabled(boolean enabled,@ViewId int viewId){
        View container = getContainer(viewId);
        if(container!=null){
            View view = getTextView(viewId);
            if(view!=null) {
                container.setEnabled(enabled);
                view.setEnabled(enabled);
            }
        }
    }
    public void setEnableRight(boolean enabled){
        if (containerRight != null) {
            containerRight.setEnabled(enabled);
        }
    }
    /**
     * 中间文字
     */
    public void setIconCenter(int src) {
        // The slot is made visible first, but setTitleCenter can hide it again if src is 0.
        if (containerCenter != null) {
            if (containerCenter.getVisibility() != VISIBLE) {
                containerCenter.setVisibility(VISIBLE);
            }
            setTitleCenter(src);
        }
    }

    /**
     * 设置左边资源/文字
     */
    public void setIconLeft(int src) {
        if (containerLeft != null) {
            if (containerLeft.getVisibility() != VISIBLE) {
                containerLeft.setVisibility(VISIBLE);
            }
            setTitleLeft(src);
        }
    }

    /**
     * 设置右边资源/文字
     */
    public void setIconRight(int src) {
        if (containerRight != null) {
            if (containerRight.getVisibility() != VISIBLE) {
                containerRight.setVisibility(VISIBLE);
            }
            setTitleRight(src);
        }
    }

    public void setTextColorCenter(@ColorRes int textColor) {
        if (textViewCenter != null) {
            // Passing 0 restores the default colour rather than leaving the current one in place.
            textViewCenter.setTextColor(textColor != 0 ? getResources().getColor(textColor) : getResources().getColor(R.color.common_color333));
        }
    }

    public void setTextSizeCenter(int textSizeId) {
        if (textViewCenter != null) {
            textViewCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeId != 0 ? getResources().getDimensionPixelSize(textSizeId) : getResources().getDimensionPixelSize(R.dimen.common_title_text_size_large));
        }
    }

    public void setTextColorLeft(@ColorRes int textColor) {
        if (textViewLeft != null) {
            textViewLeft.setTextColor(textColor != 0 ? getResources().getColor(textColor) : getResources().getColor(R.color.common_color999));
        }
    }

    public void setTextSizeLeft(int textSizeId) {
        if (textViewLeft != null) {
            textViewLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeId != 0 ? getResources().getDimensionPixelSize(textSizeId) : getResources().getDimensionPixelSize(R.dimen.common_title_text_size_mid));
        }
    }

    public void setTextColorRight(@ColorRes int textColor) {
        if (textViewRight != null) {
            // Uses a colour state list, so a selector resource can change the right text with
            // setEnabled or setTitleSelected.
            textViewRight.setTextColor(textColor != 0 ? getResources().getColorStateList(textColor) : getResources().getColorStateList(R.color.common_color999));
        }
    }

    public void setTextSizeRight(int textSizeId) {
        if (textViewRight != null) {
            textViewRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeId != 0 ? getResources().getDimensionPixelSize(textSizeId) : getResources().getDimensionPixelSize(R.dimen.common_title_text_size_mid));
        }
    }

    /**
     * Only the text view's selected state changes, which affects state-list colours or backgrounds
     * on it.
     */
    public void setTitleSelected(boolean isSelected,@ViewId int viewId) {
        View view = getTextView(viewId);
        if(view!=null)
        view.setSelected(isSelected);
    }

    /**
     * Each of these three-argument setters treats a colour or size of 0 as a request for the
     * default. For example, setTitleLeftView(id, 0, 0) resets the text to the grey colour and
     * medium size.
     */
    public void setTitleLeftView(int resSrc, @ColorRes int textColor, int textSizeId) {
        setTitleLeft(resSrc);
        setTextColorLeft(textColor);
        setTextSizeLeft(textSizeId);
    }

    public void setTitleRightView(int resSrc, @ColorRes int textColor, int textSizeId) {
        setTitleRight(resSrc);
        setTextColorRight(textColor);
        setTextSizeRight(textSizeId);
    }

    /**
     * 设置中间文字
     */
    public void setTitleCenterView(String textSrc, @ColorRes int textColor, int textSizeId) {
        setTitleTextCenter(textSrc);
        setTextColorCenter(textColor);
        setTextSizeCenter(textSizeId);
    }

    public void setTitleCenterView(int textSrc, @ColorRes int textColor, int textSizeId) {
        setTitleCenter(textSrc);
        setTextColorCenter(textColor);
        setTextSizeCenter(textSizeId);
    }

    public void setTitleTextCenter(String text) {
        if (containerCenter != null) {
            if (containerCenter.getVisibility() != VISIBLE) {
                containerCenter.setVisibility(VISIBLE);
            }
            textViewCenter.setText(text);
            textViewCenter.setBackgroundResource(0);
        }
    }

    /**
     * Makes the text view visible, but leaves the container's visibility as it is, so a left slot
     * that setTitleLeft hid with an id of 0 stays hidden.
     */
    public void setTitleTextLeft(String text) {
        if (textViewLeft != null) {
            if (textViewLeft.getVisibility() != VISIBLE) {
                textViewLeft.setVisibility(VISIBLE);
            }
            textViewLeft.setText(text);
            textViewLeft.setBackgroundResource(0);
        }
    }

    public void setTitleTextRight(String text) {
        if (textViewRight != null) {
            if (textViewRight.getVisibility() != VISIBLE) {
                textViewRight.setVisibility(VISIBLE);
            }
            textViewRight.setText(text);
            textViewRight.setBackgroundResource(0);
        }
    }

    public void setTitleTextCenter(int src) {
        if (containerCenter != null) {
            if (containerCenter.getVisibility() != VISIBLE) {
                containerCenter.setVisibility(VISIBLE);
            }
            setTitleCenter(src);
        }
    }

    public void setTitleTextLeft(int src) {
        if (containerLeft != null) {
            if (containerLeft.getVisibility() != VISIBLE) {
                containerLeft.setVisibility(VISIBLE);
            }
            setTitleLeft(src);
        }
    }

    public void setTitleTextRight(int src) {
        if (containerRight != null) {
            if (containerRight.getVisibility() != VISIBLE) {
                containerRight.setVisibility(VISIBLE);
            }
            setTitleRight(src);
        }
    }

    /**
     * 设置标题文字居左或居右
     */
    public void setTitleGravity(int gravity) {
        // Only exact Gravity.LEFT or Gravity.RIGHT values match. START, END or combined flags
        // leave the layout unchanged.
        RelativeLayout.LayoutParams params;
        if (Gravity.LEFT == gravity) {
            textViewCenter.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // New layout params replace the container's old ones completely, so any rules from the
            // inflated layout are dropped.
            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.RIGHT_OF, R.id.ll_title_left);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            containerCenter.setLayoutParams(params);
        } else if (Gravity.RIGHT == gravity) {
            textViewCenter.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.LEFT_OF, R.id.ll_title_right);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            containerCenter.setLayoutParams(params);
        }
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives one of the ViewId values for the slot that was tapped.
     */
    public interface OnTitleClickListener {
        void onTitleClick(@ViewId int viewId);
    }

    /**
     * Checked only at compile time, since the annotation has source retention. At run time any int
     * can still be passed.
     */
    @IntDef({VIEW_ID_LEFT, VIEW_ID_CENTER, VIEW_ID_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewId {
        // Public copies of the private VIEW_ID_ values, so code outside this class can name a
        // slot.
        int POSITION_LEFT = 0;
        int POSITION_RIGHT = 2;
        int POSITION_CENTER = 4;
    }

    /**
     * Accepts View.VISIBLE, INVISIBLE or GONE, and applies it to the container so the whole slot
     * changes together.
     */
    public void setVisibleRight(int visible){
        if (containerRight != null) {
            containerRight.setVisibility(visible);
        }
    }
    public void setVisibleLeft(int visible){
        if (containerLeft != null) {
            containerLeft.setVisibility(visible);
        }
    }
    public void setVisibleCenter(int visible){
        if (containerCenter != null) {
            containerCenter.setVisibility(visible);
        }
    }
}
