/*
 * Builds the loading, empty-state and network-error views for a CaiLoadingLayout from view-binding
 * layouts. Taps in the empty and error views are reported back through layout.dispatchClick with a
 * numeric first argument, 1 for the empty view and 0 for the network error view, plus the id of
 * the tapped element, so the layout's owner can tell them apart.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.CommonEmptyErrorBinding;
import com.bravinex.cyhshop.databinding.CommonLoadingViewBinding;
import com.bravinex.cyhshop.databinding.CommonNetErrorBinding;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;

/**
 * 多种加载界面，自定义样式
 */

public class CaiLoadingViewFactory {


    /**
     * The look and go buttons are hidden when their text is empty; a tap on either goes to its own
     * listener rather than the root's, so each tap reports one id.
     */
    public static View createEmptyErrorView(Context context, CaiLoadingLayout layout, @DrawableRes int emptyImgResId, String emptyMsg, String lookText, String goText) {
        // Inflated without a parent, leaving the root's layout parameters to whoever attaches it.
        CommonEmptyErrorBinding emptyErrorBinding = CommonEmptyErrorBinding.inflate(LayoutInflater.from(context));
        emptyErrorBinding.ivEmpty.setImageResource(emptyImgResId);
        emptyErrorBinding.tvEmpty.setText(emptyMsg);
        emptyErrorBinding.tvLook.setVisibility(CaiEmptyUtils.isEmpty(lookText) ? View.GONE : View.VISIBLE);
        emptyErrorBinding.tvLook.setText(lookText);
        emptyErrorBinding.tvGo.setVisibility(!CaiEmptyUtils.isEmpty(goText)? View.VISIBLE : View.GONE);
        emptyErrorBinding.tvGo.setText(goText);
        emptyErrorBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.dispatchClick(1, R.id.ll_empty_error);
            }
        });
        emptyErrorBinding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.dispatchClick(1, R.id.tv_look);
            }
        });
        emptyErrorBinding.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.dispatchClick(1, R.id.tv_go);
            }
        });

        return emptyErrorBinding.getRoot();
    }

    /**
     * The layout argument is not used; the loading view has no click handling.
     */
    public static View createLoadingView(Context context, CaiLoadingLayout layout) {
        CommonLoadingViewBinding commonLoadingViewBinding = CommonLoadingViewBinding.inflate(LayoutInflater.from(context));
        return commonLoadingViewBinding.getRoot();
    }

    public static View createNetErrorView(Context context, CaiLoadingLayout layout) {
        CommonNetErrorBinding commonNetErrorBinding = CommonNetErrorBinding.inflate(LayoutInflater.from(context));
        commonNetErrorBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout.dispatchClick(0, R.id.ll_net_error);
            }
        });
        return commonNetErrorBinding.getRoot();
    }
}
