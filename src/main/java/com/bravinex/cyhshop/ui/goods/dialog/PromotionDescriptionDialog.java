/*
 * Shows a full-screen dialog anchored to the bottom that slides up from below. It lists promotion
 * rows through PromotionDescriptionAdapter and has a close control that dismisses it. The rows are
 * captured in the constructor and are handed to the adapter only when initViews runs.
 */
package com.bravinex.cyhshop.ui.goods.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.bean.response.CustomRowsBean;
import com.bravinex.cyhshop.databinding.ViewPromotionDescriptionBinding;
import com.bravinex.cyhshop.ui.goods.adapter.PromotionDescriptionAdapter;
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动说明弹窗
 */
public class PromotionDescriptionDialog extends CaiVDialog<ViewPromotionDescriptionBinding> {
    private PromotionDescriptionAdapter adapter;
    private List<CustomRowsBean> promotions;

    public PromotionDescriptionDialog(@NonNull Context context, List<CustomRowsBean> promotions) {
        super(context);
        this.promotions = promotions;
    }

    @Override
    protected Anim getAnimation() {
        return Anim.FROM_BOTTOM;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A null list is replaced with an empty one, so the adapter always receives a list and the
        // dialog opens with no rows.
        if (promotions == null) {
            promotions = new ArrayList<>();
        }
        adapter = new PromotionDescriptionAdapter(promotions);
        binding.rvPromotionDesc.setAdapter(adapter);
        binding.tvPromotionDescClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected ViewPromotionDescriptionBinding createBinding() {
        // The content view is passed as the parent so the root gets proper layout params.
        // attachToRoot is false, so the layout is not added to that parent here.
        return ViewPromotionDescriptionBinding.inflate(getLayoutInflater(), (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), false);
    }
}
