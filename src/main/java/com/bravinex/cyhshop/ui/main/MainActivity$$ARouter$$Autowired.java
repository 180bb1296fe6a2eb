/*
 * Fills four String fields of a MainActivity from its launch intent's extras, keyed bigCategoryId,
 * classifySource, tab and preSpm. inject must be given a MainActivity, or the cast throws
 * ClassCastException.
 */
package com.bravinex.cyhshop.ui.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Each field keeps its current value when the intent has no extras or lacks the key.
    substitute.mBigCategoryId = substitute.getIntent().getExtras() == null ? substitute.mBigCategoryId : substitute.getIntent().getExtras().getString("bigCategoryId", substitute.mBigCategoryId);
    substitute.mClassifySource = substitute.getIntent().getExtras() == null ? substitute.mClassifySource : substitute.getIntent().getExtras().getString("classifySource", substitute.mClassifySource);
    // Example: if the extras hold tab "2" but no classifySource, mTab becomes "2" and
    // mClassifySource keeps the value it had before inject ran.
    substitute.mTab = substitute.getIntent().getExtras() == null ? substitute.mTab : substitute.getIntent().getExtras().getString("tab", substitute.mTab);
    substitute.preSpm = substitute.getIntent().getExtras() == null ? substitute.preSpm : substitute.getIntent().getExtras().getString("preSpm", substitute.preSpm);
  }
}
