/*
 * Lists SKU options in a RecyclerView and highlights the one whose index equals selectedPosition.
 * The highlighted row gets the orange background, main_color text and a fake-bold span; every
 * other row gets the grey background and color_333 text. A tap stores the tapped index in
 * selectedPosition and passes it to the listener. It does not rebind any rows, so the highlight
 * moves only after the caller calls updateSkuList or triggers some other rebind.
 * setOnItemSkuListener must be called before the first tap.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.V3.GoodDetail3Bean;
import com.bravinex.cyhshop.ui.buy.view.FakeBoldSpan;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

import java.util.List;

public class SelectSkuItemAdapter extends RecyclerView.Adapter {
    private List<GoodDetail3Bean.SkuList> skuList;
    private Context context;
    private OnItemSkuListener listener;
    /**
     * Index of the highlighted row; a value outside 0..size-1, such as -1, highlights no row.
     */
    private int selectedPosition;

    public SelectSkuItemAdapter(Context context, List<GoodDetail3Bean.SkuList> skuList, int selectedPosition) {
        this.context = context;
        this.skuList = skuList;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        // skuList must be non-null, because neither the constructor nor updateSkuList checks it.
        return skuList.size();
    }

    /**
     * Replaces both the list and the selection, then rebinds every visible row so that the
     * backgrounds and colours follow the new index.
     */
    public void updateSkuList(List<GoodDetail3Bean.SkuList> skuList, int selectedPosition) {
        this.skuList = skuList;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Both branches below set every styled property, so a recycled holder never keeps the look
        // of its previous row.
        boolean isSelected = position == selectedPosition;

        viewHolder.ll_specification.setBackgroundResource(isSelected ?
                R.drawable.shape_goodetail_ff6a00_10r :
                R.drawable.shape_goodetail_f5f5f5_10r);

        // The price view shows the SKU's base-unit specification text, coloured by selection; the
        // bold span is added before create() so it applies to the same appended text.
        CaiSpanUtils priceBuilder = CaiSpanUtils
                .with(viewHolder.tv_price_specification)
                .append(skuList.get(position).getBaseUnitSpecification())
                .setForegroundColor(isSelected ? UIUtils.getColor(R.color.main_color) : UIUtils.getColor(R.color.color_333));
        if (isSelected) {
            priceBuilder.setSpans(new FakeBoldSpan());
        }
        priceBuilder.create();

        // The specification view is styled the same way, using the SKU's specification text.
        CaiSpanUtils specBuilder = CaiSpanUtils
                .with(viewHolder.tv_specification)
                .append(skuList.get(position).getSpecification())
                .setForegroundColor(isSelected ? UIUtils.getColor(R.color.main_color) : UIUtils.getColor(R.color.color_333));
        if (isSelected) {
            specBuilder.setSpans(new FakeBoldSpan());
        }
        specBuilder.create();

        // 设置点击事件处理选中状态
        viewHolder.ll_specification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than taken from the captured `position`,
                // because the holder may since have been moved or rebound; NO_POSITION means it no
                // longer maps to an item, so the tap is ignored.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                // With no listener set, the next line throws a NullPointerException on the tap.
                selectedPosition = holder.getBindingAdapterPosition();
                listener.onItemClick(view, selectedPosition);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent with attachToRoot false, so it gets the
        // parent's layout params while RecyclerView does the attaching itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_sku, parent, false));
    }

    public void setOnItemSkuListener(OnItemSkuListener listener) {
        this.listener = listener;
    }

    public interface OnItemSkuListener {
        void onItemClick(View view, int position);
    }

    /**
     * ButterKnife.bind fills the three fields through the matching _ViewBinding class, using the
     * ids named in the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_specification)
        LinearLayout ll_specification;
        @BindView(R.id.tv_specification)
        TextView tv_specification;
        @BindView(R.id.tv_price_specification)
        TextView tv_price_specification;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
