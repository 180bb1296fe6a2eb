/*
 * Binds one order card in a paged list (LoadMoreModule). With exactly one picture, the card shows
 * the single-goods layout with the image and SKU text; otherwise it shows a horizontal strip
 * driven by OrderGoodsPhotoListAdapter. Below that, a horizontal row of OrderBottomBtnAdapter
 * buttons is stacked from the end, with every button forced to item type 1. A button tap flows
 * from the nested adapter's item click through dispatchBtnClick to OnBtnClickListener, carrying
 * the card position and the button index. Touch listeners on both nested RecyclerViews are
 * attached once per holder, not on every bind.
 */
package com.bravinex.cyhshop.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.ButtonListBean;
import com.bravinex.cyhshop.ui.order.bean.OrderListBean;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.view.RclItemChildTouchListener;

import java.util.List;

public class OrderInnerListAdapter extends BaseQuickAdapter<OrderListBean.Records, BaseViewHolder> implements LoadMoreModule {

    /**
     * position is the card's layout position, btnPosition is the button's index in that card's
     * buttonList, and view is the clicked button item's view.
     */
    public interface OnBtnClickListener{
        void onBtnClick(int position, int btnPosition,View view);
    }

    /**
     * Null until setOnBtnClickListener is called; button taps before that are dropped.
     */
    private OrderInnerListAdapter.OnBtnClickListener btnClickListener;

    public OrderInnerListAdapter(List<OrderListBean.Records> data) {
        super(R.layout.item_order_inner_list, data);
    }

    /**
     * helper is captured by the click lambda, so getLayoutPosition is read at tap time and
     * reflects the card's current place in the list.
     */
    private void dispatchBtnClick(BaseViewHolder helper, BaseQuickAdapter<?, ?> adapter, View view, int position){
        if(btnClickListener != null){
            // Example: tapping the third button on the card at position 4 calls onBtnClick(4, 2,
            // view).
            btnClickListener.onBtnClick(helper.getLayoutPosition(), position,  view);
        }
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Done at holder creation because convert runs again on each recycle and would stack a new
        // listener every time.
        holder.getView(R.id.rcv_takeout_inner).setOnTouchListener(new RclItemChildTouchListener(holder.getView(R.id.rcv_takeout_inner)));
        holder.getView(R.id.rcl_btn).setOnTouchListener(new RclItemChildTouchListener(holder.getView(R.id.rcl_btn)));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderListBean.Records item) {

        LinearLayout mLlSingleOrder = helper.getView(R.id.ll_single_order);
        RecyclerView mRcvTakeOut = helper.getView(R.id.rcv_takeout_inner);
        RecyclerView mRclBtn = helper.getView(R.id.rcl_btn);

        // getPictureList must be non-null. Size 1 takes the single layout, while size 0 or 2 and
        // up take the strip branch.
        if (item.getPictureList().size() == 1) {
            mLlSingleOrder.setVisibility(View.VISIBLE);
            mRcvTakeOut.setVisibility(View.GONE);
            RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_photo_120);
            Glide.with(helper.itemView.getContext())
                    .load(item.getPictureList().get(0))
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.iv_goods));

            // The single layout shows the SKU specification in the goods-name view.
            helper.setText(R.id.tv_goods_name, item.getSkuSpecification());
        } else {
            mLlSingleOrder.setVisibility(View.GONE);
            mRcvTakeOut.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every bind, replacing those from the
            // previous card.
            mRcvTakeOut.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            mRcvTakeOut.setAdapter(new OrderGoodsPhotoListAdapter(item.getPictureList()));
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false);
        // Stacking from the end pushes a short row of buttons to the end side of the row.
        mLayoutManager.setStackFromEnd(true);
        mRclBtn.setLayoutManager(mLayoutManager);
        // Tells RecyclerView that adapter changes won't alter its own size.
        mRclBtn.setHasFixedSize(true);

        List<ButtonListBean> buttonList = item.getButtonList();
        // Item type 1 picks the inner-list layout and 16-radius backgrounds. This mutates the
        // item's own beans, and a null list skips the loop.
        if (buttonList != null) {
            for (ButtonListBean bean : buttonList) {
                bean.setItemType(1);
            }
        }

        OrderBottomBtnAdapter adapter = new OrderBottomBtnAdapter(buttonList);
        // position here is the index inside the button adapter, not the card position.
        adapter.setOnItemClickListener((adapter2, view, position) -> dispatchBtnClick(helper, adapter2, view, position));
        mRclBtn.setAdapter(adapter);

        SpanUtils.setRichText(helper.getView(R.id.tv_order_des), item.getOrderDescription());
        SpanUtils.setRichText(helper.getView(R.id.tv_status), item.getStatusText());
        helper.setText(R.id.tv_order_type, item.getOrderTime());
    }
    public void setOnBtnClickListener(OrderInnerListAdapter.OnBtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }
}
