/*
 * Component contract for push features: building a message fragment, reading unread counts as a
 * LiveData stream or a plain int, opening the message center, registering message and delegate
 * handlers, permission prompts, device token access, push start and device unbinding.
 */
package com.bravinex.mobile.caibusinesskit.api.push;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;
import com.bravinex.mobile.caicommonkit.core.compat.CaiPermissions;

/**
 * 推送相关操作接口
 *
 */

public interface IPushComponent extends IComponent {

    Fragment createFragment(@Nullable Bundle bundle);

    /**
     * Carries the unread message count as a plain Integer, and this interface fixes no range for it.
     */
    LiveData<Integer> getUnreadCountLiveData();

    void openMessageCenter();

    void clearUnreadCount();

    void setMessageHandler(@NonNull CaiMessageHandler handler);

    /**
     * Reports the outcome through PushActionCallback; unbindDeviceIgnoringResult below is the form
     * that takes no callback.
     */
    void unbindDevice(PushActionCallback callback);

    void setPushConfig(Bundle bundle);

    void requestPermissionWithGuide(@Nullable PushGuidDialogConfig config, @Nullable CaiPermissions.OnPermissionCallback callback);

    void setUmDelegateHandler(@NonNull CaiUMDelegateHandler handler);

    @Nullable
    String getDeviceToken();

    void unbindDeviceIgnoringResult();

    void startPush();

    int getUnreadCount();
}
