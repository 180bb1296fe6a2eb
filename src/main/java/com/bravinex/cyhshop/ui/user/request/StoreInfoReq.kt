/*
 * Holds a single nullable shopId value and nothing else.
 */
package com.bravinex.cyhshop.ui.user.request

class StoreInfoReq(val shopId: String?)
