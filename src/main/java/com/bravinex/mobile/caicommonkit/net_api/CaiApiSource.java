/*
 * Marks where an API call comes from; each flag is a distinct single bit (4, 2, 1).
 */
package com.bravinex.mobile.caicommonkit.net_api;

public enum CaiApiSource {
    app(4),
    flutter(2),
    h5(1);
    public final int flag;

    CaiApiSource(int flag) {
        this.flag = flag;
    }
}
