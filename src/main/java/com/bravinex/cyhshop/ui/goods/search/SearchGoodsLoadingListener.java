/*
 * Forwards a click on the loading layout's error state to the search activity's onLoadingClick,
 * passing the layout and its state through unchanged.
 */
package com.bravinex.cyhshop.ui.goods.search;

import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;

public final class SearchGoodsLoadingListener implements CaiLoadingLayout.OnCaiLoadingClickListener {

    public final SearchGoodsActivity activity;

    public SearchGoodsLoadingListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorClick(CaiLoadingLayout loadingLayout, int state) {
        activity.onLoadingClick(loadingLayout, state);
    }
}
