/*
 * Opens a page in the legacy container; the title may be null.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ICaiH5OldContainer {
    void openLegacyPage(@NonNull Context context, @NonNull String url, @Nullable String title);
}
