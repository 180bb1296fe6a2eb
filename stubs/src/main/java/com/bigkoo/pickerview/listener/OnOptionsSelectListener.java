// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served: called members only, real work on Android views.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen index of each column (unused columns give 0) when the user confirms. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
