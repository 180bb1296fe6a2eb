/*
 * An exception carrying a message plus optional extra info, stack trace and page stack, which
 * toString prints as labelled sections.
 */
package com.bravinex.mobile.flutter_container

/// 通用的API调用异常
class FlutterException(
    message: String,
    stackTrace: String?,
    pageStack: String?,
    extraInfo: String?
) : Exception(message) {
    var mExtraInfo: String? = extraInfo
    var mStackTrace: String? = stackTrace
    var mPageStack: String? = pageStack

    override fun toString(): String {
        // A null field prints as empty text, so every label line still appears.
        return "FlutterException{\nmessage:${message ?: ""}\n" +
                "extraInfo:\n${mExtraInfo ?: ""}\n" +
                "stackTrace:\n${mStackTrace ?: ""}\n" +
                "pageStack:\n${mPageStack ?: ""}\n" +
                "}"
    }
}
