/*
 * Binds each home-page advert banner row: it loads the banner picture with rounded top corners,
 * resizes the picture view to the picture's aspect ratio, and fills a horizontal nested list with
 * the banner's goods through HomeAdvertGoodsListAdapter. Each nested list gets an exposure helper
 * that logs goods exposures under "homeWaistBanner" with the banner id. The helper is stored on
 * the list's tag, so a later bind of the same view can stop it, and in a SparseArray keyed by
 * adapter position for callers. Taps on the picture, on a goods item or on a goods child view are
 * forwarded to the three listeners, which must be set before the user can tap.
 */
package com.bravinex.cyhshop.ui.main.adapter;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.views.MainRequestListener;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.main.bean.HomeAdvertProductList;
import com.bravinex.cyhshop.ui.main.bean.HomeBannerBean;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout;
import com.bravinex.mobile.caicommonkit.ui.brvah.CaiViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeAdvertAdapter extends BaseQuickAdapter<HomeBannerBean.Banners, BaseViewHolder> {

    /**
     * Keyed by the row's binding adapter position at bind time; binding the same position again
     * replaces the entry.
     */
    private final SparseArray<CaiRecyclerViewExposureHelper<HomeAdvertProductList.Records>> exposureHelpers = new SparseArray<>();
    /**
     * Passed to every nested goods adapter and every exposure helper created in convert.
     */
    private final LifecycleOwner lifecycleOwner;
    private OnItemClickListener itemClickListener;
    private OnItemClickBuyListener buyClickListener;
    private OnItemAdvertClickListener advertClickListener;

    public HomeAdvertAdapter(LifecycleOwner lifecycleOwner, List<HomeBannerBean.Banners> data) {
        super(R.layout.item_main_home_advert, data);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Runs on every bind, including rebinds of a recycled row, so everything the row shows is
     * rebuilt from the new banner each time.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, HomeBannerBean.Banners item) {
        ((CaiExposureLinearLayout) holder.itemView).setExposureBindData(item);
        // The placeholder and error images are the same; GranularRoundedCorners rounds only the
        // two top corners, by 20dp each.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.photo_default_home_advet)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GranularRoundedCorners(CaiDensityUtils.dp2px(20), CaiDensityUtils.dp2px(20), 0, 0))
                .error(R.mipmap.photo_default_home_advet);

        Glide.with(holder.itemView.getContext())
                .asBitmap()
                .apply(options)
                .load(item.getPhoto())
                .listener(new MainRequestListener<Bitmap>() {
                    @Override
                    public void onResourceReadyOnMain(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // The shown width is the screen width less 48dp, and the height keeps the
                        // bitmap's ratio; e.g. a 1080px screen at density 3 gives 1080-144=936px,
                        // and a 750x300 bitmap gives 936*300/750=374px. Multiplying before
                        // dividing keeps integer precision.
                        int iv_height = (CaiScreenUtils.getScreenWidth() - CaiDensityUtils.dp2px(48)) * height / width;

                        ImageView iv_advert = holder.getView(R.id.iv_advert);
                        ViewGroup.LayoutParams layoutParams = iv_advert.getLayoutParams();
                        layoutParams.height = iv_height;
                        layoutParams.width = CaiScreenUtils.getScreenWidth() - CaiDensityUtils.dp2px(48);
                        iv_advert.setLayoutParams(layoutParams);
                    }
                }).into((ImageView) holder.getView(R.id.iv_advert));
        // The test is on the banner object itself, not on its goods list; when it fails, the
        // nested list is hidden.
        if (CaiEmptyUtils.isNotEmpty(item)) {
            holder.setGone(R.id.recy_advert_product, false);
            RecyclerView recy_advert_product = holder.getView(R.id.recy_advert_product);
            recy_advert_product.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are set on every bind, so a recycled row starts
            // from the new banner's goods.
            recy_advert_product.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            BaseQuickAdapter<HomeAdvertProductList.Records, CaiViewHolder> advertGoodsListAdapter = new HomeAdvertGoodsListAdapter(lifecycleOwner, item.getBannerGoodsInfoList());
            recy_advert_product.setAdapter(advertGoodsListAdapter);
            // The helper of the banner this row showed before is kept on the list view and is
            // stopped, so it logs no more.
            if (recy_advert_product.getTag() != null) {
                ((CaiRecyclerViewExposureHelper<?>) recy_advert_product.getTag()).stop();
            }
            // The listener closes over this bind's banner, so each logged exposure carries that
            // banner's id, the goods position inside the nested list and the goods' new SKU id.
            CaiRecyclerViewExposureHelper<HomeAdvertProductList.Records> helper = new CaiRecyclerViewExposureHelper<>(recy_advert_product, 100, new IExposureStateChangeListener<HomeAdvertProductList.Records>() {
                @Override
                public void onExposureStateChanged(HomeAdvertProductList.Records data, int position, @Nullable Object payload) {
                    //滑动商品具体曝光事件
                    ChsLogClickUtil.logItemExposure("homeWaistBanner",
                            item.getBannerId(),
                            position,
                            "",
                            "",
                            "",
                            data.getNewSkuId()
                    );
                }
            }, lifecycleOwner);
            recy_advert_product.setTag(helper);
            // The same helper is also held in the list's tag, which is what the next bind of this
            // view stops.
            exposureHelpers.put(holder.getBindingAdapterPosition(), helper);
            advertGoodsListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The child click comes from the cart icon; the goods picture of the same
                    // nested row is looked up and passed on with it.
                    ImageView iv_goods = (ImageView) recy_advert_product.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_goods);
                    // Passes the outer row's layout position, the goods picture, the tapped view
                    // and the position inside the nested list.
                    buyClickListener.onBuyClick(holder.getLayoutPosition(), iv_goods, view, position);
                }
            });
            advertGoodsListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The outer row's layout position is read at tap time, together with the
                    // tapped goods' position in the nested list.
                    itemClickListener.onItemClick(holder.getLayoutPosition(), view, position);
                }
            });
        } else {
            holder.setGone(R.id.recy_advert_product, true);
        }
        // Set in both branches, so the banner picture stays tappable even when the goods list is
        // hidden.
        holder.getView(R.id.iv_advert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advertClickListener.onAdvertClick(v, holder.getLayoutPosition());
            }
        });
    }

    /**
     * Returns the field itself, so changes made by the caller show up in the adapter.
     */
    public SparseArray<CaiRecyclerViewExposureHelper<HomeAdvertProductList.Records>> getExposureHelpers() {
        return exposureHelpers;
    }

    public void setAdvertClickListener(OnItemAdvertClickListener advertClickListener) {
        this.advertClickListener = advertClickListener;
    }

    public void setBuyClickListener(OnItemClickBuyListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemAdvertClickListener {
        /**
         * advertClkPosition is the layout position of the banner row.
         */
        void onAdvertClick(View view, int advertClkPosition);
    }

    public interface OnItemClickBuyListener {
        /**
         * position is the outer banner row; childPosition is the goods position inside that row's
         * nested list.
         */
        void onBuyClick(int position, ImageView iv_goods, View view, int childPosition);
    }

    public interface OnItemClickListener {
        /**
         * position is the outer banner row; childPosition is the tapped goods' position in the
         * nested list.
         */
        void onItemClick(int position, View view, int childPosition);
    }
}
