package com.bravinex.cyhshop.utils

import android.widget.TextView
import com.bravinex.cyhshop.common.bean.RichTextBean

/**
 * Shows a server rich text (text with styled parameters) in this view; null clears it.
 */
fun TextView.setContent(bean: RichTextBean?) {
    SpanUtils.setRichText(this, bean)
}
