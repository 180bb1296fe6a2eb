/*
 * A frame layout that holds a content view plus loading, empty and error views supplied by a
 * subclass, and shows one of its children at a time. The static wrap methods build a
 * DefaultLoadingLayout, put it in the content view's old place in the view tree, and add the
 * content view inside it. The show methods then switch which child is visible.
 */
package com.bravinex.baselib.views.pagestatus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 页面状态容器：包住内容View，在内容、加载中、空、错误四种状态间切换
 */
public abstract class BaseLoadingLayout extends FrameLayout {

    protected View contentView;

    protected BaseLoadingLayout(@NonNull Context context) {
        super(context);
    }

    public static DefaultLoadingLayout wrap(@Nullable Context context, @NonNull View contentView) {
        return wrap(context, contentView, false);
    }

    /**
     * 用DefaultLoadingLayout在原位置替换contentView(保留其布局参数)，并把contentView放进去；
     * showLoading为true时先显示加载中，否则显示内容
     */
    public static DefaultLoadingLayout wrap(@Nullable Context context, @NonNull View contentView, boolean showLoading) {
        DefaultLoadingLayout layout = new DefaultLoadingLayout(context != null ? context : contentView.getContext());
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // The content view has to leave its old parent before it can be added to the new
            // layout, and reusing its index and params puts the layout at the same position and
            // size.
            parent.removeView(contentView);
            parent.addView(layout, index, params);
        }
        layout.setContentView(contentView);
        if (showLoading) {
            layout.showLoading();
        } else {
            layout.showContent();
        }
        return layout;
    }

    protected void setContentView(View view) {
        contentView = view;
        // Index 0 places the content below the status views that the subclass constructor has
        // already added.
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        show(getLoadingView());
    }

    public void showEmpty() {
        show(getEmptyView());
    }

    public void showError() {
        show(getErrorView());
    }

    private void show(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child except the target becomes GONE, so a target that is not a child leaves
            // nothing visible.
            child.setVisibility(child == target ? VISIBLE : GONE);
        }
    }

    protected abstract View getLoadingView();

    protected abstract View getEmptyView();

    protected abstract View getErrorView();
}
