/*
 * Plain RecyclerView adapter that shows one image per string in a list. onCreateViewHolder
 * inflates item_order_goods_photo, and the holder's constructor binds iv_desp through Butter
 * Knife. onBindViewHolder loads the string at that position with Glide and uses the default photo
 * on error. The list is kept by reference, so changes made by the caller show only after a notify
 * call.
 */
package com.bravinex.cyhshop.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravinex.cyhshop.R;

import java.util.List;

public class OrderGoodsPhotoListAdapter extends RecyclerView.Adapter<OrderGoodsPhotoListAdapter.OrderGoodsPhotoHolder> {

    private final List<String> photos;

    public OrderGoodsPhotoListAdapter(List<String> photos) {
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs and never calls photos.get
        // on null.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodsPhotoHolder orderGoodsHolder, int position) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.default_photo_120);
        Glide.with(orderGoodsHolder.itemView.getContext())
                .load(photos.get(position))
                .apply(options)
                .into(orderGoodsHolder.mIvDesp);
    }

    @NonNull
    @Override
    public OrderGoodsPhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods_photo, parent, false);
        return new OrderGoodsPhotoHolder(view);
    }

    /**
     * Static, so a holder keeps no reference to the adapter; mIvDesp is filled by the matching
     * _ViewBinding class.
     */
    static class OrderGoodsPhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_desp)
        ImageView mIvDesp;


        OrderGoodsPhotoHolder(@NonNull View itemView) {
            super(itemView);
            // Runs after super so that itemView is set before its children are looked up.
            ButterKnife.bind(this, itemView);
        }
    }
}
