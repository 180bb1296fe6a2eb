/*
 * Callback that receives the position of the item to be deleted.
 */
package com.bravinex.baselib.lisenter;

public interface OnItemDeleteListener {

    void onItemDelete(int position);
}
