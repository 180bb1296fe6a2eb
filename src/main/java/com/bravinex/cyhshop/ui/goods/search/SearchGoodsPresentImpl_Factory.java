/*
 * Provides presenters for injection. One shared factory, created lazily by the holder class on the
 * first getInstance(), returns a new SearchGoodsPresentImpl from every get() or create() call, so
 * no two injections share a presenter.
 */
package com.bravinex.cyhshop.ui.goods.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SearchGoodsPresentImpl_Factory implements Factory<SearchGoodsPresentImpl> {
  private static final class InstanceHolder {
    private static final SearchGoodsPresentImpl_Factory INSTANCE = new SearchGoodsPresentImpl_Factory();
  }

  public static SearchGoodsPresentImpl_Factory getInstance() {
    return SearchGoodsPresentImpl_Factory.InstanceHolder.INSTANCE;
  }

  public static SearchGoodsPresentImpl create() {
    return new SearchGoodsPresentImpl();
  }

  @Override
  public SearchGoodsPresentImpl get() {
    return create();
  }
}
