/*
 * Shows cart products in a RecyclerView in one of three modes (normal, edit, lose) that is fixed
 * when the adapter is built. All binding happens in the payload overload of onBindViewHolder: with
 * no payload it draws image, title, base spec, price and the views for the current mode, and with
 * a payload it reads the first one as an int and, for TYPE_NORMAL, refreshes only the check mark.
 * Each row's holder binds its views through ButterKnife and turns taps into the current binding
 * position, which it passes to the listener fields set through the public setters. The product
 * list is kept as the same object the caller passed in, so clearProducts empties the caller's list
 * too.
 */
package com.bravinex.cyhshop.ui.buy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravinex.baselib.lisenter.OnItemClickListener;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.adapter.LabelAdapter;
import com.bravinex.cyhshop.ui.buy.bean.ShoppingCartBean;
import com.bravinex.cyhshop.ui.buy.view.FakeBoldSpan;
import com.bravinex.cyhshop.utils.Utils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

/**
 * 购物车列表Adapter
 * 常用编辑状态 正常状态 和 失效状态
 */
public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These three values serve both as the adapter mode and as payload values; the payload branch
     * of onBindViewHolder compares against TYPE_NORMAL.
     */
    public final static int TYPE_NORMAL = 0;//正常状态
    public final static int TYPE_EDIT = 1; //编辑状态
    public final static int TYPE_LOSE = 2;//失效状态

    /**
     * Lint-only check on the constructor's mode argument; SOURCE retention means nothing of it
     * exists at runtime.
     */
    @IntDef({TYPE_NORMAL, TYPE_EDIT, TYPE_LOSE})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface Status {
    }

    @IntDef({TYPE_NORMAL, TYPE_EDIT, TYPE_LOSE})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface Notify {
    }

    private final Context context;
    /**
     * Fixed for the adapter's lifetime; each holder reads it when created to decide whether the
     * select tap is wired, so a mode change needs a new adapter.
     */
    private final int mode;
    private List<ShoppingCartBean.Product> products;

    public ShoppingCartAdapter(Context context, List<ShoppingCartBean.Product> products, @Status int mode) {
        this.context = context;
        this.products = products;
        this.mode = mode;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // The product is picked by the holder's own adapter position, and row 0 hides its top
        // divider while every other row shows it.
        int adapterPosition = holder.getAdapterPosition();
        ShoppingProductHolder shoppingProductHolder = ((ShoppingProductHolder) holder);

        ShoppingCartBean.Product product = products.get(adapterPosition);
        shoppingProductHolder.viewLine.setVisibility(adapterPosition == 0 ? View.GONE : View.VISIBLE);

        // No payload means a full bind; any payload means only the partial refresh in the else
        // branch.
        if (payloads.isEmpty()) {

            RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_photo_200);
            Glide.with(context).load(product.getPhoto()).apply(requestOptions).into(shoppingProductHolder.ivProductHead);


            // Only edit mode draws title and spec in dark color_333 and the price in red
            // color_fe3031; normal and lose modes draw all of them in grey color_999.
            boolean enable = mode == TYPE_EDIT;
            CaiSpanUtils.with(shoppingProductHolder.tvProductTitle).append(product.getSpuName()).setSpans(new FakeBoldSpan())
                    .setForegroundColor(enable ? UIUtils.getColor(R.color.color_333) : UIUtils.getColor(R.color.color_999))
                    .create();

            CaiSpanUtils.with(shoppingProductHolder.tvBaseSpecification).append(product.getBaseUnitSpecification())
                    .setForegroundColor(enable ? UIUtils.getColor(R.color.color_333) : UIUtils.getColor(R.color.color_999))
                    .create();
            // The price is three spans: "¥" at size 11, the yuan amount at 16 with any "¥"
            // stripped so the symbol is not doubled, then the specification at 11; for example
            // "¥12.50" becomes "¥" followed by "12.50", and a null or empty amount leaves just the
            // symbol and the specification.
            CaiSpanUtils.with(shoppingProductHolder.tvSalePrice)
                    .append("¥")
                    .setSpans(new FakeBoldSpan())
                    .setForegroundColor(enable ? UIUtils.getColor(R.color.color_fe3031) : UIUtils.getColor(R.color.color_999))
                    .setFontSize(11, true)
                    .append(TextUtils.isEmpty(product.getSalePriceYuan()) ? "" : product.getSalePriceYuan().replace("¥", ""))
                    .setSpans(new FakeBoldSpan())
                    .setForegroundColor(enable ? UIUtils.getColor(R.color.color_fe3031) : UIUtils.getColor(R.color.color_999))
                    .setFontSize(16, true)
                    .append(product.getSpecification())
                    .setSpans(new FakeBoldSpan())
                    .setForegroundColor(enable ? UIUtils.getColor(R.color.color_fe3031) : UIUtils.getColor(R.color.color_999))
                    .setFontSize(11, true)
                    .create();

            switch (mode) {

                // Edit mode shows the count, the check state from ifChecked and the label strip.
                case TYPE_EDIT:
                    if (product == null) return;
                    shoppingProductHolder.tvCount.setText(product.getNum() + "");
                    shoppingProductHolder.ivSelect.setSelected(product.isIfChecked());
                    // A non-empty label list gets a horizontal list with a fresh LabelAdapter on
                    // each bind; null or empty hides the strip.
                    if (product.getLabels() != null && product.getLabels().size() > 0) {
                        shoppingProductHolder.recyLabel.setVisibility(View.VISIBLE);
                        shoppingProductHolder.recyLabel.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                        shoppingProductHolder.recyLabel.setAdapter(new LabelAdapter(product.getLabels()));
                    } else {
                        shoppingProductHolder.recyLabel.setVisibility(View.GONE);
                    }
                    break;
                // Lose mode shows the lose icon and sales text and hides the selector and count
                // controls; TYPE_NORMAL has no case, so those views keep whatever state they
                // already had.
                case TYPE_LOSE:
                    shoppingProductHolder.ivShoppingLose.setVisibility(View.VISIBLE);
                    shoppingProductHolder.tvSales.setVisibility(View.VISIBLE);
                    shoppingProductHolder.ivSelect.setVisibility(View.GONE);
                    shoppingProductHolder.llShoppingCartCount.setVisibility(View.GONE);

                    break;
            }
        } else {
            // The first payload is cast to int, so it must be an Integer; only TYPE_NORMAL acts,
            // refreshing the check mark from ifChecked without reloading the image or texts.
            int status = (int) payloads.get(0);
            switch (status) {
                case TYPE_NORMAL:
                    shoppingProductHolder.ivSelect.setSelected(product.isIfChecked());
                    break;
            }
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type; every row inflates item_shoppingcart3.
        return new ShoppingProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoppingcart3, parent, false));
    }

    /**
     * RecyclerView calls the payload overload, which is overridden above and does all binding, so
     * this body is not reached through it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }


    /**
     * 清空数据
     */
    public void clearProducts() {
        // With a null list there is nothing to clear and no notify is sent.
        if (products != null) {
            products.clear();
            notifyDataSetChanged();
        }
    }


    @SuppressLint("NonConstantResourceId")
    class ShoppingProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_product_head)
        ImageView ivProductHead;
        @BindView(R.id.tv_product_title)
        TextView tvProductTitle;
        @BindView(R.id.tv_base_specification)
        TextView tvBaseSpecification;
        @BindView(R.id.ll_product)
        LinearLayout llProduct;
        @BindView(R.id.ll_minus)
        LinearLayout llMinus;
        @BindView(R.id.ll_add)
        LinearLayout llAdd;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_count)
        LinearLayout llCount;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.iv_shopping_lose)
        ImageView ivShoppingLose;
        @BindView(R.id.ll_shoppingcart_count)
        LinearLayout llShoppingCartCount;
        @BindView(R.id.tv_sale_price_spec)
        TextView tvSalePrice;
        @BindView(R.id.recy_label)
        RecyclerView recyLabel;
        @BindView(R.id.view_line)
        View viewLine;

        public ShoppingProductHolder(View itemView) {
            super(itemView);
            // Binding must come before bindClickListeners, which attaches handlers to the fields
            // it fills.
            ButterKnife.bind(ShoppingProductHolder.this, itemView);
            bindClickListeners();
        }

        /**
         * NO_POSITION while the holder is detached, removed or waiting for layout; every tap
         * handler ignores taps then.
         */
        private boolean isPositionInvalid() {
            int position = getBindingAdapterPosition();
            return position == RecyclerView.NO_POSITION;
        }

        private void bindClickListeners() {
            // The select tap is wired only in edit mode and reports the opposite of the current
            // state, so a selected mark sends false; ivSelect itself is not changed here but on
            // the next bind or TYPE_NORMAL payload refresh.
            if (mode == TYPE_EDIT) {
                ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isPositionInvalid()) {
                            return;
                        }
                        selectClickListener.onItemSelectClick(v, getBindingAdapterPosition(), !ivSelect.isSelected());

                    }
                });
            }

            // Each handler reports the binding position read at tap time, so a reused holder
            // reports its current row.
            llMinus.setOnClickListener(v -> onMinusClick(v));
            llAdd.setOnClickListener(v -> onAddClick(v));
            llProduct.setOnClickListener(v -> onProductClick(v));
            llCount.setOnClickListener(v -> onCountClick(v));
        }

        private void onMinusClick(View view) {
            // Taps are dropped when Utils.isFastClick() returns true or the position is invalid;
            // the add handler below uses the same guard.
            if (Utils.isFastClick() || isPositionInvalid()) return;
            minusClickListener.onItemMinusClick(view, getBindingAdapterPosition());
        }

        private void onAddClick(View view) {
            if (Utils.isFastClick() || isPositionInvalid()) return;
            addClickListener.onItemAddClick(view, getBindingAdapterPosition());
        }

        private void onProductClick(View view) {
            if (isPositionInvalid()) return;
            // Taps on the product area are reported only in edit mode.
            if (mode == TYPE_EDIT) {
                itemClickListener.onItemClick(view, getBindingAdapterPosition());
            }

        }

        /**
         * Count taps skip the fast-click guard that minus and add use.
         */
        private void onCountClick(View view) {
            if (isPositionInvalid()) return;
            countClickListener.onItemCountClick(view, getBindingAdapterPosition());
        }
    }


    //选中点击
    public interface OnItemSelectClickListener {
        void onItemSelectClick(View view, int position, boolean selected);
    }

    /**
     * Null until setOnItemSelectClickListener runs; the select handler calls it without a null
     * check, so it must be set before taps in edit mode, as must the other listener fields below
     * for their taps.
     */
    private OnItemSelectClickListener selectClickListener;

    public void setOnItemSelectClickListener(OnItemSelectClickListener listener) {
        this.selectClickListener = listener;
    }


    //减少点击
    public interface OnItemMinusClickListener {
        void onItemMinusClick(View view, int position);
    }

    private OnItemMinusClickListener minusClickListener;

    public void setOnItemMinusClickListener(OnItemMinusClickListener listener) {
        this.minusClickListener = listener;
    }

    //增加点击
    public interface OnItemAddClickListener {
        void onItemAddClick(View view, int position);
    }

    private OnItemAddClickListener addClickListener;

    public void setOnItemAddClickListener(OnItemAddClickListener listener) {
        this.addClickListener = listener;
    }


    //数量点击
    public interface OnItemCountClickListener {
        void onItemCountClick(View view, int position);
    }

    private OnItemCountClickListener countClickListener;

    public void setOnItemCountClickListener(OnItemCountClickListener listener) {
        this.countClickListener = listener;
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


}
