/*
 * Builds a log tag from the class name.
 */
package com.bravinex.cyhshop.utils.ktExt

/**
 * 获取一个对象的TAG
 */
fun Any.getLogTag():String{
    // simpleName is null for anonymous classes, so those fall back to "caiLogTag".
    return this::class.simpleName ?: "caiLogTag"
}
