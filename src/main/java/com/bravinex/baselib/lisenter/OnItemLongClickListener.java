/*
 * Callback that receives the long-pressed view and its item position.
 */
package com.bravinex.baselib.lisenter;

import android.view.View;

/**
 * @ Describe item上的视图长按事件
 */
public interface OnItemLongClickListener {

    void onItemLongClick(View view, int position);
}
