/*
 * Protocol versions; v2 is the default for CaiNetApi.protocolVersion().
 */
package com.bravinex.mobile.caicommonkit.net_api;

public enum CaiNetProtocol {
    v1,
    v2,
    unknown,
}
