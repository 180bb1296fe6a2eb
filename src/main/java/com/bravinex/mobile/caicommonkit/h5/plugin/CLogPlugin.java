/*
 * Forwards custom H5 events to the registered ILogComponent. handleEvent reads eventId, the param
 * JSON text and actionType from the call, checks eventId before it looks up the log component,
 * then logs either a parsed map or null and replies success. An empty eventId gets an error reply
 * instead.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log.ILogComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.Map;

/**
 * 自定义事件上报
 */
public class CLogPlugin extends H5SimplePlugin {
    public static final String putEventAction = "putEvent";


    public static final String eventIdKey = "eventId";
    public static final String actionTypeKey = "actionType";
    public static final String paramKey = "param";

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action = h5Event.getAction();
        if (!(putEventAction.equals(action))) {
            return false;
        }
        String eventId = h5Event.getParam().getString(eventIdKey);
        String paramStr = h5Event.getParam().getString(paramKey);
        //行为类型，默认4
        int actionType = h5Event.getParam().getInteger(actionTypeKey) == null ? ILogComponent.EActionType.ACTION_CUSTOM : h5Event.getParam().getInteger(actionTypeKey);
        // The eventId check runs before the component lookup, so a missing id is reported to H5
        // even when no log component is registered.
        if (CaiEmptyUtils.isEmpty(eventId)) {
            H5Result.sendError(h5BridgeContext, "h5_1000", "eventId不能为空");
            return true;
        }
        ILogComponent logComponent = Cai.getComponentByClass(ILogComponent.class);
        if (logComponent == null) {
            // No reply is sent on this path; returning false leaves the call unhandled by this
            // plugin.
            return false;
        }
        if (CaiEmptyUtils.isEmpty(paramStr)) {
            logComponent.logH5Event(eventId, actionType, null);
            H5Result.sendSuccess(h5BridgeContext, null);
            return true;
        }
        // The param text is parsed as a JSON object into a map. If parsing throws, for example on
        // "abc", the event is still logged with null params and H5 still gets success.
        try {
            Map<String, Object> paramMap = JSON.parseObject(paramStr, new TypeReference<Map<String, Object>>() {
            }.getType());
            logComponent.logH5Event(eventId, actionType, paramMap);
        } catch (Exception e) {
            e.printStackTrace();
            logComponent.logH5Event(eventId, actionType, null);
        }
        H5Result.sendSuccess(h5BridgeContext, null);
        return true;
    }


    @Override
    public void onInitialize(H5CoreNode h5CoreNode) {
        super.onInitialize(h5CoreNode);
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(putEventAction);
    }

}
