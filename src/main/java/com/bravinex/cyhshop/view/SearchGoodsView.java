/*
 * A search bar with three display states. Idle shows the search container, icon and search button;
 * editing shows the text field with the soft keyboard; searched shows the word area. After
 * construction the view never changes its own state: taps only call OnBtnClickListener, and the
 * host moves between states through setStatus. Which callback a tap fires depends on the current
 * status, so the host must update the status before the next tap expects a different callback.
 * setStrokeAlpha supplies the rounded white background and its tinted stroke.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.ViewSearchGoodsBinding;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiKeyboardUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchGoodsView extends ConstraintLayout {
    private final ViewSearchGoodsBinding binding;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int STATE_IDLE = 0;
        int STATE_EDITING = 1;
        int STATE_SEARCHED = 2;
    }

    public SearchGoodsView(@NonNull Context context) {
        this(context, null);
    }

    public SearchGoodsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchGoodsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SearchGoodsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated and attached to this view before the listeners, the background and the first
        // setStatus, all of which need the binding.
        binding = ViewSearchGoodsBinding.inflate(LayoutInflater.from(context), this, true);
        setupListeners();
        setStrokeAlpha(255);
        setStatus(Status.STATE_IDLE);
    }

    private void setupListeners() {
        binding.tvSearch.setOnClickListener(v -> handleClick(v));
        // Clears only the text. The status and the keyboard stay as they are.
        binding.ivClose.setOnClickListener(v -> binding.editText.setText(""));
        // A tap on the bar itself reports onClose in the searched state and onOpen in the idle
        // state, and reports nothing while editing. With no listener set, every tap is dropped.
        setOnClickListener(v -> {
            if (status == Status.STATE_SEARCHED) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onClose();
                }
            } else if (status == Status.STATE_IDLE) {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onOpen();
                }
            }
        });
    }


    /**
     * 设置边框透明度
     *
     * @param alpha 透明度值
     */
    public void setStrokeAlpha(@IntRange(from = 0, to = 255) int alpha) {
        // Each call builds a new drawable and replaces the background. Alpha 255 gives an opaque
        // 1dp stroke in the main color, 128 one about half transparent, and 0 hides the stroke.
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        int color = getResources().getColor(R.color.main_color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        drawable.setStroke(CaiDensityUtils.dp2px(1), Color.argb(alpha, r, g, b));
        drawable.setCornerRadius(CaiDensityUtils.dp2px(16));
        drawable.setColor(Color.WHITE);
        // Each call also sets a 32dp minimum height on this view.
        setMinHeight(CaiDensityUtils.dp2px(32));
        binding.getRoot().setBackground(drawable);
    }

    private int status = Status.STATE_IDLE;

    /**
     * True only in STATE_EDITING, the one state in which the search button sends onSearch.
     */
    public boolean isEditing() {
        return status == Status.STATE_EDITING;
    }

    public void setStatus(@Status int status) {
        this.status = status;
        // An unknown status value is stored but changes no view, and isEditing and the tap
        // handlers still compare against it.
        switch (status) {
            case Status.STATE_IDLE:
                binding.frSearchContainer.setVisibility(View.VISIBLE);
                binding.ivSearchIcon.setVisibility(View.VISIBLE);
                binding.tvSearch.setVisibility(View.VISIBLE);
                binding.editText.setVisibility(View.GONE);
                binding.flWord.setVisibility(View.GONE);
                binding.editText.clearFocus();
                binding.ivClose.setVisibility(View.GONE);
                CaiKeyboardUtils.hideSoftInput(binding.editText);
                break;
            // ivClose is left as it was. Since the constructor's idle state hides it, it stays
            // hidden here unless a caller shows it through getCloseIv.
            case Status.STATE_EDITING:
                binding.frSearchContainer.setVisibility(View.GONE);
                binding.ivSearchIcon.setVisibility(View.GONE);
                binding.tvSearch.setVisibility(View.VISIBLE);
                binding.editText.setVisibility(View.VISIBLE);
                binding.flWord.setVisibility(View.GONE);
                binding.editText.requestFocus();
                CaiKeyboardUtils.showSoftInput(binding.editText);
                break;
            case Status.STATE_SEARCHED:
                binding.frSearchContainer.setVisibility(View.GONE);
                binding.ivSearchIcon.setVisibility(View.GONE);
                binding.tvSearch.setVisibility(View.GONE);
                binding.editText.setVisibility(View.GONE);
                binding.flWord.setVisibility(View.VISIBLE);
                binding.editText.clearFocus();
                binding.ivClose.setVisibility(View.GONE);
                CaiKeyboardUtils.hideSoftInput(binding.editText);
                break;
        }
    }

    /**
     * 获取关闭按钮图标
     *
     * @return AppCompatImageView实例
     */
    public AppCompatImageView getCloseIv() {
        return binding.ivClose;
    }

    /**
     * 获取搜索文本框
     *
     * @return EditText实例
     */
    public EditText getEditText() {
        return binding.editText;
    }

    /**
     * 获取搜索容器
     *
     * @return FrameLayout实例
     */
    public FrameLayout getFrSearchContainer() {
        return binding.frSearchContainer;
    }

    /**
     * 按钮点击处理
     */
    private void handleClick(View v) {
        if (onBtnClickListener == null)
            return;
        // Editing sends the field's current text, which may be empty. In the idle and searched
        // states the search button reports onOpen.
        if (status == Status.STATE_EDITING) {
            onBtnClickListener.onSearch(binding.editText.getText().toString());
        } else {
            // 非编辑状态，点击打开
            onBtnClickListener.onOpen();
        }
    }

    private OnBtnClickListener onBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public void setWord(String word) {
        binding.tvWord.setText(word);
    }

    /**
     * 输入和搜索按钮的点击监听接口
     */
    public interface OnBtnClickListener {

        /**
         * 搜索触发
         */
        void onSearch(String input);

        /**
         * 输入区打开
         */
        void onOpen();

        /**
         * 输入区关闭
         */
        void onClose();
    }
}
