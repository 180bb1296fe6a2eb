/*
 * Tracks a status, a lock object and a listener list for each channel name, each in its own
 * concurrent map. Listeners are added, removed and called while holding that channel's lock, which
 * getChannelLock creates on first request and then reuses. setChannelStatus stores the status,
 * then calls the channel's listeners and drops any listener that returns true. getChannelStatus
 * falls back to ChannelStatus.aidl for a channel that has never been set.
 */
package com.bravinex.mobile.caicommonkit.core.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.channel.IChannelComponent;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@CaiComponent(priority =1000)
public class ChannelComponentImpl implements IChannelComponent {
    /**
     * 通道状态
     */
    private final Map<String, ChannelStatus> statusByChannel = new ConcurrentHashMap<>();

    /**
     * 各通道独立锁对象
     */
    private final Map<String, Object> lockByChannel = new ConcurrentHashMap<>();

    /**
     * 状态变化监听器
     */
    private final Map<String, Collection<OnStatusChangeListener>> listenersByChannel = new ConcurrentHashMap<>();


    @Override
    public void addStatusListener(@NonNull String channel, @NonNull OnStatusChangeListener listener) {
        // The list is created under the channel lock, so two first registrations on the same
        // channel share one list and neither listener is lost. The ArrayList accepts duplicates,
        // and a listener added twice is called twice.
        synchronized (getChannelLock(channel)) {
            Collection<OnStatusChangeListener> listeners = listenersByChannel.get(channel);
            if (listeners == null) {
                listeners = new ArrayList<>();
                listenersByChannel.put(channel, listeners);
            }
            listeners.add(listener);
        }
    }

    @Override
    public void removeStatusListener(@NonNull String channel, @NonNull OnStatusChangeListener listener) {
        synchronized (getChannelLock(channel)) {
            Collection<OnStatusChangeListener> listeners = listenersByChannel.get(channel);
            // Skips a null or empty list. ArrayList.remove drops only the first matching entry, so
            // a listener added twice needs two calls.
            if (!CaiEmptyUtils.isEmpty(listeners)) {
                listeners.remove(listener);
            }
        }
    }


    @Override
    public void setChannelStatus(@NonNull String channel, @NonNull ChannelStatus status) {
        // The status is stored before the lock is taken, so getChannelStatus already returns the
        // new value while listeners run.
        statusByChannel.put(channel, status);

        // 通知状态变化
        synchronized (getChannelLock(channel)) {
            Collection<OnStatusChangeListener> listeners = listenersByChannel.get(channel);
            if (!CaiEmptyUtils.isEmpty(listeners)) {
                Iterator<OnStatusChangeListener> iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    OnStatusChangeListener listener = iterator.next();
                    // A true result marks the listener as one-shot. It is removed through the
                    // iterator, because removing it from the list during the loop would throw
                    // ConcurrentModificationException.
                    boolean impermanent = listener.onStatusChanged(channel, status);
                    if (impermanent) {
                        iterator.remove();
                    }
                }
            }
        }
    }


    @Override
    public void removeChannel(@NonNull String channel) {
        synchronized (getChannelLock(channel)) {
            // Only the listeners are dropped. The stored status and the lock stay, so
            // getChannelStatus still returns the last status.
            listenersByChannel.remove(channel);
        }
    }

    /**
     * 获取各通道锁
     */
    @Override
    public Object getChannelLock(@NonNull String channel) {
        // Fast path without locking. The second lookup inside synchronized(this) means two threads
        // that both miss on channel "x" still put one lock, and both get that same object.
        Object lock = lockByChannel.get(channel);
        if (lock == null) {
            synchronized (this) {
                lock = lockByChannel.get(channel);
                if (lock == null) {
                    lock = new Object();
                    lockByChannel.put(channel, lock);
                }
            }
        }
        return lock;
    }

    /**
     * 获取指定通道当前状态
     */
    @Override
    @NonNull
    public ChannelStatus getChannelStatus(@NonNull String channel) {
        ChannelStatus status = statusByChannel.get(channel);
        // An unknown or never-set channel reads as aidl, so this never returns null.
        return status != null ? status : ChannelStatus.aidl; // 默认aidl通道
    }

    @Override
    public String name() {
        return "_ChannelComponent";
    }

    /**
     * Does nothing, because all state comes from the field initializers.
     */
    @Override
    public void init(Application app, @NonNull LifecycleHelper helper) {

    }
}
