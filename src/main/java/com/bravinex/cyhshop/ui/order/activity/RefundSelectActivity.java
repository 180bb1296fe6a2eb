/*
 * Lets the user choose which products of an order to refund. start() passes the order id,
 * initViews asks the presenter for the products, and showProducts fills the adapter. On commit,
 * each selected row becomes a GetRefundMoneyRequest item carrying its full refundable quantity.
 * The request is then passed to RefundApplyActivity.start, and this screen finishes, so going back
 * from the apply screen does not return here.
 */
package com.bravinex.cyhshop.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.AcOrderRefundSelectBinding;
import com.bravinex.cyhshop.ui.order.adapter.RefundSelectAdapter;
import com.bravinex.cyhshop.ui.order.bean.GetRefundMoneyRequest;
import com.bravinex.cyhshop.ui.order.bean.RefundSelectProductListBean;
import com.bravinex.cyhshop.ui.order.mvp.RefundSelectContract;
import com.bravinex.cyhshop.ui.order.mvp.RefundSelectPresentImpl;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class RefundSelectActivity extends CaiVActivity<AcOrderRefundSelectBinding, RefundSelectPresentImpl>
    implements RefundSelectContract.View, View.OnClickListener {

    /**
     * Extra key that start() writes and initData reads.
     */
    private static final String EXTRA_ORDER_ID = "orderId";

    private RefundSelectAdapter adapter;

    /**
     * Shown in the header, sent in loadProducts, and copied into the outgoing request.
     */
    private String orderId;

    @Override
    protected RefundSelectPresentImpl createPresenter() {
        return new RefundSelectPresentImpl();
    }

    @Override
    protected AcOrderRefundSelectBinding createBinding() {
        return AcOrderRefundSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The products come back through showProducts.
        presenter.loadProducts(orderId);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        binding.includeHeader.back.setOnClickListener(this::onBackClick);
        binding.includeHeader.title.setText("\u7533\u8bf7\u552e\u540e");

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGoods.setHasFixedSize(true);

        binding.tvOrderNum.setText(String.format(Locale.getDefault(), "\u8ba2\u5355\u7f16\u53f7\uff1a%s", orderId));
        adapter = new RefundSelectAdapter(new ArrayList<>());
        binding.rvGoods.setAdapter(adapter);
        binding.tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            submitSelection();
        }
    }

    @Override
    public void showProducts(List<RefundSelectProductListBean> productList) {
        // Replaces the whole list rather than appending.
        adapter.setList(productList);
    }

    private void submitSelection() {

        List<RefundSelectProductListBean> list = adapter.getData();
        // With no products loaded it returns silently, unlike the toast shown when nothing is
        // selected.
        if (list.isEmpty()) return;
        List<GetRefundMoneyRequest.Items> selectedProducts = new ArrayList<>();
        for (RefundSelectProductListBean bean : list) {
            // Created for every row, but added only for selected rows.
            GetRefundMoneyRequest.Items items = new GetRefundMoneyRequest.Items();
            if (bean.isSelect()) {
                // Numbers become strings by concatenation; a selected row with sku 101 and 2
                // refundable gives skuId "101" and num "2".
                items.setSkuId(bean.getSkuId() + "");
                // Always the full refundable count; this screen offers no per-item quantity.
                items.setNum(bean.getCanApplyNum() + "");
                selectedProducts.add(items);
            }
        }
        if (selectedProducts.isEmpty()) {
            CaiToast.showShortMessage("\u8bf7\u52fe\u9009\u9700\u8981\u9000\u6b3e\u7684\u5546\u54c1");
            return;
        }
        GetRefundMoneyRequest request = new GetRefundMoneyRequest();
        request.setItems(selectedProducts);
        request.setOrderId(orderId);
        RefundApplyActivity.start(this, request);
        // Finishes after launching the next screen, so back from the apply screen skips this one.
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Entry point; the order id travels as a string extra.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, RefundSelectActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        CaiActivityUtils.startIntent(context, intent);
    }
}
