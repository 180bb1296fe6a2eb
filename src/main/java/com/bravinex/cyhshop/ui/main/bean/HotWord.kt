/*
 * Holds one hot word, and every field defaults to null, so HotWord() is valid.
 */
package com.bravinex.cyhshop.ui.main.bean

data class HotWord(var title: String? = null,var wordId: String? = null,var spm:String? = null)
