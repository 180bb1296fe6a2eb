/*
 * Decides whether a route needs rewriting before navigation and, when it does, builds a Postcard
 * from the rewritten path. Each build method returns null when its input already has a usable path
 * and group, which tells the caller to go on as normal. Otherwise it asks the optional
 * PathReplaceService registered with ARouter to rewrite the Uri or string, then takes the group
 * from the rewritten path with extractDefaultGroup. A null or empty input gives a Postcard with
 * empty path and group instead of throwing.
 */
package com.bravinex.mobile.caicommonkit.core.asm;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

public class ARouterUtils {
    private static final String LOG_TAG = "ARouterUtils";

    /**
     * 从 Uri 构建 Postcard，path 合法时返回 null
     */
    public static Postcard buildPostcardFromUri(Uri uri) {
        if (null == uri) {
            CaiLog.error(LOG_TAG, "ARouter uri error");
            return new Postcard("", "");
        }
        String path = uri.getPath();
        // A path is rejected when it is empty, does not start with "/", or has no first segment to
        // use as a group; e.g. "/home" fails because it has no second slash, while "/home/main"
        // passes with group "home".
        if (CaiEmptyUtils.isEmpty(path) || !path.startsWith("/") || CaiEmptyUtils.isEmpty(extractDefaultGroup(path))) {
            CaiLog.debug(LOG_TAG, "ARouter path error " + path);
            PathReplaceService pathReplaceService = ARouter.getInstance().navigation(PathReplaceService.class);
            if (null != pathReplaceService) {
                uri = pathReplaceService.forUri(uri);
            }
            // The path is read again because the service may return a different Uri; without a
            // service the original path is reused, and a null group falls back to "".
            path = uri.getPath();
            String group = extractDefaultGroup(path);
            return new Postcard(path, group == null ? "" : group, uri, null);
        }
        return null;
    }

    /**
     * 从 path(无group) 构建 Postcard，能提取出 group 时返回 null
     */
    public static Postcard buildPostcardFromPath(String path) {
        if (CaiEmptyUtils.isEmpty(path)) {
            CaiLog.error(LOG_TAG, "ARouter path error " + path);
            return new Postcard("", "");
        }
        if (CaiEmptyUtils.isEmpty(extractDefaultGroup(path))) {
            // Uri transform
            Uri uri = Uri.parse(path);
            PathReplaceService pathReplaceService = ARouter.getInstance().navigation(PathReplaceService.class);
            if (null != pathReplaceService) {
                uri = pathReplaceService.forUri(uri);
            }
            path = uri.getPath();
            String group = extractDefaultGroup(path);
            return new Postcard(path, group == null ? "" : group, uri, null);
        }
        return null;
    }

    /**
     * 从 path 和 group 构建 Postcard，两者都不为空时返回 null
     */
    public static Postcard buildPostcardFromGroup(String path, String group, Boolean passThroughGroup) {
        // When both values are present there is nothing to repair, so null tells the caller to use
        // them as given.
        if (!CaiEmptyUtils.isEmpty(path) && !CaiEmptyUtils.isEmpty(group)) {
            return null;
        }
        CaiLog.debug(LOG_TAG, "ARouter path error " + path + " group " + group);
        // passThroughGroup is unboxed here, so it must not be null. When it is true, the path and
        // group are kept and only nulls become ""; otherwise the path is rewritten and the passed
        // group is replaced by one taken from the new path.
        if (!passThroughGroup) {
            PathReplaceService pathReplaceService = ARouter.getInstance().navigation(PathReplaceService.class);
            if (null != pathReplaceService) {
                path = pathReplaceService.forString(path);
            }
            group = extractDefaultGroup(path);
        }
        return new Postcard(path == null ? "" : path, group == null ? "" : group);
    }

    /**
     * 提取 group
     */
    public static String extractDefaultGroup(String path) {
        if (CaiEmptyUtils.isEmpty(path) || !path.startsWith("/")) {
            return null;
        }

        try {
            // Takes the text between the leading "/" and the next "/", e.g. "/app/detail" gives
            // "app". With no second slash, indexOf returns -1 and substring throws, which the
            // catch turns into null; "//x" gives an empty group, also null.
            String defaultGroup = path.substring(1, path.indexOf("/", 1));
            if (CaiEmptyUtils.isEmpty(defaultGroup)) {
                return null;
            } else {
                return defaultGroup;
            }
        } catch (Exception e) {
            CaiLog.debug(LOG_TAG, "Failed to extract default group! " + e.getMessage());
            return null;
        }
    }
}
