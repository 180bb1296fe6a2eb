/*
 * Tracks channels by string ID. Each channel has a ChannelStatus, its own status-change listeners
 * and a lock object, all set and read through this component, and removeChannel drops the channel.
 * getChannelStatus is declared non-null, so an implementation must return a status even for an ID
 * whose status was never set.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.channel;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

public interface IChannelComponent extends IComponent {

    String netChannelKey = "_net";
    String channelPrefix = "_mPaaS";

    enum ChannelStatus {
        aidl,
        pending,
        success,
        failure
    }

    interface OnStatusChangeListener {
        boolean onStatusChanged(String channelID, ChannelStatus status);
    }


    /** 设置通道状态 */
    void setChannelStatus(@NonNull String channelID, @NonNull ChannelStatus status);

    /** 添加通道状态变化监听 */
    void addStatusListener(@NonNull String channelID, @NonNull OnStatusChangeListener listener);

    /** 移除通道状态变化监听 */
    void removeStatusListener(@NonNull String channelID, @NonNull OnStatusChangeListener listener);

    /** 移除通道 */
    void removeChannel(@NonNull String channelID);

    /** 获取通道锁 */
    Object getChannelLock(@NonNull String channelID);

    /** 获取通道状态 */
    @NonNull
    ChannelStatus getChannelStatus(@NonNull String channelID);
}
