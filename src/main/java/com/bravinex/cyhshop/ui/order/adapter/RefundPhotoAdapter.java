/*
 * Each bind loads the photo string into iv_photo with Glide and replaces the row's click listener
 * with one that closes over that row's photo string.
 */
package com.bravinex.cyhshop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;

import java.util.List;

/**
 * Shows refund photos. Tapping one passes that photo to remove and then redraws the whole list.
 */
public class RefundPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundPhotoAdapter(@Nullable List<String> data) {
        super(R.layout.item_order_refund_photo, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String photo) {
        // No error or placeholder image is set, unlike the order photo adapters.
        Glide.with(helper.itemView.getContext())
                .load(photo)
                .into((ImageView) helper.getView(R.id.iv_photo));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by value, meaning the first string in the list equal to photo, not by
                // row position.
                remove(photo);
                // Rebinds every row, so each listener is rebuilt against the updated list.
                notifyDataSetChanged();
            }
        });
    }
}
