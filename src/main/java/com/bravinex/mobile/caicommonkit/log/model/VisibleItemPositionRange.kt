/*
 * Holds the first and last visible item positions as a value compared field by field.
 */
package com.bravinex.mobile.caicommonkit.log.model

data class VisibleItemPositionRange(
        val firstVisibleItemPosition: Int,
        val lastVisibleItemPosition: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibleItemPositionRange) return false

        if (firstVisibleItemPosition != other.firstVisibleItemPosition) return false
        if (lastVisibleItemPosition != other.lastVisibleItemPosition) return false

        return true
    }

    /**
     * Mixes both positions with multiplier 31, e.g. (2, 5) gives 31*2+5 = 67.
     */
    override fun hashCode(): Int {
        var result = firstVisibleItemPosition
        result = 31 * result + lastVisibleItemPosition
        return result
    }

}
