/*
 * Offers one share call per kind of content: text, network image, local image, URL and mini app.
 * Each call takes its own entry type, and every entry extends CommonShareEntry, which carries the
 * platform, the description and the Activity.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share;

import android.content.Context;
import android.content.Intent;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry.ShareImageNetEntry;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry.ShareLocalImageEntry;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry.ShareMINAppEntry;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry.ShareTextEntry;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share.entry.ShareUrlEntry;

public interface IShareComponent extends IComponent {
    void shareText(ShareTextEntry shareTextEntry);

    void shareNetImage(ShareImageNetEntry shareImageNetEntry);
    void shareLocalImage(ShareLocalImageEntry shareLocalImageEntry);
    void shareUrl(ShareUrlEntry shareUrlEntry);
    void shareMiniApp(ShareMINAppEntry shareMINAppEntry);
    /**
     * Receives an Activity result as its request code, result code and Intent, together with a
     * Context.
     */
    void handleActivityResult(Context context, int requestCode, int resultCode, Intent data);
}
