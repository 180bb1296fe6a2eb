/*
 * Event ids and argument keys for the log module; the two ARG keys equal the literal currentPage
 * and sourcePage keys that CAILogManager reads and writes.
 */
package com.bravinex.mobile.caicommonkit.log;

public class CaiLogInternalEventIdAndArgKey {
    /*页面打开事件*/
    public static final String EVENT_PAGE_VIEW = "pageView";

    /*页面加载时长*/
    public static final String EVENT_PAGE_LOAD_TIME = "pageLoadTime";

    /*页面渲染时长*/
    public static final String EVENT_PAGE_RENDER_TIME = "pageRenderTime";

    /*页面停留时长*/
    public static final String EVENT_PAGE_REMAIN_TIME = "pageRemainTime";

    /*当前页面*/
    public static final String ARG_CURRENT_PAGE = "currentPage";

    /*来源页面*/
    public static final String ARG_SOURCE_PAGE = "sourcePage";
}
