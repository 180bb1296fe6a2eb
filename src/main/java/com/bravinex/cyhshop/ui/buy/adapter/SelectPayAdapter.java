/*
 * Binds payment rows of two view types, a mode-of-payment header layout and a selectable pay-way
 * layout, chosen by each PayWaysBean's item type. Every row gets a logo, name and optional
 * sub-text. A non-empty tag URL is shown as a deduction badge whose width is scaled from the size
 * encoded in the URL. The check icon's selected state mirrors the bean's check flag.
 */
package com.bravinex.cyhshop.ui.buy.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.bean.PayWaysBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SelectPayAdapter extends BaseMultiItemQuickAdapter<PayWaysBean, BaseViewHolder> {

    /**
     * SOURCE retention keeps the annotation out of compiled classes; only the two int constants
     * are used, as the view type ids registered below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayViewType {
        int MODE_OF_PAYMENT = 0;
        int PAY_WAYS = 1;
    }

    public SelectPayAdapter(List<PayWaysBean> list) {
        super(list);
        addItemType(PayViewType.MODE_OF_PAYMENT, R.layout.item_mode_of_payment);
        addItemType(PayViewType.PAY_WAYS, R.layout.item_pay_ways);
    }

    /**
     * 对支付减免角标进行缩放
     */
    private void scaleDeductIcon(ImageView iv,String url){
        // Width and height are read from the URL text: width between the first "_" and the last
        // "x", height between the last "x" and the last ".". For "tag_60x20.png" and a 30 px
        // layout height, the width becomes 30 / 20 * 60 = 90.
        if(url.contains("_") && url.contains("x")
                && url.lastIndexOf("x") > url.indexOf("_") && url.lastIndexOf(".") > url.lastIndexOf("x")){
            String width = url.substring(url.indexOf("_")+1, url.lastIndexOf("x"));
            String height = url.substring(url.lastIndexOf("x")+1, url.lastIndexOf("."));
            if(!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)){
                try {
                    ViewGroup.LayoutParams lp = iv.getLayoutParams();
                    // The result depends on lp.height being a fixed pixel height from the layout.
                    // Any parse failure, such as a non-numeric size, is swallowed and leaves the
                    // layout params unchanged.
                    lp.width = (int)((lp.height/Float.parseFloat(height))*Float.parseFloat(width));
                    iv.setLayoutParams(lp);
                }catch (Exception e){
                }
            }
        }
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, PayWaysBean item) {
        Glide.with(helper.itemView.getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_payment_logo));
        // The sub-text view is hidden when the text is empty, so no blank line is left.
        helper.setText(R.id.tv_payment_name, item.getName())
                .setGone(R.id.tv_payment_sub, TextUtils.isEmpty(item.getSubText()))
                .setText(R.id.tv_payment_sub, item.getSubText());
        ImageView ivPayDeduct = helper.getView(R.id.iv_pay_deduct);

        if (!TextUtils.isEmpty(item.getTag())) {
            // The badge is resized before Glide loads the image, so the image lands in a view that
            // already has its final width.
            scaleDeductIcon(ivPayDeduct, item.getTag());
            ivPayDeduct.setVisibility(View.VISIBLE);
            Glide.with(helper.itemView.getContext()).load(item.getTag()).into(ivPayDeduct);
        } else {
            ivPayDeduct.setVisibility(View.GONE);
        }

        final ImageView ivPaySelect = helper.getView(R.id.iv_pay_select);
        // Selection is set on every bind so that recycled rows reflect only the current bean's
        // check flag.
        ivPaySelect.setSelected(item.isCheck());
    }
}
