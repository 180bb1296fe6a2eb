/*
 * Provides the default IUILoadingModule as one lazily created shared instance; each createDialog
 * call returns a new CaiUILoadingDialog with no message and the default animation.
 */
package com.bravinex.mobile.caicommonkit.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.common.IUIDialog;
import com.bravinex.mobile.caicommonkit.core.common.IUILoadingModule;

public class DefUILoadingModule implements IUILoadingModule {


  private DefUILoadingModule() {
  }

  @Override
  public IUIDialog createDialog(@NonNull Context context) {
    return CaiUILoadingDialog.create(context);
  }

  /**
   * volatile plus the second null check inside the lock ensure that one instance is created and
   * that other threads see it fully constructed.
   */
  private static volatile DefUILoadingModule instance = null;

  public static DefUILoadingModule getInstance() {
    if (instance == null) {
      synchronized (DefUILoadingModule.class) {
        if (instance == null) {
          instance = new DefUILoadingModule();
        }
      }
    }
    return instance;
  }
}
