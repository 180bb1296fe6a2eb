/*
 * Base for recommend list entries: getItemType reports a view type that starts as
 * RecommendProductAdapter.RecommendType.PRODUCT until setItemType changes it.
 */
package com.bravinex.cyhshop.bean.response;

import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BaseRecommend implements MultiItemEntity {

    private int itemType = RecommendProductAdapter.RecommendType.PRODUCT;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
