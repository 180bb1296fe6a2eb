/*
 * Share entry for an image given as a drawable resource id, plus a second drawable id for its
 * thumbnail.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

@Keep
public class ShareLocalImageEntry extends CommonShareEntry {
    @DrawableRes
    public int localImageResource;
    @DrawableRes
    public int thumbResource;
}
