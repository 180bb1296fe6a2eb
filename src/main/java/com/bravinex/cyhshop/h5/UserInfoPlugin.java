/*
 * Answers the getUserInfoData bridge action with the selected store's info plus the user id,
 * nested under a userInfo key. When no user is logged in, it sends h5_1400 instead. onPrepare
 * registers the action so the container delivers it here.
 */
package com.bravinex.cyhshop.h5;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.ui.user.bean.StoreInfoBean;
import com.bravinex.mobile.caicommonkit.h5.plugin.H5Result;

/**
 * 用于获取用户信息
 */
public class UserInfoPlugin extends H5SimplePlugin {

    public static final String ACTION_GET_USER_INFO = "getUserInfoData";
    public static final String PARAM_BY_NETWORK     = "byNetwork";

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        if (ACTION_GET_USER_INFO.equals(event.getAction())) {
            if (!UserManager.isLoggedIn()) {
                H5Result.sendError(context, "h5_1400", "用户未登录");
                return false;
            }
            try {
                event.getParam().getInteger(PARAM_BY_NETWORK).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            StoreInfoBean storeInfo = StoreManager.getInstance().getStoreInfo();
            // The store bean is converted to a JSONObject by serializing it and parsing the text
            // back. When there is no store info, the object starts empty and ends up holding only
            // uid.
            JSONObject json = storeInfo != null ? JSON.parseObject(JSON.toJSON(storeInfo).toString()) : new JSONObject();
            // uid is put last, so it replaces any uid key that came from the store bean.
            json.put("uid", UserManager.getInstance().getUserId());
            JSONObject jsonResData = new JSONObject();
            // The reply shape is {"userInfo": {...store fields, uid}}.
            jsonResData.put("userInfo", json);
            H5Result.sendSuccess(context, jsonResData);
            return true;
        }
        return false;
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(ACTION_GET_USER_INFO);
    }
}
