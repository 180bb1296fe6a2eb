/*
 * Shows one custom row from a CustomRowsBean: an optional local icon, a name label, a rich-text
 * value and an action area whose tap passes the action and route to the caller's listener. setData
 * sets every part again on each call and hides the whole row when data is null, so one instance
 * can show different beans one after another.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.bean.response.CustomRowsBean;
import com.bravinex.cyhshop.common.listener.ActionClickListener;
import com.bravinex.cyhshop.databinding.ItemCustomRowsShopBinding;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIFrameLayout;

public class ShopExtraRow extends CaiUIFrameLayout {
// 绑定实例
    private final ItemCustomRowsShopBinding binding;

    public ShopExtraRow(@NonNull Context context) {
        this(context, null);
    }

    public ShopExtraRow(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopExtraRow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemCustomRowsShopBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(CustomRowsBean data, @DrawableRes int startImg, final ActionClickListener actionClickListener) {
        if (data == null) {
            setVisibility(View.GONE);
            return;
        }

        // 处理左侧图标
        if (startImg == 0) {
            binding.ivLocalLabel.setVisibility(View.GONE);
        } else {
            binding.ivLocalLabel.setVisibility(View.VISIBLE);
            binding.ivLocalLabel.setImageResource(startImg);
        }

        // Made visible again because an earlier call with null data may have set the row to GONE.
        setVisibility(View.VISIBLE);

        // 设置各视图可见性
        binding.tvNameLabel.setVisibility(data.getFieldNameLabel() == null ? View.GONE : View.VISIBLE);
        binding.tvCustomRowsName.setVisibility(data.getFieldValueRichText() == null ? View.GONE :
                View.VISIBLE);
        // The action text needs both a display name and an action, while the action container
        // below needs only the display name. With a display name but no action, the container is
        // visible and clickable but shows no text, and a tap passes that missing action on.
        binding.tvCustomRowsAction.setVisibility(
                TextUtils.isEmpty(data.getActionDisplayName()) ||
                        TextUtils.isEmpty(data.getAction()) ? View.GONE : View.VISIBLE);

        // 设置富文本标签
        SpanUtils.setRichTextWithLabel(binding.tvCustomRowsName, data.getFieldValueRichText()
                , false, SpanUtils.LabelAlign.LEFT, null);

        // 操作区域可见性
        if (CaiEmptyUtils.isEmpty(data.getActionDisplayName())) {
            binding.llCustomRowsAction.setVisibility(View.GONE);
        } else {
            binding.llCustomRowsAction.setVisibility(View.VISIBLE);
        }

        // 设置操作文本
        binding.tvCustomRowsAction.setText(data.getActionDisplayName());

        // 应用标签到相应视图
        SpanUtils.applyLabelToView(data.getFieldNameLabel(), binding.tvNameLabel);

        // 设置点击事件
        binding.llCustomRowsAction.setOnClickListener(new OnClickListener() {
            // The bean and the listener are captured on each call, so a tap reports the bean from
            // the latest setData. With a null listener, the tap does nothing.
            @Override
            public void onClick(View v) {
                if (actionClickListener != null) {
                    actionClickListener.onAction(data.getAction(), data.getAppRoute());
                }
            }
        });
    }
}
