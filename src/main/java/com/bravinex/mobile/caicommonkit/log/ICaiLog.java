package com.bravinex.mobile.caicommonkit.log;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log.ILogComponent;

import java.util.Map;

public interface ICaiLog {

    /**
     * 页面打开
     *
     * @param pageName 打开的页面名称
     */
    void pageStart(String pageName);

    /**
     * 页面关闭
     *
     * @param pageName 页面名称
     */
    void pageEnd(String pageName);

    /**
     * 恢复页面
     */
    void resume(Context context);

    /**
     * 页面暂停
     */
    void pause(Context context);

    /**
     * 登录成功设置用户标识
     *
     * @param userId 用户id
     */
    void profileSignIn(String userId);

    /**
     * 登录成功（业务类型）设置用户标识
     *
     * @param provider 业务类型
     * @param userId   用户id
     */
    void profileSignInWithProvider(String provider, String userId);

    /**
     * 注销
     */
    void profileSignOff();

    /**
     * 日志记录
     *
     * @param eventId    统一约定埋点字段
     * @param actionType 0：页面事件
     * @param maps       记录的信息 非必传
     */
    void logEvent(@NonNull String eventId, int actionType, Map<String, Object> maps);

    /**
     * 安卓上报
     *
     * @param eventId    统一约定埋点字段
     * @param actionType 0：页面事件
     * @param maps       记录的信息 非必传
     */
    void logAndroidEvent(@NonNull String eventId, int actionType, @Nullable Map<String, Object> maps);


    /**
     * 日志记录
     */
    void logFlutterEvent(@NonNull String eventId, int actionType, Map<String, Object> maps);

    /**
     * 小程序上报数据到友盟
     */
    void logMinaEvent(@NonNull String eventId, int actionType, Map<String, Object> maps);

    /**
     * 设置日志开关
     *
     * @param enabled enabled
     */
    void setLogEnabled(boolean enabled);

    /**
     * 设置组件固定参数
     */
    void setFixedParam(ILogComponent.ICaiLogFixedParam param);
}
