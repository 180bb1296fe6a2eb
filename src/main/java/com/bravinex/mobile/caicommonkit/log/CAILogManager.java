/*
 * Lazily created singleton that sends analytics events from four sources (H5, Android, Flutter and
 * mini program) to Umeng's MobclickAgent. Each log method first updates page tracking. It then
 * merges fixed params, library version, action type and page names into the event map, tags the
 * platform, and hands the map to sendEvent, which strips empty keys and null values before
 * sending. Page, resume, pause and profile calls go straight to MobclickAgent. The context used
 * for events is the application context stored by preInitUmeng or initUmeng.
 */
package com.bravinex.mobile.caicommonkit.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log.ILogComponent;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

class CAILogManager implements ICaiLog {
    private static final String KEY_LOG_VERSION = "caiLogVersion";
    private static final String KEY_ACTION_TYPE = "caiActionType";
    private static final String KEY_PLATFORM = "caiPlatform";
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile CAILogManager instance;
    private Context context;
    /**
     * Supplies params merged into every event; null means none.
     */
    private ILogComponent.ICaiLogFixedParam fixedParam;
    private String sourcePage;
    /**
     * currentPage is the page of the latest page event (actionType 0), and sourcePage is the one
     * before it; both start null.
     */
    private String currentPage;

    /**
     * Static, yet set through setLogEnabled on the instance; when true, each event's map is
     * printed before filtering.
     */
    public static boolean enabled = false;

    /**
     * Source-only annotation used as a holder for the platform values written under caiPlatform.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ESignType {
        String SIGN_TYPE_ANDROID = "android";
        String SIGN_TYPE_H5 = "h5";
        String SIGN_TYPE_MINA = "mina";//小程序
        String SIGN_TYPE_FLUTTER = "flutter";
    }

    private CAILogManager() {
    }

    public static CAILogManager getInstance() {
        if (instance == null) {
            synchronized (CAILogManager.class) {
                if (instance == null) {
                    instance = new CAILogManager();
                }
            }
        }
        return instance;
    }

    /**
     * 填充公用参数
     */
    @NonNull
    private Map<String, Object> fillParams(int actionType, Map<String, Object> datas) {
        if (datas == null) {
            datas = new HashMap<>();
        }
        // Writes into the caller's map in place. Fixed params overwrite caller keys of the same
        // name, and the version, action type and page keys written next overwrite both.
        if (fixedParam != null && fixedParam.getFixedParams() != null) {
            datas.putAll(fixedParam.getFixedParams());
        }

        datas.put(KEY_LOG_VERSION, BuildConfig.VERSION_NAME);
        datas.put(KEY_ACTION_TYPE, actionType);
        // Page events get no currentPage from here; any currentPage they carry comes from the
        // caller's map.
        if (actionType != 0) {//actionType=0，默认为页面事件，不需要增加currentPage参数
            datas.put("currentPage", currentPage);
        }
        datas.put("sourcePage", sourcePage);

        return datas;
    }

    private boolean initContext(Context context) {
        if (context == null) {
            CaiLog.info("_LogComponent", "initContext context==null");
            // Returning true tells the caller to stop, because the context was null.
            return true;
        }
        // Keeping the application context rather than the given one avoids holding on to an
        // Activity.
        this.context = context.getApplicationContext();
        return false;
    }

    private void updatePages(int actionType, @Nullable Map<String, Object> params) {
        //当actionType == 0的时候，记录sourcePage，并从参数中取currentPage
        if (actionType == 0) {
            // Example: with currentPage A, a page event whose params hold currentPage B leaves
            // sourcePage A and currentPage B. A page event with empty params sets sourcePage to A
            // and keeps currentPage A.
            sourcePage = currentPage;
            if (CaiEmptyUtils.isNotEmpty(params)) {
                currentPage = CaiStringUtils.valueOf(params.get("currentPage"));
            }
        }
    }

    private void sendEvent(Context context, @NonNull String eventId, @Nullable Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }

        if (enabled) {
            CaiLog.debug("_LogComponent", "eventId: " + eventId + " maps: " + JSON.toJSONString(params));
        }

