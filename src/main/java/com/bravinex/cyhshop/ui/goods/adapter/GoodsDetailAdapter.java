/*
 * Drives a product page list with exactly two rows. Row 0 shows the picture banner, title, prices,
 * service tags, SKU chips, promotion countdown and seller entrance; row 1 shows detail pictures
 * and text. setData() stores the record and the selected SKU index, copies the pictures and
 * triggers a full bind of both rows through the payload-taking bind method. A SKU chip click
 * stores the new index and requests payload 1 on row 0, which reruns only bindGoodsInfo. The
 * custom-rows and SKU-chip adapters are created on the first bind and then only refreshed, the
 * countdown timer is replaced on each bind and stopped by release(), and clicks are forwarded to
 * whichever listeners the setters installed.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravinex.baselib.utils.CalendarUtils;
import com.bravinex.baselib.utils.CountDownTimerUtilsDetail;
import com.bravinex.baselib.utils.MyLoader;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.bean.response.CustomRowsBean;
import com.bravinex.cyhshop.bean.response.GoodsDetailBean2;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.SystemParamUtil;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.TagTextView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailAdapter extends RecyclerView.Adapter {
    /**
     * Record shown by both rows. It is null until setData(), and while it is null both rows bind
     * without touching their views.
     */
    private GoodsDetailBean2 goodsDetail;
    public static final int VIEW_TYPE_ONE = 1; //第一页商品详情的view,轮播图、标题、价格
    public static final int VIEW_TYPE_TWO = 2; //第2页，商品图文详情
    private Context context;
    /**
     * Copy of the record's picture list made by setData(). setupBanner reads it both for the
     * images and for the page count in the indicator text.
     */
    private ArrayList<String> bannerPics;
    private OnItemClickShareListener shareListener;
    private OnItemActionClickListener actionClickListener;
    private OnItemSelectSkuListener selectSkuListener;
    private OnItemSpuDesClickListener spuDesClickListener;
    private SelectSkuItemAdapter2 selectSkuAdapter; // 封装的适配器
    /**
     * Index into the record's SKU list of the SKU whose prices are shown. It is set by the
     * constructor, by setData() and by a SKU chip click.
     */
    private int selectedIndex;
    /**
     * Holds only the latest countdown. bindGoodsInfo cancels it before replacing it, and release()
     * cancels it and clears the field.
     */
    private CountDownTimerUtilsDetail countDownTimer;
    /**
     * Backing list for customRowsAdapter. It is cleared and refilled in place on each bind, so the
     * adapter keeps working with the same list object.
     */
    private final List<CustomRowsBean> customRows = new ArrayList<>();
    /**
     * Backing list for selectSkuAdapter, refilled in place from the record's SKUs on each bind.
     */
    private final List<GoodsDetailBean2.SkuListBean> skuList = new ArrayList<>();
    /**
     * Created on the first bind of row 0 and only updated after that; selectSkuAdapter follows the
     * same pattern.
     */
    private CustomRowsAdapter customRowsAdapter;


    /**
     * The selectedIndex given here is used until setData() replaces it.
     */
    public GoodsDetailAdapter(Context context, int selectedIndex) {
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Position 0 is the goods summary and every other position is the text-and-picture detail.
     * getItemCount() limits the list to these two rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_ONE;
        } else {
            return VIEW_TYPE_TWO;
        }
    }

    /**
     * Click listeners are attached once per holder here, not in bind. They read the listener
     * fields at click time, so setters called later still take effect.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建两种不同类型的视图
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ONE) {

            View view = inflater.inflate(R.layout.item_goodsdetail_oneview2, parent, false);
            OneViewHolder holder = new OneViewHolder(view);
            holder.tv_spu_des.setOnClickListener(v -> {

                onSpuDesClick(holder, v);
            });
            holder.ll_service_dialog.setOnClickListener(v -> {

                onShareClick(holder, v);
            });

            holder.iv_goodsdetail_inspection.setOnClickListener(v -> {

                openSpuPage(v);
            });

            return holder;

        } else if (viewType == VIEW_TYPE_TWO) {

            View view = inflater.inflate(R.layout.item_goodsdetail_twoview, parent, false);
            return new TwoViewHolder(view);

        }
        return null;
    }

    /**
     * Appends the record's parent item id as the spuId parameter to the configured report URL and
     * opens it in the H5 component. If no such component is registered, the click does nothing.
     * goodsDetail is read at click time.
     */
    private void openSpuPage(View v) {

        String goodsDetailsUrl = ConfigHelper.getGoodsDetailsReportUrl();
        Map<String, Object> params = new HashMap<>();
        params.put("spuId", goodsDetail.getParentItemId());
        goodsDetailsUrl = SystemParamUtil.appendParams(goodsDetailsUrl,params);

        ICaiH5Component caiH5Component = Cai.getComponentByClass(ICaiH5Component.class);
        if (caiH5Component != null) {
            caiH5Component.loadUrl(goodsDetailsUrl);
        }

    }

    /**
     * Forwards custom-row actions to the action listener and drops them while none is set.
     */
    private void dispatchActionClick(String event, String action, GoodsDetailBean2.SkuListBean sku) {
        if (actionClickListener != null) {
            actionClickListener.onActionClick(event, action, sku);
        }
    }

    /**
     * RecyclerView calls the three-argument overload, which is overridden below and does all the
     * binding, so this one stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * An empty payload list means a full bind of whichever row the holder is. A non-empty list is
     * a partial update: the first payload value 1 on row 0 rebinds only the SKU-dependent fields,
     * as after notifyItemChanged(0, 1) from a chip click.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {

        //两种布局
        GoodsDetailBean2.SkuListBean sku = null;

        if (goodsDetail != null) {
            // The selected SKU is looked up once and shared by the full and partial paths, so
            // selectedIndex must lie within the SKU list.
            sku = goodsDetail.getSkuList().get(selectedIndex);
        }

        if (payloads.isEmpty()) {

            if (holder instanceof OneViewHolder) {
                OneViewHolder oneViewHolder = (OneViewHolder) holder;
                if (goodsDetail != null) {
                    String provideService = goodsDetail.getProvideService();
                    //服务标签
                    oneViewHolder.ll_service.removeAllViews();
                    // The tags are cleared just above so a rebind does not append a second set. A
                    // string containing the separator " · " becomes one tag per part, so "A · B"
                    // gives tags A and B. Any other string becomes a single tag holding the whole
                    // value.
                    if (!TextUtils.isEmpty(provideService) && provideService.contains(" · ")) {
                        String[] provideServices = provideService.split(" · ");
                        for (String service : provideServices) {
                            oneViewHolder.ll_service.addView(createServiceTag(service));
                        }

                    } else {
                        oneViewHolder.ll_service.addView(createServiceTag(provideService));
                    }

                    //图片适配
                    ViewGroup.LayoutParams layoutParams = oneViewHolder.banner.getLayoutParams();
                    // Width and height both take the screen width, so the banner is square.
                    layoutParams.width = CaiScreenUtils.getScreenWidth();
                    layoutParams.height = CaiScreenUtils.getScreenWidth();
                    //轮播图广告
                    setupBanner(oneViewHolder.banner, oneViewHolder.tvBannerIndicator);


                    //左标签，右商品标题
                    bindGoodsInfo(oneViewHolder, goodsDetail, sku);


                    // An empty description hides the view, and with it the click target that leads
                    // to onSpuDesClick.
                    if (TextUtils.isEmpty(goodsDetail.getDescription())) {
                        oneViewHolder.tv_spu_des.setVisibility(View.GONE);
                    } else {
                        oneViewHolder.tv_spu_des.setVisibility(View.VISIBLE);
                        oneViewHolder.tv_spu_des.setText(goodsDetail.getDescription());
                    }

                }


                // Everything below needs the record, so a null record ends the full bind of row 0
                // here.
                if (goodsDetail == null) return;
                RichTextBean salesLabel = goodsDetail.getSalesVolume();
                // The sales row is shown only when the record has a sales label, rendered as rich
                // text aligned left.
                if (salesLabel != null) {

                    oneViewHolder.ll_goods_sales_volume.setVisibility(View.VISIBLE);
                    SpanUtils.setRichTextWithLabel(oneViewHolder.tv_goods_sales_volume, goodsDetail.getSalesVolume(), false, SpanUtils.LabelAlign.LEFT, null);


                } else {
                    oneViewHolder.ll_goods_sales_volume.setVisibility(View.GONE);
                }


                // The inspection icon, whose click opens the report page, is shown only when the
                // record lists quality pictures.
                if (!goodsDetail.getQualityPics().isEmpty()) {

                    oneViewHolder.iv_goodsdetail_inspection.setVisibility(View.VISIBLE);
                } else {

                    oneViewHolder.iv_goodsdetail_inspection.setVisibility(View.GONE);
                }


                // A new listener is set on each full bind. It reads goodsDetail when clicked, so
                // it copies the title of the record that is current at click time.
                oneViewHolder.llCopyGoodsName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty title is not copied, and then no toast or log event is sent
                        // either.
                        if(!TextUtils.isEmpty(goodsDetail.getTitle())){
                            UtilTools.copyToClipboard(oneViewHolder.itemView.getContext(), "商品名称", goodsDetail.getTitle());
                            CaiToast.showShortMessage("复制标题成功");

                            ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsCopyGoodsNameEvent);
                        }


                    }

                });

                // The seller entrance shows only when seller info exists. Its button navigates
                // through ARouter to the route path that the seller info supplies.
                if(goodsDetail.getSellerInfo()!=null){
                    oneViewHolder. itemPop.setVisibility(View.VISIBLE);
                    oneViewHolder.tvPopName.setText(goodsDetail.getSellerInfo().getSellerName());
                    oneViewHolder.tvPopDes.setText(goodsDetail.getSellerInfo().getSellerIntroduction());
                    oneViewHolder.tvEntrance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            ARouter.getInstance().build( goodsDetail.getSellerInfo().getSellerAppRouter()).navigation(context);
                        }

                    });

                }else{
                    oneViewHolder. itemPop.setVisibility(View.GONE);
                }



            } else if (holder instanceof TwoViewHolder) {
                TwoViewHolder twoViewHolder = (TwoViewHolder) holder;
                // Row 1 builds a fresh layout manager that refuses vertical scrolling, plus a new
                // picture adapter, on every full bind. The pictures therefore move with the outer
                // list rather than scrolling inside this one.
                if (goodsDetail != null && goodsDetail.getDetailPics() != null) {
                    twoViewHolder.ll_textphoto.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {//关闭RecyclerView的滑动事件
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    twoViewHolder.recy_photo.setLayoutManager(linearLayoutManager);
                    ProductPhotosAdapter productPhotosAdapter = new ProductPhotosAdapter(goodsDetail.getDetailPics(), context);
                    twoViewHolder.recy_photo.setAdapter(productPhotosAdapter);
                }

                if (goodsDetail != null) {
                    // The detail text is hidden when empty, whether or not pictures exist.
                    if (TextUtils.isEmpty(goodsDetail.getDetailText())) {
                        twoViewHolder.tv_details_text.setVisibility(View.GONE);
                    } else {
                        twoViewHolder.tv_details_text.setVisibility(View.VISIBLE);

                        twoViewHolder.tv_details_text.setText(goodsDetail.getDetailText());
                    }
                }
            }
        } else {
            // Only the first payload is read, and it must be an Integer. Any value other than 1,
            // or a holder that is not row 0, leaves the views unchanged.
            Integer updateType = (Integer) payloads.get(0);
            if (updateType == 1 && holder instanceof OneViewHolder) {
                bindGoodsInfo((OneViewHolder) holder, goodsDetail, sku);

            }
        }
    }

    /**
     * Passes the holder's adapter position to the description listener, if one is set.
     */
    private void onSpuDesClick(OneViewHolder oneViewHolder, View v) {
        if (spuDesClickListener != null) {
            spuDesClickListener.onItemClick(v, oneViewHolder.getAdapterPosition());
        }
    }

    /**
     * Clicks on the service row go to the listener set by setOnItemClickShareListener.
     */
    private void onShareClick(OneViewHolder oneViewHolder, View v) {
        if (shareListener != null) {
            shareListener.onItemClick(v, oneViewHolder.getAdapterPosition());
        }
    }

    /**
     * Starts an auto-playing banner over bannerPics at 3000 ms per page and keeps the indicator
     * text in step with the shown page.
     */
    private void setupBanner(Banner banner, TextView textView) {

        banner.setBannerStyle(0);
        // The indicator starts on page 1 before any page change arrives, for example "1/5" for
        // five pictures.
        textView.setText("1/" + bannerPics.size());
        banner.setImageLoader(new MyLoader(context, 2));
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        banner.setImages(bannerPics).start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position + 1 is an int addition done before the string concatenation, giving
                // 1-based numbers: index 2 of five pictures reads "3/5".
                textView.setText(position + 1 + "/" + bannerPics.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds one tag as an icon, a 3 dp gap, grey text at size 12, and a trailing 14 dp gap that
     * separates it from the next tag in the row.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private TextView createServiceTag(String text) {

        TextView textView = new TextView(context);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_goods_detail_service);
        CaiSpanUtils.with(textView)
                .appendImage(drawable, 2)
                .appendSpace(UIUtils.dp2px(3))
                .append(text).setFontSize(12, true).setForegroundColor(UIUtils.getColor(R.color.color_999)).appendSpace(UIUtils.dp2px(14))
                .create();
        return textView;

    }


    /**
     * Writes every SKU-dependent view of row 0: title, package text, coupon price, unit price,
     * wrappage, custom rows, countdown and SKU chips. It runs for full binds and for payload 1,
     * and returns without changes if either the record or the SKU is null.
     */
    private void bindGoodsInfo(final OneViewHolder holder, GoodsDetailBean2 bean, GoodsDetailBean2.SkuListBean skuListBean) {
        if (bean == null || skuListBean == null) return;

        CaiSpanUtils spanUtils = CaiSpanUtils.with(holder.tv_goods_name);
        BaseLabel shopLogo = bean.getPlatformLabel();
        // Without a platform label the title is plain text. With one, the label text carries a
        // label span and is followed by a 4 dp space before the title.
        if (shopLogo == null) {
            spanUtils.append(bean.getTitle()).create();
        } else {

            CharacterStyle span = SpanUtils.createLabelSpan(bean.getPlatformLabel(), holder.tv_goods_name);

            spanUtils.append(bean.getPlatformLabel().getText()).setSpans(span).appendSpace(CaiDensityUtils.dp2px(4.0F)).append(bean.getTitle()).create();
        }


        if (TextUtils.isEmpty(skuListBean.getPackageDesc())) {
            holder.ll_goods_label.setVisibility(View.GONE);
        } else {
            holder.ll_goods_label.setVisibility(View.VISIBLE);
            holder.tv_goods_label.setText(skuListBean.getPackageDesc());
        }

        BaseLabel couponPriceLabel = skuListBean.getUsedCouponPriceLabel();

        // A coupon price click logs the event and asks the action listener for the receiveCoupon
        // action on this SKU. With no listener set, nothing happens, not even the logging.
        holder.tvAfterCouponPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (actionClickListener != null) {
                    ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsCouponPriceEvent);
                    actionClickListener.onActionClick("event", "receiveCoupon", skuListBean);
                }

            }

        });

        if (couponPriceLabel != null) {
            holder.tvAfterCouponPrice.setVisibility(View.VISIBLE);
            String priceText = couponPriceLabel.getText();
            holder.tvAfterCouponPrice.setText(priceText);
        } else {
            holder.tvAfterCouponPrice.setVisibility(View.GONE);
        }

        RichTextBean goodsPriceLabel = skuListBean.getSaleUnitPrice();
        if (goodsPriceLabel != null) {
            holder.tv_goods_price.setVisibility(View.VISIBLE);
            SpanUtils.setRichTextWithLabel(holder.tv_goods_price, skuListBean.getSaleUnitPrice(), false, SpanUtils.LabelAlign.LEFT, null);

        } else {
            holder.tv_goods_price.setVisibility(View.GONE);
        }


        RichTextBean wrapPageLabel = skuListBean.getWrappage();
        if (wrapPageLabel != null) {
            holder.tvDeposit.setVisibility(View.VISIBLE);
            SpanUtils.setRichTextWithLabel(holder.tvDeposit, skuListBean.getWrappage(), false, SpanUtils.LabelAlign.LEFT, null);
        } else {
            holder.tvDeposit.setVisibility(View.GONE);
        }

        // The list is refilled in place because the custom rows adapter holds this same list
        // object.
        customRows.clear();
        customRows.addAll(skuListBean.getCustomRows());

        // Only the first bind sets up the layout manager, divider and adapter on the row's list.
        // Later binds only pass the new SKU and rows to the existing adapter.
        if (customRowsAdapter == null) {

            holder.RvCustomRows.setNestedScrollingEnabled(false);  // 禁止 ScrollView 与 RecyclerView 的滚动冲突
            // 设置垂直方向的 ListView 样式
            holder.RvCustomRows.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false; // 禁止滚动
                }
            });

            // The count check keeps repeated setup from stacking a second line divider.
            if (holder.RvCustomRows.getItemDecorationCount() <= 0) {
                holder.RvCustomRows.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(16)));
            }

            // 初始化适配器并设置数据
            customRowsAdapter = new CustomRowsAdapter(customRows);
            customRowsAdapter.setSku(skuListBean);
            holder.RvCustomRows.setAdapter(customRowsAdapter);
            customRowsAdapter.setActionClickListener((eventId, actionType, sku) ->
                    dispatchActionClick(eventId, actionType, sku));

        } else {

            customRowsAdapter.setSku(skuListBean);
            customRowsAdapter.setList(customRows);
        }



        // endTime is the milliseconds from now until the promotion end, and zero or less means the
        // promotion is over. An end 90 s ahead gives 90000 and inTime true; a past end gives a
        // negative value and hides the countdown row.
        long endTime = CalendarUtils.getTimeDiffMillis(CalendarUtils.getCurrentDateTime(), skuListBean.getPromotionEndTime());
        boolean inTime=false;
        if(endTime<=0){
            inTime=false;
        }else{
            inTime=true;

        }
        //限时购
        if (TextUtils.isEmpty(skuListBean.getPromotionBannerPic()) || TextUtils.isEmpty(skuListBean.getPromotionEndTime()) || !inTime) {
            holder.rl_rush_time.setVisibility(View.GONE);
        } else {

            // The rush row shows only with a banner picture, an end time and time remaining. Glide
            // loads the picture asynchronously and sets it as the row background when it is ready.
            holder.rl_rush_time.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(skuListBean.getPromotionBannerPic()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // 将下载的图片设置为 RelativeLayout 的背景
                            holder.rl_rush_time.setBackground(resource);
                        }
                    });

            // The day count parses the end time with the pattern yyyy-MM-dd HH:mm:ss, so the
            // promotion end time must be in that format.
            holder.tv_end_day.setText("距结束仅剩" + CalendarUtils.getDaysBetween(CalendarUtils.getCurrentDateTime(), skuListBean.getPromotionEndTime(), "yyyy-MM-dd HH:mm:ss") + "天");
            //限时购
            if (countDownTimer != null) {

                // The previous timer is cancelled before it is replaced, so two timers never write
                // into the same text views.
                countDownTimer.cancel();
            }
            // The new timer writes hours, minutes and seconds into the three text views, starting
            // from endTime and ticking every 1000 ms.
            countDownTimer = new CountDownTimerUtilsDetail(holder.tv_hour, holder.tv_min, holder.tv_sec, endTime,1000,3);

            countDownTimer.start();
        }


        // SKU chips are set up only for a non-empty SKU list. The chip adapter is created once and
        // afterwards only receives the refreshed list and selection.
        if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
            skuList.clear();
            skuList.addAll(bean.getSkuList());
            if (selectSkuAdapter == null) {

                holder.recy_price.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                selectSkuAdapter = new SelectSkuItemAdapter2(context, skuList, selectedIndex);
                holder.recy_price.setAdapter(selectSkuAdapter);
                selectSkuAdapter.setOnItemSkuListener(new SelectSkuItemAdapter2.OnItemSkuListener() {
                    @Override
                    public void onItemClick(View view, int skuPosition) {
                        // A chip click stores the new index, tells selectSkuListener (which must
                        // be set by then), and requests payload 1 on row 0. Only bindGoodsInfo
                        // then reruns, and the banner and service tags are not rebuilt.
                        selectedIndex = skuPosition;
                        selectSkuListener.onItemClick(view, selectedIndex);
                        notifyItemChanged(0, 1);

                    }

                });
                // Scrolls to each SKU marked selected, in turn. With one marked SKU the list ends
                // on it; with several, it ends on the last one.
                for (int i = 0; i < skuList.size(); i++) {

                    if (skuList.get(i).isSelect()) {

                        holder.recy_price.scrollToPosition(i);
                    }
                }
            } else {
                selectSkuAdapter.updateSkuList(skuList, selectedIndex);
            }

        }
    }

    /**
     * Replaces the record and the selection, copies the picture list into bannerPics, then rebinds
     * both rows. detail and its pictures must not be null, and position must index its SKU list.
     */
    public void setData(final GoodsDetailBean2 detail, final int position) {
        goodsDetail = detail;
        bannerPics = new ArrayList<>();
        selectedIndex = position;
        for (int i = 0; i < detail.getPics().size(); i++) {
            bannerPics.add(detail.getPics().get(i));
        }
        // notifyDataSetChanged binds both rows with empty payloads, which takes the full bind
        // path.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two even before setData(). Both rows then bind with a null record
        // and keep their views as inflated.
        return 2;
    }

    /**
     * Holder for row 0. ButterKnife.bind fills its annotated fields from the row view in the
     * constructor.
     */
    class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_after_coupon_price)
        CaiUITextView tvAfterCouponPrice;
        @BindView(R.id.iv_entrance)
        AppCompatImageView ivEntrance;
        @BindView(R.id.tv_pop_des)
        CaiUITextView tvPopDes;
        @BindView(R.id.tv_pop_name)
        CaiUITextView tvPopName;
        @BindView(R.id.iv_pop_icon)
        AppCompatImageView ivPopIcon;
        @BindView(R.id.item_pop_detail_entrance)
        View itemPop;
        @BindView(R.id.ll_copy_goods_name)
        LinearLayout llCopyGoodsName;
        @BindView(R.id.tv_copy_goods_name)
        TextView tvCopyGoodsName;
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tv_goods_name)
        TagTextView tv_goods_name;
        @BindView(R.id.tv_goods_label)
        TextView tv_goods_label;
        @BindView(R.id.ll_goods_label)
        LinearLayout ll_goods_label;
        @BindView(R.id.tv_spu_des)
        CaiUITextView tv_spu_des;
        @BindView(R.id.tv_goods_sales_volume)
        AppCompatTextView tv_goods_sales_volume;
        @BindView(R.id.ll_goods_sales_volume)
        LinearLayout ll_goods_sales_volume;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;
        @BindView(R.id.tv_hour)
        TextView tv_hour;
        @BindView(R.id.tv_min)
        TextView tv_min;
        @BindView(R.id.tv_sec)
        TextView tv_sec;
        @BindView(R.id.ll_rush_time)
        LinearLayout ll_rush_time;
        @BindView(R.id.ll_service_dialog)
        LinearLayout ll_service_dialog;
        @BindView(R.id.ll_service)
        LinearLayout ll_service;
        @BindView(R.id.tv_entrance)
        AppCompatTextView tvEntrance;
        @BindView(R.id.rl_rush_time)
        RelativeLayout rl_rush_time;
        @BindView(R.id.tv_end_day)
        TextView tv_end_day;
        @BindView(R.id.recy_price)
        RecyclerView recy_price;
        @BindView(R.id.iv_goodsdetail_inspection)
        ImageView iv_goodsdetail_inspection;
        @BindView(R.id.tv_banner_indicator)
        TextView tvBannerIndicator;
        @BindView(R.id.tv_deposit)
        TextView tvDeposit;
        @BindView(R.id.rv_custom_rows)
        RecyclerView RvCustomRows;

        public OneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for row 1, with its three fields filled by ButterKnife.bind in the constructor.
     */
    class TwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recy_photo)
        RecyclerView recy_photo;
        @BindView(R.id.ll_textphoto)
        LinearLayout ll_textphoto;
        @BindView(R.id.tv_details_text)
        TextView tv_details_text;

        public TwoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Receives clicks on the service row, together with the holder's adapter position.
     */
    public interface OnItemClickShareListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemActionClickListener(OnItemActionClickListener listener) {
        actionClickListener = listener;
    }

    /**
     * eventId and actionType come from the custom rows, or are "event" and "receiveCoupon" for a
     * coupon price click.
     */
    public interface OnItemActionClickListener {
        void onActionClick(String eventId, String actionType, GoodsDetailBean2.SkuListBean sku);
    }

    public void setOnItemClickShareListener(OnItemClickShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * position is the chip index just stored in selectedIndex.
     */
    public interface OnItemSelectSkuListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemSpuDesClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemSelectSkuListener(OnItemSelectSkuListener selectSkuListener) {
        this.selectSkuListener = selectSkuListener;
    }

    public void setOnItemSpuDesClickListener(OnItemSpuDesClickListener spuDesClickListener) {
        this.spuDesClickListener = spuDesClickListener;
    }

    /**
     * Cancels the running countdown so it stops writing to the row's text views. Because the field
     * is also cleared, a later bind starts a fresh timer without cancelling anything. Adapters and
     * listeners are left in place.
     */
    public void release() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;

        }


    }


}
