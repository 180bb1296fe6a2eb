/*
 * Fills each view field of the goods detail first-row holder by looking up its id under the row's
 * root view, and clears those fields again in unbind(). The constructor runs once with the holder
 * and its root view. After that, unbind() may be called once. It leaves every view field of the
 * holder null, and a second call throws. The binding keeps the holder in target only between these
 * two calls.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.TagTextView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.youth.banner.Banner;

public class GoodsDetailAdapter$OneViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields are filled here. unbind() sets this to null, and that null is what makes
     * a second unbind() throw instead of clearing again.
     */
    private GoodsDetailAdapter.OneViewHolder target;

    /**
     * Each lookup finds the view by id under source and casts it to the field's type. If the
     * layout lacks the id, or the view there has another type, the lookup throws
     * IllegalStateException quoting the field name in the string argument. The layout and these
     * calls must therefore change together.
     */
    @UiThread
    public GoodsDetailAdapter$OneViewHolder_ViewBinding(GoodsDetailAdapter.OneViewHolder target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TagTextView.class);
        target.tv_goods_label = Utils.findRequiredViewAsType(source, R.id.tv_goods_label, "field 'tv_goods_label'", TextView.class);
        target.ll_goods_label = Utils.findRequiredViewAsType(source, R.id.ll_goods_label, "field 'll_goods_label'", LinearLayout.class);
        target.tv_spu_des = Utils.findRequiredViewAsType(source, R.id.tv_spu_des, "field 'tv_spu_des'", CaiUITextView.class);
        target.tv_goods_sales_volume = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales_volume, "field 'tv_goods_sales_volume'", AppCompatTextView.class);
        target.ll_goods_sales_volume = Utils.findRequiredViewAsType(source, R.id.ll_goods_sales_volume, "field 'll_goods_sales_volume'", LinearLayout.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
        target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
        target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
        target.ll_rush_time = Utils.findRequiredViewAsType(source, R.id.ll_rush_time, "field 'll_rush_time'", LinearLayout.class);
        target.ll_service_dialog = Utils.findRequiredViewAsType(source, R.id.ll_service_dialog, "field 'll_service_dialog'", LinearLayout.class);
        target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
        target.rl_rush_time = Utils.findRequiredViewAsType(source, R.id.rl_rush_time, "field 'rl_rush_time'", RelativeLayout.class);
        target.tv_end_day = Utils.findRequiredViewAsType(source, R.id.tv_end_day, "field 'tv_end_day'", TextView.class);
        target.recy_price = Utils.findRequiredViewAsType(source, R.id.recy_price, "field 'recy_price'", RecyclerView.class);
        target.iv_goodsdetail_inspection = Utils.findRequiredViewAsType(source, R.id.iv_goodsdetail_inspection, "field 'iv_goodsdetail_inspection'", ImageView.class);
        // The field name and the id differ in spelling here (tvBannerIndicator against
        // tv_banner_indicator). The quoted string names the field, not the id, so error messages
        // point at the Java field.
        target.tvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_banner_indicator, "field 'tvBannerIndicator'", TextView.class);
        target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        target.RvCustomRows = Utils.findRequiredViewAsType(source, R.id.rv_custom_rows, "field 'RvCustomRows'", RecyclerView.class);
        target.tvCopyGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_copy_goods_name, "field 'tvCopyGoodsName'", TextView.class);
        target.llCopyGoodsName = Utils.findRequiredViewAsType(source, R.id.ll_copy_goods_name, "field 'llCopyGoodsName'", LinearLayout.class);
        // itemPop is declared as a plain View, so this lookup only checks that the id exists and
        // does no type cast.
        target.itemPop = Utils.findRequiredView(source, R.id.item_pop_detail_entrance, "field 'itemPop'");
        target.ivPopIcon = Utils.findRequiredViewAsType(source, R.id.iv_pop_icon, "field 'ivPopIcon'", AppCompatImageView.class);
        target.tvPopName = Utils.findRequiredViewAsType(source, R.id.tv_pop_name, "field 'tvPopName'", CaiUITextView.class);
        target.tvPopDes = Utils.findRequiredViewAsType(source, R.id.tv_pop_des, "field 'tvPopDes'", CaiUITextView.class);
        target.tvEntrance = Utils.findRequiredViewAsType(source, R.id.tv_entrance, "field 'tvEntrance'", AppCompatTextView.class);
        target.ivEntrance = Utils.findRequiredViewAsType(source, R.id.iv_entrance, "field 'ivEntrance'", AppCompatImageView.class);
        // Every field set in this constructor has a matching reset in unbind(). A field added to
        // one list must be added to the other, or its view stays referenced after unbind.
        target.tvAfterCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_after_coupon_price, "field 'tvAfterCouponPrice'", CaiUITextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is read into a local before the field is dropped, so the resets below still
        // reach it.
        GoodsDetailAdapter.OneViewHolder target = this.target;
        // A second unbind() finds target already null and fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are reset, so this binding no longer points
        // at the holder once unbind() returns.
        this.target = null;

        // Resetting each field releases the row's views from the holder, which may outlive the row
        // layout.
        target.banner = null;
        target.tv_goods_name = null;
        target.tv_goods_label = null;
        target.ll_goods_label = null;
        target.tv_spu_des = null;
        target.tv_goods_sales_volume = null;
        target.ll_goods_sales_volume = null;
        target.tv_goods_price = null;
        target.tv_hour = null;
        target.tv_min = null;
        target.tv_sec = null;
        target.ll_rush_time = null;
        target.ll_service_dialog = null;
        target.ll_service = null;
        target.rl_rush_time = null;
        target.tv_end_day = null;
        target.recy_price = null;
        target.iv_goodsdetail_inspection = null;
        target.tvBannerIndicator = null;
        target.tvDeposit = null;
        target.RvCustomRows = null;
        target.tvCopyGoodsName = null;
        target.llCopyGoodsName = null;
        target.itemPop = null;
        target.ivPopIcon = null;
        target.tvPopName = null;
        target.tvPopDes = null;
        target.tvEntrance = null;
        target.ivEntrance = null;
        target.tvAfterCouponPrice = null;
    }
}
