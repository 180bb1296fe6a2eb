/*
 * Callback that receives the toggled view, its item position and its new checked state.
 */
package com.bravinex.baselib.lisenter;

import android.view.View;

/**
 * @ Describe item上视图点击事件
 */
public interface OnItemToggleListener {

    void onItemToggle(View view, int position, boolean isChecked);
}
