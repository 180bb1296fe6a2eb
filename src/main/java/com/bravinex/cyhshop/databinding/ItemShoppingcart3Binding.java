/*
 * Gives typed access to the item_shoppingcart3 layout, a LinearLayout root holding three images,
 * five inner LinearLayouts, a RecyclerView, five text views and a plain View. The inflate methods
 * create the tree and hand its root to bind. bind resolves each child in a fixed order, casts the
 * root partway through for contentLayout, and either returns a holder whose fields are all set
 * once in the constructor or throws NullPointerException naming the resource of the first id not
 * found.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemShoppingcart3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from R.id.iv_product_head, the first lookup, so its absence is reported ahead of
     * any other.
     */
    @NonNull
    public final ImageView productHeadImage;

    @NonNull
    public final ImageView selectImage;

    /**
     * Resolved from R.id.iv_shopping_lose, distinct from selectImage, which comes from
     * R.id.iv_select.
     */
    @NonNull
    public final ImageView loseImage;

    /**
     * addLayout, countLayout and minusLayout come from R.id.ll_add, R.id.ll_count and
     * R.id.ll_minus; bind only finds them and sets no listeners.
     */
    @NonNull
    public final LinearLayout addLayout;

    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final LinearLayout minusLayout;

    /**
     * Same object as the root view; bind casts rather than looks it up, so it is never reported
     * missing.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout shoppingCartCountLayout;

    @NonNull
    public final RecyclerView labelList;

    @NonNull
    public final TextView baseSpecText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView productTitleText;

    @NonNull
    public final TextView salePriceSpecText;

    @NonNull
    public final TextView salesText;

    /**
     * Typed as plain View, so any view class with R.id.view_line satisfies the lookup.
     */
    @NonNull
    public final View lineView;

    private ItemShoppingcart3Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView productHeadImage, @NonNull ImageView selectImage,
            @NonNull ImageView loseImage, @NonNull LinearLayout addLayout,
            @NonNull LinearLayout countLayout, @NonNull LinearLayout minusLayout,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout shoppingCartCountLayout,
            @NonNull RecyclerView labelList, @NonNull TextView baseSpecText,
            @NonNull TextView countText, @NonNull TextView productTitleText,
            @NonNull TextView salePriceSpecText, @NonNull TextView salesText,
            @NonNull View lineView) {
        this.rootView = rootView;
        this.productHeadImage = productHeadImage;
        this.selectImage = selectImage;
        this.loseImage = loseImage;
        this.addLayout = addLayout;
        this.countLayout = countLayout;
        this.minusLayout = minusLayout;
        this.contentLayout = contentLayout;
        this.shoppingCartCountLayout = shoppingCartCountLayout;
        this.labelList = labelList;
        this.baseSpecText = baseSpecText;
        this.countText = countText;
        this.productTitleText = productTitleText;
        this.salePriceSpecText = salePriceSpecText;
        this.salesText = salesText;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingcart3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingcart3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind requires; attaching
        // is then done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shoppingcart3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingcart3Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // The checks run in this order and the first failure ends the block; if both ll_count
            // and tv_sales are absent, only ll_count is named.
            id = R.id.iv_product_head;
            ImageView productHeadImage = rootView.findViewById(id);
            if (productHeadImage == null) {
                break missingId;
            }

            id = R.id.iv_select;
            // findViewById matches on id, not type; a view with this id but another class fails
            // the assignment with ClassCastException instead of the missing-view error.
            ImageView selectImage = rootView.findViewById(id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.iv_shopping_lose;
            ImageView loseImage = rootView.findViewById(id);
            if (loseImage == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout addLayout = rootView.findViewById(id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.ll_count;
            LinearLayout countLayout = rootView.findViewById(id);
            if (countLayout == null) {
                break missingId;
            }

            id = R.id.ll_minus;
            LinearLayout minusLayout = rootView.findViewById(id);
            if (minusLayout == null) {
                break missingId;
            }

            // The cast comes after six lookups: a root of the wrong type missing one of those six
            // gets the missing-view error, otherwise it fails here with ClassCastException.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.ll_shoppingcart_count;
            LinearLayout shoppingCartCountLayout = rootView.findViewById(id);
            if (shoppingCartCountLayout == null) {
                break missingId;
            }

            id = R.id.recy_label;
            RecyclerView labelList = rootView.findViewById(id);
            if (labelList == null) {
                break missingId;
            }

            id = R.id.tv_base_specification;
            TextView baseSpecText = rootView.findViewById(id);
            if (baseSpecText == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView productTitleText = rootView.findViewById(id);
            if (productTitleText == null) {
                break missingId;
            }

            id = R.id.tv_sale_price_spec;
            TextView salePriceSpecText = rootView.findViewById(id);
            if (salePriceSpecText == null) {
                break missingId;
            }

            id = R.id.tv_sales;
            TextView salesText = rootView.findViewById(id);
            if (salesText == null) {
                break missingId;
            }

            id = R.id.view_line;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            // This second cast of the root always succeeds, because the same object already passed
            // the contentLayout cast.
            return new ItemShoppingcart3Binding((LinearLayout) rootView, productHeadImage,
                    selectImage, loseImage, addLayout, countLayout, minusLayout, contentLayout,
                    shoppingCartCountLayout, labelList, baseSpecText, countText, productTitleText,
                    salePriceSpecText, salesText, lineView);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
