/*
 * The factory a global config uses to build a loading or slot view for a layout.
 */
package com.bravinex.mobile.caicommonkit.ui.view.loading;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public interface GlobalCaiLoadingCreator {
    View createView(@NonNull Context context, @NonNull CaiLoadingLayout target);
}
