/*
 * An empty Dagger module that the goods detail component lists; it supplies no bindings.
 */
package com.bravinex.cyhshop.ui.goods.detail.di;

@dagger.Module
public class GoodsDetailModule2 {}
