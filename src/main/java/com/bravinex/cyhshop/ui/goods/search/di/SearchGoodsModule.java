/*
 * Empty Dagger module for the search-goods component that contributes no bindings.
 */
package com.bravinex.cyhshop.ui.goods.search.di;

import dagger.Module;

@Module
public class SearchGoodsModule {
}
