/*
 * Fluent wrapper around XXPermissions. An instance is built with from, fromFragment or
 * fromSupportFragment, set up with permissions, group and the enable flags, and then request is
 * called. Two global handlers, set through static setters, act only for instances that enabled
 * them. When pre-check is enabled, a handler is set and not every permission is granted yet,
 * request hands off to the pre-check handler, which either calls proceed to run the real request
 * or onResult to finish without it. In every other case the request runs directly. Results reach
 * the caller's OnPermissionCallback and, if enabled, the post-process handler.
 */
package com.bravinex.mobile.caicommonkit.core.compat;

import android.app.Fragment;
import android.content.Context;

import com.bravinex.mobile.caicommonkit.core.util.CaiArrayUtils;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 封装权限申请（包装 XXPermissions）
 * 支持：
 * 1、权限预检（前置拦截）：通过 setPreCheckHandler 注册全局唯一 handler，
 *    调用链中调 enablePreCheck() 生效，handler 调 callback.proceed() 继续请求
 * 2、权限后置处理：通过 setPostProcessHandler 注册全局唯一 handler，
 *    调用链中调 enablePostProcess() 生效
 */
public final class CaiPermissions {

    /** 后置权限结果处理接口 */
    public interface IPostProcessHandler {
        void onPostProcess(Context context, String group,
                           List<String> permissions, List<String> result,
                           boolean all, boolean isFromPreCheck);
    }

    /** 预检处理回调 */
    public interface Callback {
        void proceed();
        void onResult(boolean granted);
    }

    /** 预检接口 */
    public interface IPreCheckHandler {
        void onPreCheck(Context context, String group,
                        List<String> permissions, Callback callback);
    }

    /**
     * Static, so one handler is shared by every instance and the last setPreCheckHandler call
     * wins.
     */
    private static IPreCheckHandler preCheckHandler;

    private static IPostProcessHandler postProcessHandler;

    /** 权限结果回调 */
    public interface OnPermissionCallback {
        void onSuccess();
        default void onResult(List<String> permissions, List<String> result, boolean all, boolean isFromPreCheck) {
        }
    }

    private final Context context;
    private List<String> permissions;          // 请求的权限列表
    private boolean preCheckEnabled = false;   // 是否启用预检
    private String group = null;               // 权限分组
    private boolean postProcessEnabled = false;

    private CaiPermissions(Context context) {
        this.context = context;
    }

    public static void setPostProcessHandler(IPostProcessHandler handler) {
        postProcessHandler = handler;
    }

    public static void setPreCheckHandler(IPreCheckHandler handler) {
        preCheckHandler = handler;
    }

    /**
     * Uses the fragment's host activity as context; a fragment not attached to an activity gives a
     * null context.
     */
    public static CaiPermissions fromFragment(Fragment fragment) {
        return CaiPermissions.from(fragment.getActivity());
    }

    /**
     * 从 Context 中获取
     */
    public static CaiPermissions from(Context context) {
        return new CaiPermissions(context);
    }

    /**
     * 从 SupportFragment 中获取
     */
    public static CaiPermissions fromSupportFragment(androidx.fragment.app.Fragment fragment) {
        return CaiPermissions.from(fragment.getActivity());
    }

    /**
     * Adapts the caller's callback to XXPermissions. A denial goes to the post-process handler,
     * when enabled, and to onResult with all false. A grant calls onSuccess only when every
     * permission was granted; a partial onGranted call does nothing here.
     */
    private com.hjq.permissions.OnPermissionCallback wrapCallback(OnPermissionCallback inner) {
        return new com.hjq.permissions.OnPermissionCallback() {
            @Override
            public void onDenied(List<String> deniedList, boolean never) {
                if (postProcessEnabled && postProcessHandler != null) {
                    // Gets the full requested list as permissions and the denied list as result.
                    postProcessHandler.onPostProcess(context, group, permissions, deniedList, false, false);
                }
                if (inner != null) {
                    inner.onResult(permissions, deniedList, false, false);
                }
            }

            @Override
            public void onGranted(List<String> grantedList, boolean all) {
                if (all) {
                    if (inner != null) {
                        inner.onSuccess();
                    }
                }
            }
        };
    }

    public CaiPermissions group(String group) {
        this.group = group;
        return this;
    }

    /**
     * 添加权限
     */
    public CaiPermissions permissions(List<String> permissions) {
        // The first list is stored as given rather than copied, so a later call adds into the
        // caller's list; that list must be mutable if permissions is called more than once.
        List<String> current = this.permissions;
        if (null == current) {
            this.permissions = permissions;
        } else {
            current.addAll(permissions);
        }
        return this;
    }

    /**
     * 添加权限
     */
    public CaiPermissions permissions(String... permissions) {
        return permissions(CaiArrayUtils.asList(permissions));
    }

    /**
     * 启用后置权限结果处理
     */
    public CaiPermissions enablePostProcess() {
        this.postProcessEnabled = true;
        return this;
    }

    /**
     * 启用权限预检（前置拦截）
     *
     * @return 当前实例
     */
    public CaiPermissions enablePreCheck() {
        this.preCheckEnabled = true;
        return this;
    }

    /**
     * 发起权限请求（支持异步预检）
     *
     * @param callback 权限结果回调
     */
    public void request(OnPermissionCallback callback) {
        // Pre-check is skipped when every requested permission is already granted, so the handler
        // only sees requests that would prompt the user.
        if (preCheckEnabled && preCheckHandler != null
                && !XXPermissions.isGranted(context, permissions)) {
            preCheckHandler.onPreCheck(context, group, permissions, new Callback() {
                @Override
                public void proceed() {
                    // proceed runs the same request as the direct branch, so the caller's callback
                    // sees the same events either way.
                    XXPermissions.with(context)
                            .permission(permissions)
                            .request(wrapCallback(callback));
                }

                @Override
                public void onResult(boolean granted) {
                    // The handler decided without asking the system, so the full requested list is
                    // passed as both permissions and result, with isFromPreCheck true and all set
                    // to the handler's decision.
                    if (postProcessEnabled && postProcessHandler != null) {
                        postProcessHandler.onPostProcess(context, group, permissions, permissions, granted, true);
                    }
                    if (callback != null) {
                        callback.onResult(permissions, permissions, granted, true);
                    }
                }
            });
        } else {
            XXPermissions.with(context)
                    .permission(permissions)
                    .request(wrapCallback(callback));
        }
    }
}
