/*
 * Binds each debt entry to an item_overdraft row, showing the formatted order number, the order
 * time and the debt amount. The status fixed at construction chooses the row variant. With
 * TYPE_ALIAS the amount goes to tv_overdraft_order_price and the status name is shown. With
 * TYPE_PRICE the amount goes to the alias view and the status view is hidden.
 */
package com.bravinex.cyhshop.ui.overdraft.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean.DebtDetailsBean;
import com.bravinex.cyhshop.utils.Util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class OverdraftListAdapter extends BaseQuickAdapter<DebtDetailsBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; convert reads it for every row, so all rows share one
     * variant.
     */
    @OverdraftStatus.Val
    private final int status;

    public OverdraftListAdapter(@Nullable List<DebtDetailsBean> data, @OverdraftStatus.Val int status) {
        super(R.layout.item_overdraft, data);
        this.status = status;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final DebtDetailsBean item) {
        helper.setText(R.id.tv_overdraft_order_num, UIUtils.getString(R.string.order_code_info, Util.toDisplayString(item.getOrderId())));

        helper.setText(R.id.tv_overdraft_order_time, item.getOrderTime());

        // setGone(..., true) hides the view, so this amount view is hidden only in TYPE_PRICE
        // mode; with the next call, exactly one of the two amount views is visible for either
        // status.
        helper.setText(R.id.tv_overdraft_order_price, item.getDebtAmount())
                .setGone(R.id.tv_overdraft_order_price, status == OverdraftStatus.TYPE_PRICE);

        helper.setText(R.id.tv_overdraft_order_price_alias, item.getDebtAmount())
                .setGone(R.id.tv_overdraft_order_price_alias, status == OverdraftStatus.TYPE_ALIAS);
        TextView view = helper.getView(R.id.tv_overdraft_order_status);
        // Both branches set visibility explicitly because RecyclerView reuses row views across
        // positions.
        if (status == OverdraftStatus.TYPE_ALIAS) {
            view.setVisibility(View.VISIBLE);
            view.setText(item.getStatusName());
        }else if (status == OverdraftStatus.TYPE_PRICE){
            view.setVisibility(View.GONE);
        }
    }

    public interface OverdraftStatus {
        int TYPE_ALIAS = 1;
        int TYPE_PRICE = 2;

        @IntDef(value = {TYPE_ALIAS, TYPE_PRICE})
        @Retention(RetentionPolicy.SOURCE)
        public static @interface Val {
        }
    }

}
