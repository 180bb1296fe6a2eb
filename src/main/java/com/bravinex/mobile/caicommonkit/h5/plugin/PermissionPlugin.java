/*
 * Requests Android permissions on behalf of H5 pages through XXPermissions. Only the permissionId
 * "Location" is accepted, and it maps to coarse location; an empty id or any other id gets an
 * "h5_1000" error. The reply comes asynchronously from the permission callback, while handleEvent
 * returns true as soon as the request starts.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.mobile.caicommonkit.core.common.PermissionTransActivity;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 权限申请插件,参数{@value permissionIdKey}
 * 支持的权限 {@value locationPermission} 定位，无需后台定位，只获取粗略定位
 */
public class PermissionPlugin extends H5SimplePlugin {
    public static final String applyPermissionAction = "applyPermission";

    private static final String permissionIdKey = "permissionId";
    private static final String locationPermission = "Location";

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action = h5Event.getAction();
        if (!(applyPermissionAction.equals(action))) {
            return false;
        }
        String permissionId = h5Event.getParam().getString(permissionIdKey);
        if (CaiEmptyUtils.isEmpty(permissionId)) {
            H5Result.sendError(h5BridgeContext, "h5_1000", "权限Id不能为空");
            return true;
        }
        if (locationPermission.equals(permissionId)) {
            // The request is tied to the bridge context's activity, which also hosts the settings
            // prompt on denial.
            XXPermissions.with(h5BridgeContext.getActivity())
                    .permission("android.permission.ACCESS_COARSE_LOCATION")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant is routed to onDenied, so H5 gets success only when
                            // every requested permission is granted.
                            if (all) {
                                H5Result.sendSuccess(h5BridgeContext, null);
                            } else {
                                onDenied(null, false);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Every denial sends "h5_1200" and then opens PermissionTransActivity
                            // with a message pointing the user to the settings page. The never
                            // flag is ignored, so the prompt also appears after an ordinary
                            // refusal.
                            H5Result.sendError(h5BridgeContext, "h5_1200", "获取权限失败");
                            PermissionTransActivity.start(h5BridgeContext.getActivity(),
                                    "当前应用缺少定位权限。请点击\"设置\"-打开所需权限。");
                        }
                    });
        } else {
            H5Result.sendError(h5BridgeContext, "h5_1000", "不支持的权限Id");
        }
        return true;
    }


    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(applyPermissionAction);
    }

}
