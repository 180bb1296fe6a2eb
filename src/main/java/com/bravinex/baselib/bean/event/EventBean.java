/*
 * Payload posted through EventBus. `event` identifies the event, usually one of the
 * `EventConstant` ints. Each constructor fills a different subset of the other fields, and the
 * rest keep their defaults (0, false or null) unless set later.
 */
package com.bravinex.baselib.bean.event;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Describe: EventBus 传输参数
 */
public class EventBean implements Serializable {
    private int event; //Event
    private int num; //用来记忆数量
    private int code;//成功时与失败后的状态码
    private boolean status;//成功与失败的状态
    private String msg; //提示的信息
    private Object obj; //参数对象
    private String imageUrl; //图片的URl
    /**
     * `drawable` and `imageUrl` have no constructor; only their setters fill them.
     */
    private Drawable drawable;
    private int type;
    /**
     * Null unless set through the three-argument location constructor or `setLocation`.
     */
    private int[] location;


    public EventBean(int event) {
        this.event = event;
    }

    public EventBean(int event, int num) {
        this.event = event;
        this.num = num;
    }

    public EventBean(int event, int code, String msg) {
        this.event = event;
        this.code = code;
        this.msg = msg;
    }

    /**
     * For an int argument, overloading picks `(int, int)` over this one. `new EventBean(e, 5)`
     * sets `num`, not `obj`, unless the 5 is boxed explicitly.
     */
    public EventBean(int event, Object obj) {
        this.event = event;
        this.obj = obj;
    }

    public EventBean(int event, int num, boolean status) {
        this.event = event;
        this.num = num;
        this.status = status;
    }

    public EventBean(int event, int[] location, int type) {
        this.event = event;
        // The caller's array is stored as is, so later changes to it show through `getLocation`.
        this.location = location;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int[] getLocation() {
        return location;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    /**
     * `imageUrl`, `drawable`, `type` and `location` are left out of this text.
     */
    @Override
    public String toString() {
        return "EventBean{" +
                "event=" + event +
                ", num=" + num +
                ", code=" + code +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                ", obj=" + obj +
                '}';
    }
}
