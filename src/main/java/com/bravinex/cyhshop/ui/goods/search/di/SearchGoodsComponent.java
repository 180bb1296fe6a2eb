/*
 * Declares the injection entry point for the goods search screen, depending on the app component
 * and the search-goods module; inject fills the given activity.
 */
package com.bravinex.cyhshop.ui.goods.search.di;

import com.bravinex.baselib.di.YCAppComponent;
import com.bravinex.baselib.di.scope.YCFragmentScope;
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = {YCAppComponent.class}, modules = SearchGoodsModule.class)
public interface SearchGoodsComponent {
  void inject(SearchGoodsActivity view);
}
