/*
 * Mini-app share entry: adds a title, a url, a drawable thumbnail id, a userName and a path to the
 * common fields.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry;

import androidx.annotation.DrawableRes;

public class ShareMINAppEntry extends CommonShareEntry {
    public String title;
    public String url;
    @DrawableRes
    public int thumbResource;
    public String userName;
    public String path;
}
