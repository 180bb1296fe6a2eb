/*
 * Text share entry that adds nothing to the fields of CommonShareEntry.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry;

import androidx.annotation.Keep;

@Keep
public class ShareTextEntry extends CommonShareEntry {
}
