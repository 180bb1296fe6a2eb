/*
 * Link share entry: adds a title, a url and a drawable resource id for the thumbnail.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

@Keep
public class ShareUrlEntry extends CommonShareEntry {
    public String title;
    public String url;
    @DrawableRes
    public int thumbResource;
}
