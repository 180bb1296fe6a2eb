/*
 * Gives typed access to the views of the R.layout.fr_user_mine layout through final public fields,
 * so callers skip their own id lookups. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by id under that root and hands them all to the private
 * constructor in a single call. A binding exists only when every required view was found; the
 * first missing id stops the lookups and is reported by name in a NullPointerException. The root
 * must be a SmartRefreshLayout, reachable both through getRoot and the smartRefreshLayout field.
 */
package com.bravinex.cyhshop.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIImageView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds one final reference per view; all are set once in the constructor and never reassigned
 * afterwards.
 */
public final class FrUserMineBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; it is the very same object as
     * smartRefreshLayout, since bind casts the root for both.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ConstraintLayout constraintOrderAppraise;

    @NonNull
    public final ConstraintLayout constraintOrderGet;

    @NonNull
    public final ConstraintLayout constraintOrderNonepay;

    @NonNull
    public final ConstraintLayout constraintOrderUnfinish;

    @NonNull
    public final View fillStatusBarView;

    @NonNull
    public final Guideline guideLine1;

    @NonNull
    public final Guideline guideLine2;

    @NonNull
    public final Guideline guideLine3;

    @NonNull
    public final Guideline guideLine4;

    @NonNull
    public final ImageView ivAppraise;

    @NonNull
    public final ImageView ivGet;

    @NonNull
    public final CaiUIImageView ivGoods;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final AppCompatImageView ivMessage;

    @NonNull
    public final ImageView ivNopay;

    @NonNull
    public final ImageView ivShopStatus;

    @NonNull
    public final ImageView ivUnfinish;

    @NonNull
    public final LinearLayout llAllOrder;

    @NonNull
    public final CaiUILinearLayout llAppraise;

    @NonNull
    public final LinearLayout llOrderRefund;

    @NonNull
    public final LinearLayout llTools;

    @NonNull
    public final LinearLayout llUserMessage;

    @NonNull
    public final Banner mineBannerAdv;

    @NonNull
    public final RecyclerView rclMineHead;

    @NonNull
    public final RecyclerView recyMineButton;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Not found by id like its neighbours: bind casts the root itself, so this field and rootView
     * name one object.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvAppraiseDes;

    @NonNull
    public final CaiUITextView tvDes;

    @NonNull
    public final TextView tvGetDes;

    @NonNull
    public final TextView tvGoodcarnum;

    @NonNull
    public final TextView tvGoodcarnumAppraise;

    @NonNull
    public final TextView tvGoodcarnumGet;

    @NonNull
    public final TextView tvGoodcarnumUnfinish;

    @NonNull
    public final CaiUITextView tvMessageNum;

    @NonNull
    public final TextView tvNopayDes;

    @NonNull
    public final CaiUITextView tvOrderAppraise;

    @NonNull
    public final CaiUITextView tvTitle;

    @NonNull
    public final TextView tvTools;

    @NonNull
    public final TextView tvUnfinishDes;

    @NonNull
    public final TextView tvUserSpection;

    @NonNull
    public final TextView tvUsername;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null; the argument order must match the call in bind, because many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private FrUserMineBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ConstraintLayout constraintOrderAppraise,
            @NonNull ConstraintLayout constraintOrderGet,
            @NonNull ConstraintLayout constraintOrderNonepay,
            @NonNull ConstraintLayout constraintOrderUnfinish, @NonNull View fillStatusBarView,
            @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
            @NonNull Guideline guideLine3, @NonNull Guideline guideLine4,
            @NonNull ImageView ivAppraise, @NonNull ImageView ivGet, @NonNull CaiUIImageView ivGoods,
            @NonNull ImageView ivHeader, @NonNull AppCompatImageView ivMessage,
            @NonNull ImageView ivNopay, @NonNull ImageView ivShopStatus,
            @NonNull ImageView ivUnfinish, @NonNull LinearLayout llAllOrder,
            @NonNull CaiUILinearLayout llAppraise, @NonNull LinearLayout llOrderRefund,
            @NonNull LinearLayout llTools, @NonNull LinearLayout llUserMessage,
            @NonNull Banner mineBannerAdv, @NonNull RecyclerView rclMineHead,
            @NonNull RecyclerView recyMineButton, @NonNull RelativeLayout rlTop,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAppraiseDes,
            @NonNull CaiUITextView tvDes, @NonNull TextView tvGetDes,
            @NonNull TextView tvGoodcarnum, @NonNull TextView tvGoodcarnumAppraise,
            @NonNull TextView tvGoodcarnumGet, @NonNull TextView tvGoodcarnumUnfinish,
            @NonNull CaiUITextView tvMessageNum, @NonNull TextView tvNopayDes,
            @NonNull CaiUITextView tvOrderAppraise, @NonNull CaiUITextView tvTitle,
            @NonNull TextView tvTools, @NonNull TextView tvUnfinishDes,
            @NonNull TextView tvUserSpection, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.constraintOrderAppraise = constraintOrderAppraise;
        this.constraintOrderGet = constraintOrderGet;
        this.constraintOrderNonepay = constraintOrderNonepay;
        this.constraintOrderUnfinish = constraintOrderUnfinish;
        this.fillStatusBarView = fillStatusBarView;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.guideLine3 = guideLine3;
        this.guideLine4 = guideLine4;
        this.ivAppraise = ivAppraise;
        this.ivGet = ivGet;
        this.ivGoods = ivGoods;
        this.ivHeader = ivHeader;
        this.ivMessage = ivMessage;
        this.ivNopay = ivNopay;
        this.ivShopStatus = ivShopStatus;
        this.ivUnfinish = ivUnfinish;
        this.llAllOrder = llAllOrder;
        this.llAppraise = llAppraise;
        this.llOrderRefund = llOrderRefund;
        this.llTools = llTools;
        this.llUserMessage = llUserMessage;
        this.mineBannerAdv = mineBannerAdv;
        this.rclMineHead = rclMineHead;
        this.recyMineButton = recyMineButton;
        this.rlTop = rlTop;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAppraiseDes = tvAppraiseDes;
        this.tvDes = tvDes;
        this.tvGetDes = tvGetDes;
        this.tvGoodcarnum = tvGoodcarnum;
        this.tvGoodcarnumAppraise = tvGoodcarnumAppraise;
        this.tvGoodcarnumGet = tvGoodcarnumGet;
        this.tvGoodcarnumUnfinish = tvGoodcarnumUnfinish;
        this.tvMessageNum = tvMessageNum;
        this.tvNopayDes = tvNopayDes;
        this.tvOrderAppraise = tvOrderAppraise;
        this.tvTitle = tvTitle;
        this.tvTools = tvTools;
        this.tvUnfinishDes = tvUnfinishDes;
        this.tvUserSpection = tvUserSpection;
        this.tvUsername = tvUsername;
    }

    /**
     * Narrows the return type from View to SmartRefreshLayout, so callers can use the refresh
     * layout's own calls on the root without a cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's XML layout params are not resolved against any container
     * and nothing is attached.
     */
    @NonNull
    public static FrUserMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root itself rather than
     * the parent, which bind needs; parent is still passed so layout params are generated for it.
     */
    @NonNull
    public static FrUserMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fr_user_mine, parent, false);
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // All the lookups and the failure on a missing view happen in bind; inflate adds nothing
        // beyond creating the root.
        return bind(root);
    }

    /**
     * Looks up 41 children by id in a fixed order and takes the root itself as the 42nd view;
     * rootView must be a SmartRefreshLayout, or the cast near the end fails with a
     * ClassCastException.
     */
    @NonNull
    public static FrUserMineBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        // id is set before each lookup so that, when a break leaves the block, it still holds the
        // id that was not found; for example, if iv_get is absent the lookups stop there and only
        // iv_get is reported, even if later views are missing too.
        missingId: {
            id = R.id.constraint_order_appraise;
            // findViewById searches rootView and its descendants and yields null when no view has
            // this id; the result is assigned to the declared type, so a view of another class
            // with this id would fail with a ClassCastException.
            ConstraintLayout constraintOrderAppraise = rootView.findViewById(id);
            if (constraintOrderAppraise == null) {
                break missingId;
            }

            id = R.id.constraint_order_get;
            ConstraintLayout constraintOrderGet = rootView.findViewById(id);
            if (constraintOrderGet == null) {
                break missingId;
            }

            id = R.id.constraint_order_nonepay;
            ConstraintLayout constraintOrderNonepay = rootView.findViewById(id);
            if (constraintOrderNonepay == null) {
                break missingId;
            }

            id = R.id.constraint_order_unfinish;
            ConstraintLayout constraintOrderUnfinish = rootView.findViewById(id);
            if (constraintOrderUnfinish == null) {
                break missingId;
            }

            // Typed only as View, so any kind of view with this id is accepted.
            id = R.id.fillStatusBarView;
            View fillStatusBarView = rootView.findViewById(id);
            if (fillStatusBarView == null) {
                break missingId;
            }

            // Guidelines draw nothing but are still required, so removing one from the layout
            // makes bind throw.
            id = R.id.guide_line1;
            Guideline guideLine1 = rootView.findViewById(id);
            if (guideLine1 == null) {
                break missingId;
            }

            id = R.id.guide_line2;
            Guideline guideLine2 = rootView.findViewById(id);
            if (guideLine2 == null) {
                break missingId;
            }

            id = R.id.guide_line3;
            Guideline guideLine3 = rootView.findViewById(id);
            if (guideLine3 == null) {
                break missingId;
            }

            id = R.id.guide_line4;
            Guideline guideLine4 = rootView.findViewById(id);
            if (guideLine4 == null) {
                break missingId;
            }

            id = R.id.iv_appraise;
            ImageView ivAppraise = rootView.findViewById(id);
            if (ivAppraise == null) {
                break missingId;
            }

            id = R.id.iv_get;
            ImageView ivGet = rootView.findViewById(id);
            if (ivGet == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            CaiUIImageView ivGoods = rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_message;
            AppCompatImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_nopay;
            ImageView ivNopay = rootView.findViewById(id);
            if (ivNopay == null) {
                break missingId;
            }

            id = R.id.iv_shop_status;
            ImageView ivShopStatus = rootView.findViewById(id);
            if (ivShopStatus == null) {
                break missingId;
            }

            id = R.id.iv_unfinish;
            ImageView ivUnfinish = rootView.findViewById(id);
            if (ivUnfinish == null) {
                break missingId;
            }

            id = R.id.ll_all_order;
            LinearLayout llAllOrder = rootView.findViewById(id);
            if (llAllOrder == null) {
                break missingId;
            }

            id = R.id.ll_appraise;
            CaiUILinearLayout llAppraise = rootView.findViewById(id);
            if (llAppraise == null) {
                break missingId;
            }

            id = R.id.ll_order_refund;
            LinearLayout llOrderRefund = rootView.findViewById(id);
            if (llOrderRefund == null) {
                break missingId;
            }

            id = R.id.ll_tools;
            LinearLayout llTools = rootView.findViewById(id);
            if (llTools == null) {
                break missingId;
            }

            id = R.id.ll_user_message;
            LinearLayout llUserMessage = rootView.findViewById(id);
            if (llUserMessage == null) {
                break missingId;
            }

            id = R.id.mine_banner_adv;
            Banner mineBannerAdv = rootView.findViewById(id);
            if (mineBannerAdv == null) {
                break missingId;
            }

            id = R.id.rcl_mine_head;
            RecyclerView rclMineHead = rootView.findViewById(id);
            if (rclMineHead == null) {
                break missingId;
            }

            id = R.id.recy_mine_button;
            RecyclerView recyMineButton = rootView.findViewById(id);
            if (recyMineButton == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            // The root is the refresh layout, so it is cast rather than searched for, and it needs
            // no null check.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_appraise_des;
            TextView tvAppraiseDes = rootView.findViewById(id);
            if (tvAppraiseDes == null) {
                break missingId;
            }

            id = R.id.tv_des;
            CaiUITextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_get_des;
            TextView tvGetDes = rootView.findViewById(id);
            if (tvGetDes == null) {
                break missingId;
            }

            id = R.id.tv_goodcarnum;
            TextView tvGoodcarnum = rootView.findViewById(id);
            if (tvGoodcarnum == null) {
                break missingId;
            }

            id = R.id.tv_goodcarnum_appraise;
            TextView tvGoodcarnumAppraise = rootView.findViewById(id);
            if (tvGoodcarnumAppraise == null) {
                break missingId;
            }

            id = R.id.tv_goodcarnum_get;
            TextView tvGoodcarnumGet = rootView.findViewById(id);
            if (tvGoodcarnumGet == null) {
                break missingId;
            }

            id = R.id.tv_goodcarnum_unfinish;
            TextView tvGoodcarnumUnfinish = rootView.findViewById(id);
            if (tvGoodcarnumUnfinish == null) {
                break missingId;
            }

            id = R.id.tv_message_num;
            CaiUITextView tvMessageNum = rootView.findViewById(id);
            if (tvMessageNum == null) {
                break missingId;
            }

            id = R.id.tv_nopay_des;
            TextView tvNopayDes = rootView.findViewById(id);
            if (tvNopayDes == null) {
                break missingId;
            }

            id = R.id.tv_order_appraise;
            CaiUITextView tvOrderAppraise = rootView.findViewById(id);
            if (tvOrderAppraise == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CaiUITextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tools;
            TextView tvTools = rootView.findViewById(id);
            if (tvTools == null) {
                break missingId;
            }

            id = R.id.tv_unfinish_des;
            TextView tvUnfinishDes = rootView.findViewById(id);
            if (tvUnfinishDes == null) {
                break missingId;
            }

            id = R.id.tv_user_spection;
            TextView tvUserSpection = rootView.findViewById(id);
            if (tvUserSpection == null) {
                break missingId;
            }

            // Last required lookup; getting past it means all 41 id lookups succeeded.
            id = R.id.tv_username;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the rootView
            // parameter, giving the same object as smartRefreshLayout.
            return new FrUserMineBinding((SmartRefreshLayout) rootView, constraintOrderAppraise,
                    constraintOrderGet, constraintOrderNonepay, constraintOrderUnfinish,
                    fillStatusBarView, guideLine1, guideLine2, guideLine3, guideLine4, ivAppraise,
                    ivGet, ivGoods, ivHeader, ivMessage, ivNopay, ivShopStatus, ivUnfinish,
                    llAllOrder, llAppraise, llOrderRefund, llTools, llUserMessage, mineBannerAdv,
                    rclMineHead, recyMineButton, rlTop, smartRefreshLayout, tvAppraiseDes, tvDes,
                    tvGetDes, tvGoodcarnum, tvGoodcarnumAppraise, tvGoodcarnumGet,
                    tvGoodcarnumUnfinish, tvMessageNum, tvNopayDes, tvOrderAppraise, tvTitle,
                    tvTools, tvUnfinishDes, tvUserSpection, tvUsername);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message names the view, for example one ending in id/tv_username.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout without a required view fail at bind time instead of later,
        // when the absent field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
