/*
 * Selects the network engine; okHttp is the CaiNetApiMethod default.
 */
package com.bravinex.mobile.caicommonkit.net_api;

public enum CaiNetEngineID {
    okHttp,
    mPaaS,
}
