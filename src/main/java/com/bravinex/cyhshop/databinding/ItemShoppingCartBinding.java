/*
 * Gives typed access to the item_shopping_cart layout, whose root is a CaiExposureConstraintLayout
 * holding a Barrier, three images, two RecyclerViews, six text views and a NumStepperView. Both
 * inflate methods create the tree and pass its root to bind. bind checks each required child in a
 * fixed order, with the root cast partway through, and either returns a holder whose fields are
 * all set once in the constructor or throws NullPointerException carrying the resource name of the
 * first id it could not find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.NumStepperView;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;

public final class ItemShoppingCartBinding implements ViewBinding {
    @NonNull
    private final CaiExposureConstraintLayout rootView;

    /**
     * Resolved from R.id.barrier; it is the first lookup, so its absence is reported ahead of
     * every other missing view.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * Same object as the root view; bind casts the root rather than looking it up, so this field
     * is never reported missing.
     */
    @NonNull
    public final CaiExposureConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView goodsImage;

    /**
     * Resolved from R.id.iv_goods_lose, separate from goodsImage, which comes from R.id.iv_goods.
     */
    @NonNull
    public final AppCompatImageView loseGoodsImage;

    @NonNull
    public final AppCompatImageView selectImage;

    /**
     * Two RecyclerViews, from R.id.rv_fields and R.id.rv_label; bind gives neither an adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView fieldsList;

    @NonNull
    public final RecyclerView labelList;

    @NonNull
    public final AppCompatTextView goodsTitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView priceAfterText;

    @NonNull
    public final AppCompatTextView promotionText;

    @NonNull
    public final AppCompatTextView salesText;

    @NonNull
    public final AppCompatTextView tipText;

    /**
     * Resolved from R.id.view_stepper and checked last, so it is named only when every earlier
     * view is present.
     */
    @NonNull
    public final NumStepperView stepperView;

    private ItemShoppingCartBinding(@NonNull CaiExposureConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull CaiExposureConstraintLayout contentLayout,
            @NonNull AppCompatImageView goodsImage, @NonNull AppCompatImageView loseGoodsImage,
            @NonNull AppCompatImageView selectImage, @NonNull RecyclerView fieldsList,
            @NonNull RecyclerView labelList, @NonNull AppCompatTextView goodsTitleText,
            @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView priceAfterText,
            @NonNull AppCompatTextView promotionText, @NonNull AppCompatTextView salesText,
            @NonNull AppCompatTextView tipText, @NonNull NumStepperView stepperView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.goodsImage = goodsImage;
        this.loseGoodsImage = loseGoodsImage;
        this.selectImage = selectImage;
        this.fieldsList = fieldsList;
        this.labelList = labelList;
        this.goodsTitleText = goodsTitleText;
        this.priceText = priceText;
        this.priceAfterText = priceAfterText;
        this.promotionText = promotionText;
        this.salesText = salesText;
        this.tipText = tipText;
        this.stepperView = stepperView;
    }

    @Override
    @NonNull
    public CaiExposureConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind requires; attaching
        // is done by hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingCartBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // The checks run in this order and the first failure leaves the block; if both
            // tv_price and tv_tip are absent, only tv_price is named.
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            // This cast sits after the barrier lookup: a root of the wrong type with no barrier
            // gets the missing-view error, while the same root with a barrier fails here with
            // ClassCastException.
            CaiExposureConstraintLayout contentLayout = (CaiExposureConstraintLayout) rootView;

            id = R.id.iv_goods;
            // findViewById also matches the root itself and takes the first match in the subtree,
            // so two views sharing this id leave the other unreachable.
            AppCompatImageView goodsImage = rootView.findViewById(id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.iv_goods_lose;
            AppCompatImageView loseGoodsImage = rootView.findViewById(id);
            if (loseGoodsImage == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView selectImage = rootView.findViewById(id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.rv_fields;
            RecyclerView fieldsList = rootView.findViewById(id);
            if (fieldsList == null) {
                break missingId;
            }

            id = R.id.rv_label;
            RecyclerView labelList = rootView.findViewById(id);
            if (labelList == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            AppCompatTextView goodsTitleText = rootView.findViewById(id);
            if (goodsTitleText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_price_after;
            AppCompatTextView priceAfterText = rootView.findViewById(id);
            if (priceAfterText == null) {
                break missingId;
            }

            id = R.id.tv_promotion;
            AppCompatTextView promotionText = rootView.findViewById(id);
            if (promotionText == null) {
                break missingId;
            }

            id = R.id.tv_sales;
            AppCompatTextView salesText = rootView.findViewById(id);
            if (salesText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.view_stepper;
            NumStepperView stepperView = rootView.findViewById(id);
            if (stepperView == null) {
                break missingId;
            }

            // The root is cast again here; it always succeeds because the earlier cast of the same
            // object already passed.
            return new ItemShoppingCartBinding((CaiExposureConstraintLayout) rootView, barrier,
                    contentLayout, goodsImage, loseGoodsImage, selectImage, fieldsList, labelList,
                    goodsTitleText, priceText, priceAfterText, promotionText, salesText, tipText,
                    stepperView);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
