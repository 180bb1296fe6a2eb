/*
 * Callback that receives the clicked view and its item position in a list.
 */
package com.bravinex.baselib.lisenter;

import android.view.View;

/**
 * @ Describe item上的视图点击事件
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
