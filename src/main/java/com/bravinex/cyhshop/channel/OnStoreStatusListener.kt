/*
 * Declares four callbacks a listener implements to react to store status changes.
 */
package com.bravinex.cyhshop.channel

/**
 * 门店状态监听器接口
 */
interface OnStoreStatusListener {

    /**
     * 门店开始营业
     */
    fun onStoreOpen()

    /**
     * 门店歇业
     */
    fun onStoreClose()

    fun onStoreBusy()

    fun onStoreOffline()
}
