/*
 * Declares the config endpoints as an annotated interface: each method names its API and says how
 * its parameter is sent, with none for the timestamp, JSON for the keys and an object for the key
 * lists.
 */
package com.bravinex.mobile.caibusiness.config;

import com.bravinex.mobile.caibusiness.config.resp.ConfigResp;
import com.bravinex.mobile.caibusiness.config.resp.TimeTampResp;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

import java.util.List;

@CaiNetApi
public interface CaiConfigApi {
    //拉取时间戳
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.config.timestamp", paramType = CaiNetApiMethod.ParamType.Void)
    TimeTampResp fetchTimestamp();
    //拉取key
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.config.key", paramType = CaiNetApiMethod.ParamType.JSON)
    List<ConfigResp> fetchKeys();
    //拉取pub key
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.config.pubkey", paramType = CaiNetApiMethod.ParamType.Obj)
    List<ConfigResp> fetchPubKeys();

    /**
     * Like fetchPubKeys, it sends its parameter as an object, but it targets the module key API.
     */
    @CaiNetApiMethod(value = "com.bravinex.app.mobileserver.config.module.key", paramType = CaiNetApiMethod.ParamType.Obj)
    List<ConfigResp> fetchModuleKeys();
}
