/*
 * Supplies the three status views for BaseLoadingLayout, all built in code. Loading is a centered
 * progress bar, empty is a vertical column with an image, a text and a button that starts hidden,
 * and error is a clickable text. The constructor adds all three as full-size children and hides
 * them, so nothing shows until a show method runs. Setters change the empty page's image, text and
 * button, and click listeners attach to the empty button and to the error text.
 */
package com.bravinex.baselib.views.pagestatus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 默认的状态页：加载中为进度圈；空页为图片、文字和可选按钮；错误页为文字，点击重试
 */
public class DefaultLoadingLayout extends BaseLoadingLayout {

    private final View loadingView;
    private final LinearLayout emptyView;
    private final ImageView emptyImage;
    private final TextView emptyText;
    private final Button emptyButton;
    private final TextView errorView;

    public DefaultLoadingLayout(@NonNull Context context) {
        super(context);
        ProgressBar progressBar = new ProgressBar(context);
        // Wrapping the progress bar in a centering box keeps it at its natural size in the middle
        // of a full-size child.
        loadingView = center(progressBar);

        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyImage = new ImageView(context);
        emptyText = new TextView(context);
        emptyText.setText("暂无数据");
        emptyText.setTextColor(Color.parseColor("#999999"));
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyText.setGravity(Gravity.CENTER);
        emptyButton = new Button(context);
        emptyButton.setVisibility(GONE);
        emptyView.addView(emptyImage, wrap());
        emptyView.addView(emptyText, wrap());
        emptyView.addView(emptyButton, wrap());

        errorView = new TextView(context);
        errorView.setText("加载失败，点击重试");
        errorView.setTextColor(Color.parseColor("#999999"));
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        errorView.setGravity(Gravity.CENTER);

        // These three are added before any content view, which setContentView then inserts at
        // index 0 below them.
        addView(loadingView, match());
        addView(emptyView, match());
        addView(errorView, match());
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }

    private View center(View child) {
        LinearLayout box = new LinearLayout(getContext());
        box.setGravity(Gravity.CENTER);
        box.addView(child, wrap());
        return box;
    }

    private static LayoutParams match() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected View getLoadingView() {
        return loadingView;
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getErrorView() {
        return errorView;
    }

    public void setEmptyImage(@Nullable Drawable drawable) {
        emptyImage.setImageDrawable(drawable);
    }

    public void setEmptyText(@Nullable CharSequence text) {
        emptyText.setText(text);
    }

    /**
     * 空页按钮：show为false时隐藏；showNow为true时立即切到空页
     */
    public void setEmptyButton(boolean show, @Nullable String text, boolean showNow) {
        // Visibility and text change even while the empty page is not shown, and they apply
        // whenever it is shown later.
        emptyButton.setVisibility(show ? VISIBLE : GONE);
        emptyButton.setText(text);
        if (showNow) {
            showEmpty();
        }
    }

    /**
     * 设置空页按钮后切到空页
     */
    public void showEmpty(boolean showButton, @Nullable String buttonText, boolean showNow) {
        // The empty page is shown whatever showNow is; passing true only makes setEmptyButton
        // switch to it as well.
        setEmptyButton(showButton, buttonText, showNow);
        showEmpty();
    }

    /**
     * 空页按钮的点击
     */
    public void setEmptyClickListener(@Nullable View.OnClickListener listener) {
        emptyButton.setOnClickListener(listener);
    }

    /**
     * 错误页的点击(重试)
     */
    public void setErrorClickListener(@Nullable View.OnClickListener listener) {
        // Setting a listener also makes the error text clickable, which the constructor does not
        // do; null removes the handler.
        errorView.setOnClickListener(listener);
    }
}
