/*
 * Declares a logging component. Callers set a page name, sign a user in (optionally with a
 * provider) or off, supply fixed params through ICaiLogFixedParam, switch logging and console
 * output, and then record events. Each event method takes a non-null log key and an EActionType
 * int; four of them also take a params map, and one does not. The four page lifecycle methods are
 * deprecated.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface ILogComponent extends IComponent {

    /* 操作类型定义 */
    @Retention(RetentionPolicy.SOURCE)
    @interface EActionType {
        /**
         * The annotation is SOURCE-retained, so it only guides lint; any int, not only 0 to 4,
         * still compiles when passed as an action type.
         */
        int ACTION_NONE = 0;
        int ACTION_CLICK = 1;
        int ACTION_EXPOSURE = 2;
        int ACTION_PAGE_VIEW = 3;
        int ACTION_CUSTOM = 4;
    }


    void setPageName(String pageName);

    // 登录成功设置用户标识
    void profileSignIn(String userId);

    // 设置固定参数
    void setFixedParam(ICaiLogFixedParam fixedParam);

    // 设置开关状态
    void setLogEnabled(boolean enabled);

    // 注销用户标识
    void profileSignOff();

    // 添加控制台输出开关
    void setConsoleOutput(boolean enabled);

    /*
    =======================================================================
    业务埋点接口
    =======================================================================
    */
    void logFlutterEvent(@NonNull String logKey, @EActionType int actionType, Map<String, Object> params);

    void logAndroidEvent(@NonNull String logKey, @EActionType int actionType, Map<String, Object> params);

    void logMinaEvent(@NonNull String logKey,@EActionType int actionType,Map<String,Object> param);

    void logH5Event(@NonNull String logKey,@EActionType int actionType,Map<String,Object> param);

    /**
     * logAndroidEventWithoutParams takes no params map, unlike the other event methods.
     */
    void logAndroidEventWithoutParams(@NonNull String logKey, @EActionType int actionType);

    /*
    =======================================================================
    用户标识接口
    =======================================================================
    */
    void profileSignInWithProvider(String provider, String userId);

    // 固定参数接口
    interface ICaiLogFixedParam {
        /**
         * When there are no fixed params, an empty map still meets the non-null contract.
         */
        @NonNull
        Map<String,Object> getFixedParams();
    }

    @Deprecated
    void pageEnd(String pageName);

    @Deprecated
    void pause(Context context);

    @Deprecated
    void resume(Context context);
    @Deprecated
    void pageStart(String pageName);
}
