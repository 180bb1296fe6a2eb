/*
 * Open base class that only holds a mutable spm string, null by default.
 */
package com.bravinex.cyhshop.utils.log

open class BaseBuried constructor(var spm: String? = null) {
}
