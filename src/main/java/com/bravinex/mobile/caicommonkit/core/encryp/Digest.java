/*
 * Names the digest algorithms a @Digest parameter may take. With source retention, lint checks it
 * and nothing remains at runtime.
 */
package com.bravinex.mobile.caicommonkit.core.encryp;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        Digest.SHA1,
        Digest.SHA256,
        Digest.EMPTY
})
@Retention(RetentionPolicy.SOURCE)
public @interface Digest {
    public String EMPTY = "";
    public String SHA1 = "SHA1";
    public String SHA256 = "SHA256";

}