        //移除非法参数
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            // Drops entries with an empty key or a null value, such as a sourcePage that is still
            // null on the first page event. Removing through the iterator avoids a
            // ConcurrentModificationException.
            if (TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
                CaiLog.debug("_LogComponent", "remove entry " + entry.toString());
                iterator.remove();
            }
        }
        if (params.isEmpty()) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEventObject(context, eventId, params);
        }
    }

    @Override
    public void setFixedParam(ILogComponent.ICaiLogFixedParam fixedParam) {
        this.fixedParam = fixedParam;
    }

    /**
     * 页面打开
     *
     * @param pageName 页面名
     */
    @Override
    public void pageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * 页面关闭
     *
     * @param pageName 页面名
     */
    @Override
    public void pageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void resume(Context context) {
        MobclickAgent.onResume(context);
    }

    @Override
    public void pause(Context context) {
        MobclickAgent.onPause(context);
    }

    @Override
    public void profileSignIn(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    @Override
    public void profileSignInWithProvider(String provider, String userId) {
        MobclickAgent.onProfileSignIn(provider, userId);
    }

    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }


    @Override
    public void setLogEnabled(boolean enabled) {
        // Assigns the static flag shared by all callers and also switches Umeng's own log output.
        this.enabled = enabled;
        UMConfigure.setLogEnabled(enabled);
    }

    /**
     * 初始化友盟
     *
     * @param context   app context
     * @param appKey    友盟appkey
     * @param channel   渠道名
     * @param appSecret app密钥
     */
    public void initUmeng(Context context, String appKey, String channel, String appSecret) {
        if (initContext(context)) return;
        // Skips when Umeng is already initialized, so a second call only logs an error.
        if (UMConfigure.isInit) {
            CaiLog.error("_LogComponent", "UMConfigure is init");
            return;
        }
        UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, appSecret);
    }

    /**
     * 预初始化友盟
     *
     * @param context   app context
     * @param appKey    友盟appkey
     * @param channel   渠道名
     * @param appSecret app密钥
     */
    public void preInitUmeng(Context context, String appKey, String channel, String appSecret) {
        if (initContext(context)) return;
        if (UMConfigure.isInit) {
            CaiLog.info("_LogComponent", "UMConfigure is init");
            return;
        }
        // Pre-initialization takes no app secret; only the full init receives it.
        UMConfigure.preInit(context, appKey, channel);
    }

    /**
     * 上报自定义事件
     *
     * @param eventId    事件id
     * @param actionType 事件类型
     * @param params     附加参数
     */
    @Override
    public void logEvent(@NonNull String eventId, int actionType, Map<String, Object> params) {
        // Page tracking must update before fillParams, so that the event carries the new source
        // page.
        updatePages(actionType, params);

        Map<String, Object> datas = fillParams(actionType, params);
        // The platform tag is put after fillParams, so it overrides any caiPlatform key from the
        // caller or the fixed params.
        datas.put(KEY_PLATFORM, ESignType.SIGN_TYPE_H5);
        sendEvent(context, eventId, datas);
    }

    /**
     * 安卓上报log
     */
    @Override
    public void logAndroidEvent(@NonNull String eventId, int actionType, @Nullable Map<String, Object> params) {
        updatePages(actionType, params);

        Map<String, Object> datas = fillParams(actionType, params);
        datas.put(KEY_PLATFORM, ESignType.SIGN_TYPE_ANDROID);
        sendEvent(context, eventId, datas);
    }


    @Override
    public void logFlutterEvent(@NonNull String eventId, int actionType, Map<String, Object> params) {
        updatePages(actionType, params);

        Map<String, Object> datas = fillParams(actionType, params);
        datas.put(KEY_PLATFORM, ESignType.SIGN_TYPE_FLUTTER);
        sendEvent(context, eventId, datas);
    }

    @Override
    public void logMinaEvent(@NonNull String eventId, int actionType, Map<String, Object> params) {
        updatePages(actionType, params);

        Map<String, Object> datas = fillParams(actionType, params);
        datas.put(KEY_PLATFORM, ESignType.SIGN_TYPE_MINA);
        sendEvent(context, eventId, datas);
    }

}
