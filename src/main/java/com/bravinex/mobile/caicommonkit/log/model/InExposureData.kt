/*
 * Pairs an item with its list position and view tag, plus a settable start time.
 */
package com.bravinex.mobile.caicommonkit.log.model

import androidx.annotation.Keep

@Keep
data class InExposureData<T>(
        val data: T,
        val position: Int,
        val viewTag: Any?
) {
    var startTime: Long = 0

    /**
     * Equality and hash use only data, so position, viewTag and startTime never tell two wrappers
     * apart.
     */
    override fun equals(other: Any?): Boolean {
        return other is InExposureData<*> &&
                data == other.data
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

}
