/*
 * Share entry for an image given as a string reference, plus a drawable resource id used as its
 * thumbnail.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

@Keep
public class ShareImageNetEntry extends CommonShareEntry {
    public String netImageResource;
    @DrawableRes
    public int thumbResource;
}
