/*
 * Base of every share entry: a description, a platform code string and the Activity to share from.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry;

import android.app.Activity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CommonShareEntry implements Serializable {
    public String description;
    public String platform;
    public Activity activity;
}
