/*
 * Immutable id and data pair that is posted on the default EventBus. Instances come only from ofId
 * or of. When debug mode is on, post and postSticky first look up the calling stack frame.
 */
package com.bravinex.cyhshop;

import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 通过 {@link EventBus} 发送的事件信使，分为 id 和 data。
 */
public class Event<T> {
    private static final String TAG = "Event";

    public final String id;
    public final T data;

    private Event(String id, T data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Index 0 of the trace is this method and index 1 is post or postSticky, so index 2 is the
     * code that posted the event.
     */
    private void logCaller() {
        Locale locale = Locale.getDefault();
        String message = String.format(locale, "| id = %s, data = %s", id, data);
        Throwable throwable = new Exception();
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        int count = stackTraceElements.length;
        if (count > 2) {
            StackTraceElement caller = stackTraceElements[2];
            message = String.format(locale, "| %s", caller.toString());
        }
    }

    /**
     * 用字符串常量作为角色
     *
     * @param id id
     * @return 事件
     */
    public static Event<Object> ofId(String id) {
        // The type is fixed to Object because there is no payload.
        return new Event<>(id, null);
    }

    /**
     * 通知符
     *
     * @param id   id
     * @param data data
     * @return 事件
     */
    public static <T> Event<T> of(String id, T data) {
        return new Event<>(id, data);
    }

    /**
     * 发送消息
     */
    public void post() {
        if (CaiGlobalConfig.debugEnabled) {
            logCaller();
        }
        EventBus.getDefault().post(this);
    }

    /**
     * 发送粘性消息
     * {@link EventBus#postSticky(Object)}
     */
    public void postSticky() {
        if (CaiGlobalConfig.debugEnabled) {
            logCaller();
        }
        // EventBus keeps one sticky event per event class. Because every instance is an Event, a
        // new sticky post replaces the previous one whatever its id.
        EventBus.getDefault().postSticky(this);
    }
}
