/*
 * Keeps app configuration in a shared-preferences store named after the app version name, seeded
 * from the bundled asset "cai_app_config_default.json" and refreshed from the server. The
 * singleton constructor parses the asset into configEntry; initLocalConfig copies its defaults
 * into the store, sets isInitConfig and runs the queued init callbacks. Full fetches wait for the
 * "_net" channel, pick the logged-in or public path, and the logged-in path downloads everything
 * only when the server timestamp differs from the one stored in "cai_config_config". Keyed lookups
 * go through getInstantConfigByKeysReal, which caches server values and can fill absent keys from
 * the store.
 */
package com.bravinex.mobile.caibusiness.config;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bravinex.mobile.caibusiness.config.entry.CaiAppDefaultConfigEntry;
import com.bravinex.mobile.caibusiness.config.req.ConfigKeyReq;
import com.bravinex.mobile.caibusiness.config.resp.ConfigResp;
import com.bravinex.mobile.caibusiness.config.resp.TimeTampResp;
import com.bravinex.mobile.caibusinesskit.api.config.IConfigComponent;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.channel.IChannelComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiCollectionUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiFileUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiResourceUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

class CaiConfigManager {
    /**
     * Set only by the constructor, so it is null until getInstance has run once. Because the name
     * carries the version name, each app version reads and writes its own preferences file.
     */
    private static String CONFIG_CACHE_NAME;

    /**
     * Set by notifyLocalConfigInitFinished and read by ConfigComponentImp to decide whether a full
     * fetch runs now or is queued until the defaults are stored.
     */
    static AtomicBoolean isInitConfig = new AtomicBoolean(false);

    /**
     * Callbacks stay in the list after they run, so each later notifyLocalConfigInitFinished call
     * runs all of them again.
     */
    private static final List<OnLocalConfigInitCallBack> ON_LOCAL_CONFIG_INIT_CALL_BACK_LIST = new ArrayList<>();

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed object.
     */
    private static volatile CaiConfigManager instance = null;
    /**
     * Null when the asset is missing or cannot be parsed; the public-config fetch and
     * initLocalConfig check for that and stop.
     */
    private CaiAppDefaultConfigEntry configEntry;

    private CaiConfigManager() {
        CONFIG_CACHE_NAME = "cai_app_config_default_" + CaiAppUtils.getVersionName();
        readDefaultAppConfig();
    }

    /**
     * Receives the server timestamp, or "" when the request fails.
     */
    private interface OnGetTimeTampCallBack {

        void onTimeTampGot(String timeTamp);

    }


    /**
     * 获取单例
     *
     * @return Instance
     */
    public static CaiConfigManager getInstance() {
        // The first check avoids locking once the instance exists; the second, under the class
        // lock, stops two threads from each building one.
        if (instance == null) {
            synchronized (CaiConfigManager.class) {
                if (instance == null) {
                    instance = new CaiConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 通过指定Key列表获取对应value
     */
    private void getInstantConfigByKeysReal(@NonNull final List<String> keys, final boolean isShouldFillLocal, @Nullable final IConfigComponent.ISingleConfigCallBack singleConfig, @Nullable final IConfigComponent.IMultiConfigCallBack multiConfig) {

        Map<String, Object> req = getRequestKeyMap(keys);
        // 获取配置
        CaiConfigApi$Call.requestKeys(JSON.toJSONString(req), new CaiNetCallback<CaiRespV2.BizData<List<ConfigResp>>>() {
            @Override
            public void onFailure(@NonNull CaiException exception) {
                // With filling on, the caller gets the cached or default values; otherwise it gets
                // an empty map.
                if (isShouldFillLocal) {

                    if (multiConfig != null) {
                        multiConfig.onMultiConfig(getLocalConfigByKeys(keys));

                    }
                } else {
                    if (multiConfig != null) {
                        multiConfig.onMultiConfig(new HashMap<>());
                    }
                }
                // The single-value caller gets "" on failure whether or not filling is on.
                if (singleConfig != null) {
                    singleConfig.onSingleConfig("");
                }

                CaiLog.error("_Config", "getInstantConfigByKeysReal onError", exception.getMessage());

            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<List<ConfigResp>> data) {

                // Server values are written to the store before missing keys are filled below, so
                // values filled from the store are never written back.
                Map<String, String> valueCache = parseConfigResponse(data, keys, isShouldFillLocal);

                // 缓存到本地
                CaiSPUtil.getInstance(CONFIG_CACHE_NAME).putAll(valueCache);

                // The single-value callback gets the value of the first entry in the response, or
                // "" when the response list is empty.
                String configValue = "";
                List<ConfigResp> configTimeTampList = data.getData();

                // 比较首条配置的时间戳和上一次的是否一致
                if (CaiEmptyUtils.isNotEmpty(configTimeTampList)) {
                    ConfigResp bean = configTimeTampList.get(0);
                    configValue = bean.getConfigValue();
                    String timeTamp = bean.getConfigTimestamp();
                    // The first entry's timestamp is compared with the one saved by the last full
                    // fetch. Example: after resetConfigVersion the stored value is "", so any
                    // non-empty timestamp here starts a full fetch with no callback, which saves
                    // that timestamp on success.
                    String lastTimeTamp = CaiSPUtil.getInstance("cai_config_config").getString("check_time_tamp", "");
                    // 不相同 那么要拉取全量
                    if (!lastTimeTamp.equals(timeTamp)) {


                        fetchAllConfigLogin(null, timeTamp);
                    }
                }

                if (isShouldFillLocal) {
                    // 远端缺少的key用本地值补齐

                    Iterator<String> iterator = valueCache.keySet().iterator();
                    // With filling on, parseConfigResponse leaves out keys the server did not
                    // return. Example: keys [a, b, c] and a response holding only a gives list
                    // [a], missing keys [b, c], and those two are read from the store, getting ""
                    // when nothing is cached.
                    List<String> list = new ArrayList<>();
                    while (iterator.hasNext()) {
                        list.add(iterator.next());
                    }
                    if (!list.containsAll(keys)) {
                        List<String> missingKeys = (List<String>) CaiCollectionUtils.subtract(keys, list);
                        valueCache.putAll(getLocalConfigByKeys(missingKeys));
                    }
                }


                if (singleConfig != null) {
                    singleConfig.onSingleConfig(configValue);
                }

                if (multiConfig != null) {
                    multiConfig.onMultiConfig(valueCache);
                }

                CaiLog.debug("_Config", "getInstantConfigByKeysReal remote", JSON.toJSONString(data));
            }
        });
    }

    /**
     * 解析检查响应结果
     */
    @NonNull
    private Map<String, String> parseConfigResponse(@NonNull CaiRespV2.BizData<List<ConfigResp>> data, @Nullable final List<String> keys, final boolean isShouldFillLocal) {
        // With keys: keep only the requested keys, and map the missing ones to "" unless
        // isShouldFillLocal is set (the caller then fills them from the cache). Without keys
        // (full fetch): keep every entry. When isShouldFillLocal is set, null values count as
        // deleted, and they are removed from the cache together with default keys the server no
        // longer returns. Otherwise nulls are stored as they are.
        Map<String, String> valueCache = new HashMap<>();
        if (CaiEmptyUtils.isNotEmpty(keys)) {
            // 过滤掉不想要的key
            List<ConfigResp> configList = data.getData();
            List<String> match = new ArrayList<>();
            if (CaiEmptyUtils.isNotEmpty(configList)) {
                for (ConfigResp configBean : configList) {
                    // When the response repeats a key, the later entry's value wins.
                    if (keys.contains(configBean.getConfigKey())) {
                        valueCache.put(configBean.getConfigKey(), configBean.getConfigValue());
                        match.add(configBean.getConfigKey());
                    }
                }
            }
            // Matched keys are removed from a copy, so the caller's list stays as it is and may be
            // immutable. The copy holds the keys the server did not return; each of them is mapped
            // to "" unless the caller fills them from the cache.
            List<String> remains = new ArrayList<>(keys);
            remains.removeAll(match);
            for (String remain : remains) {
                // 值为空字符串
                if (!isShouldFillLocal) valueCache.put(remain, "");
            }
        } else {
            List<ConfigResp> configList = data.getData();
            ArrayList<String> localKeys = new ArrayList<>();
            ArrayList<String> onlineKeys = new ArrayList<>();
            ArrayList<String> deleteKeys = new ArrayList<>();

            // 本地默认配置的key
            if (CaiEmptyUtils.isNotEmpty(configEntry)) {
                // The default keys are the candidates for deletion: any the server no longer
                // returns are removed from the store below.
                localKeys.addAll(CaiCollectionUtils.asList(configEntry.getDefaultLocalConfigMap().keySet().toArray(new String[0])));
            }

            if (CaiEmptyUtils.isNotEmpty(configList)) {
                for (ConfigResp bean : configList) {
                    onlineKeys.add(bean.getConfigKey());

                    // With filling on, a null value marks the key as deleted: it is kept out of
                    // the returned map and removed from the store below.
                    if (bean.getConfigValue() == null && isShouldFillLocal) {
                        deleteKeys.add(bean.getConfigKey());
                    } else {
                        valueCache.put(bean.getConfigKey(), bean.getConfigValue());
                    }

                }
            }
            // Example: defaults {a, b} and a response a=1, c=null with filling on give onlineKeys
            // [a, c] and deleteKeys [c]; localKeys drops a and becomes [b], then [b, c], and both
            // are removed from the store while the returned map holds only a.
            localKeys.removeAll(onlineKeys);
            localKeys.addAll(deleteKeys);

            // 需要删掉的缓存
            if (isShouldFillLocal) {
                for (String key : localKeys) {
                    CaiSPUtil.getInstance(CONFIG_CACHE_NAME).remove(key);
                }
            }

        }


        return valueCache;
    }

    /**
     * 统一公共条件预检
     */
    private boolean checkNotMainProcess(@Nullable IConfigComponent.IAllConfig allConfig, @Nullable final IConfigComponent.IMultiConfigCallBack multiConfig, @Nullable final IConfigComponent.ISingleConfigCallBack singleConfig) {
        // 查看是否是主进程
        if (CaiAppUtils.isCurrentAppProcessRunning()) return false;

        CaiLog.debug("_Config", "preCheck 非主进程调用");

        if (allConfig != null) {
            allConfig.onResult(false);
        }

        if (multiConfig != null) {
            multiConfig.onMultiConfig(new HashMap<>());
        }
        if (singleConfig != null) {
            singleConfig.onSingleConfig("");
        }
        return true;
    }

    // -----------工具方法区------------

    @NonNull
    private Map<String, Object> getRequestKeyMap(List<String> keys) {
        // Builds {"configKeyMap": [{moduleName "default", key: keys}]}, one entry holding the
        // whole key list.
        List<ConfigKeyReq> configKeyReq = new ArrayList<>();
        ConfigKeyReq bean = new ConfigKeyReq();
        bean.setModuleName("default");
        bean.setKey(keys);
        configKeyReq.add(bean);
        Map<String, Object> req = new HashMap<>();
        req.put("configKeyMap", configKeyReq);
        return req;
    }

    /**
     * 通过登录态判断获取全量
     */
    private void fetchAllConfigByLoginState(@Nullable IConfigComponent.IAllConfig allConfig) {
        // When no component is registered under "_Login", nothing is fetched and allConfig is
        // never called.
        ILoginComponent loginComponent = (ILoginComponent) Cai.getComponentByName("_Login");
        if (loginComponent != null) {
            fetchAllConfigByLoginFlag(loginComponent.isLogin(), allConfig);

        }else {
            CaiLog.error("_Config", "没有集成ILoginComponent组件，需业务方自行判断登录态来获取配置,如果已手动调用 可忽略");
        }
    }

    /**
     * 获取登录态的全量配置
     */
    private void fetchAllConfigLogin(@Nullable final IConfigComponent.IAllConfig allConfig, final String timeTamp) {
        // Requests every key of module "default".
        Map<String, Object> req = new HashMap<>();
        req.put("module", "default");
        CaiConfigApi$Call.requestModuleKeys(req, new CaiNetCallback<CaiRespV2.BizData<List<ConfigResp>>>() {
            @Override
            public void onFailure(@NonNull CaiException exception) {
                if (allConfig != null) {
                    allConfig.onResult(false);
                }
                CaiLog.error("_Config", "getAllConfigLogin onError", exception.getMessage());

            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<List<ConfigResp>> data) {
                // The callback reports success before the response is parsed and stored, so code
                // that reads the store inside onResult may still see the old values.
                if (allConfig != null) {
                    allConfig.onResult(true);
                }

                // No key filter and filling on: every returned entry is kept, null values and
                // default keys the server no longer returns are removed from the store.
                Map<String, String> valueCache = parseConfigResponse(data, null, true);

                CaiLog.debug("_Config", "getAllConfigLogin", JSON.toJSONString(valueCache));

                CaiSPUtil.getInstance(CONFIG_CACHE_NAME).putAll(valueCache);
                // 缓存时间戳
                CaiSPUtil.getInstance("cai_config_config").putString("check_time_tamp", timeTamp);


            }
        });
    }

    /**
     * 获取最新的时间戳
     */
    private void fetchConfigTimeTamp(OnGetTimeTampCallBack callBack) {
        // A failed request hands "" to the callback. If the stored timestamp is also "" (after
        // resetConfigVersion), the two match and fetchAllConfigLoggedIn reports success without
        // downloading.
        CaiConfigApi$Call.requestTimestamp(new CaiNetCallback<CaiRespV2.BizData<TimeTampResp>>() {
            @Override
            public void onFailure(@NonNull CaiException exception) {

                CaiLog.error("_Config", "getConfigTimeTamp onError", exception.getMessage());
                callBack.onTimeTampGot("");
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<TimeTampResp> data) {
                CaiLog.debug("_Config", "getConfigTimeTamp onResponse", JSON.toJSONString(data));

                // The response body is used without a null check.
                callBack.onTimeTampGot(data.getData().getAppTimestamp());


            }
        });
    }

    // -----------工具方法区------------


    // =============方法区==========

    /**
     * 通过指定key获取值
     */
    @NonNull
    public String getLocalConfig(String key) {
        // Reads only the store, with no network call; a key never stored gives "".
        return CaiSPUtil.getInstance(CONFIG_CACHE_NAME).getString(key, "");

    }

    /**
     * 获取本地指定keys的配置值
     */
    @NonNull
    public Map<String, String> getLocalConfigByKeys(@NonNull List<String> keys) {
        // Every requested key appears in the result, with "" for keys not in the store; duplicate
        // keys collapse into one entry.
        Map<String, String> config = new HashMap<>();
        for (String key : keys) {
            String value = CaiSPUtil.getInstance(CONFIG_CACHE_NAME).getString(key, "");

            config.put(key, value);
        }
        CaiLog.debug("_Config", "getLocalConfigByKeys", JSON.toJSONString(config));
        return config;
    }

    /**
     * 获取全量配置
     */
    public void fetchAllConfigWhenNetReady(@Nullable IConfigComponent.IAllConfig allConfig) {
        // The "_net" channel status decides whether to fetch now or register a listener; the
        // component is used without a null check.
        IChannelComponent channelComponent = Cai.getComponentByClass(IChannelComponent.class);


        IChannelComponent.ChannelStatus netStatus = channelComponent.getChannelStatus("_net");
        if (netStatus == IChannelComponent.ChannelStatus.success) {
            fetchAllConfigByLoginState(allConfig);
        } else {
            // 等网络回调成功再做 确保网络成功再拉取全量
            channelComponent.addStatusListener("_net", new IChannelComponent.OnStatusChangeListener() {
                @Override
                public boolean onStatusChanged(String channelName, IChannelComponent.ChannelStatus status) {
                    // The listener starts the fetch only on the success status and returns true
                    // only then; any other status returns false and starts nothing.
                    if (status == IChannelComponent.ChannelStatus.success) {
                        fetchAllConfigByLoginState(allConfig);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 获取全量配置
     */
    public void fetchAllConfigByLoginFlag(boolean isLogin, @Nullable IConfigComponent.IAllConfig allConfig) {
        // getInstance() returns this same singleton, so these calls act on this object.
        if (isLogin) {
            getInstance().fetchAllConfigLoggedIn(allConfig);
        } else {
            getInstance().fetchAllConfigUnLogin(allConfig);
        }
    }

    /**
     * 获取登录态的配置
     */
    public void fetchAllConfigLoggedIn(@Nullable final IConfigComponent.IAllConfig allConfig) {

        // The timestamp request comes first so that an unchanged server configuration is not
        // downloaded again.
        if (checkNotMainProcess(allConfig, null, null)) return;

        // 每次都去拉取最新的时间戳，看和本地的时间戳是否一致，不一致则说明有变更，需要重新拉取

        fetchConfigTimeTamp(new OnGetTimeTampCallBack() {
            @Override
            public void onTimeTampGot(String timeTamp) {
                String lastTimeTamp = CaiSPUtil.getInstance("cai_config_config").getString("check_time_tamp", "");
                // 相同说明没有变更，不再拉取
                if (lastTimeTamp.equals(timeTamp)) {
                    if (allConfig != null) {
                        allConfig.onResult(true);
                    }
                } else {
                    fetchAllConfigLogin(allConfig, timeTamp);
                }
            }
        });

    }

    /**
     * 获取未登录态的配置
     */
    public void fetchAllConfigUnLogin(@Nullable final IConfigComponent.IAllConfig allConfig) {

        if (checkNotMainProcess(allConfig, null, null)) return;

        // The public fetch can only ask for the appStartKeys listed in the default asset; without
        // them the method returns and allConfig is never called.
        if (configEntry == null || CaiEmptyUtils.isEmpty(configEntry.getAppStartKeys())) {
            CaiLog.error("_Config", "cai_app_config_default.json 数据解析失败 请检查配置是否正确");
            CaiLog.error("_Config", "拉取无登录态的配置失败");
            return;
        }

        // The key map is passed as is here, whereas getInstantConfigByKeysReal sends it as a JSON
        // string.
        Map<String, Object> req = getRequestKeyMap(configEntry.getAppStartKeys());
        // 获取配置
        CaiConfigApi$Call.requestPubKeys(req, new CaiNetCallback<CaiRespV2.BizData<List<ConfigResp>>>() {
            @Override
            public void onFailure(@NonNull CaiException exception) {
                if (allConfig != null) {
                    allConfig.onResult(false);
                }
                CaiLog.error("_Config", "getAllConfigUnLogin onError", exception.getMessage());
                CaiLog.error("_Config", "拉取无登录态的配置失败");

            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<List<ConfigResp>> data) {
                if (allConfig != null) {
                    allConfig.onResult(true);
                }

                // Parsed without the key filter and with filling off: every returned entry is
                // stored, null values included, and nothing is removed from the store.
                Map<String, String> valueCache = parseConfigResponse(data, null, false);

                CaiLog.debug("_Config", "getAllConfigUnLogin", JSON.toJSONString(valueCache));
                CaiSPUtil.getInstance(CONFIG_CACHE_NAME).putAll(valueCache);


            }
        });
    }

    /**
     * 通过指定Key列表获取对应value
     */
    public void getConfigsByKeys(@NonNull final List<String> keys, @Nullable final IConfigComponent.IMultiConfigCallBack multiConfig) {

        if (checkNotMainProcess(null, multiConfig, null)) return;

        // Filling on: keys the server does not return come back with their cached or default
        // values instead of "".
        boolean isShouldFillLocal = true;

        getInstantConfigByKeysReal(keys, isShouldFillLocal, null, multiConfig);
    }


    /**
     * 获取指定key的值
     */
    public void getConfigByKey(@NonNull String key, @NonNull IConfigComponent.ISingleConfigCallBack callBack) {
        if (checkNotMainProcess(null, null, callBack)) return;

        List<String> ones = new ArrayList<>();
        ones.add(key);
        // Filling off, so a missing key maps to "" in the multi-value map; the single callback
        // gets the first returned entry's value.
        getInstantConfigByKeysReal(ones, false, callBack, null);
    }

    /**
     * 通过指定Key列表，拉取远端配置！！！
     */
    public void getConfigsByKeysRemote(@NonNull final List<String> keys, @Nullable final IConfigComponent.IMultiConfigCallBack multiConfig) {

        if (checkNotMainProcess(null, multiConfig, null)) return;

        // Filling off: keys the server does not return come back as "" and failures give an empty
        // map, so callers see only what the server sent.
        getInstantConfigByKeysReal(keys, false, null, multiConfig);
    }


    /**
     * 初始化本地配置
     */
    public void initLocalConfig() {
        try {
            // When there are no defaults, notifyLocalConfigInitFinished is not called, so
            // isInitConfig stays false and callbacks queued by ConfigComponentImp do not run.
            if (configEntry == null || CaiEmptyUtils.isEmpty(configEntry.getDefaultLocalConfigMap())) {
                CaiLog.error("_Config", "initLocalConfig is failed!");
                CaiLog.error("_Config", "cai_app_config_default.json is empty");
                return;
            }
            // Every default is written over whatever the store holds for that key, including
            // values cached from the server.
            CaiSPUtil.getInstance(CONFIG_CACHE_NAME).putAllCommit(configEntry.getDefaultLocalConfigMap());

            notifyLocalConfigInitFinished();
            CaiLog.debug("_Config", "initLocalConfig is success!");
        } catch (Exception e) {
            CaiLog.error("_Config", "initLocalConfig is failed!", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 读取默认配置文件
     */
    private void readDefaultAppConfig() {

        // Parsing still runs when the asset is empty; any exception is only logged, so configEntry
        // can stay null.
        String json = CaiResourceUtils.readAsset("cai_app_config_default.json");
        if (TextUtils.isEmpty(json)) {
            CaiLog.error("_Config", "initLocalConfig is failed!", "cai_app_config_default.json not exit!");

        }

        try {
            configEntry = JSON.parseObject(json, CaiAppDefaultConfigEntry.class);
        } catch (Exception e) {
            e.getStackTrace();
            CaiLog.error("_Config", "readDefaultAppConfig is failed!", e.getMessage());
        }
    }


    /**
     * 重置版本号并清空时间戳
     */
    protected void resetConfigVersion() {
        // Clearing the timestamp makes the next logged-in fetch download everything, as long as
        // the timestamp request succeeds.
        CaiSPUtil.getInstance("cai_config_config").putInt("version_code", CaiAppUtils.getVersionCode());
        CaiSPUtil.getInstance("cai_config_config").putString("version_name", CaiAppUtils.getVersionName());
        CaiSPUtil.getInstance("cai_config_config").putString("check_time_tamp", "");
    }


    /**
     * 本地配置初始化回调
     */
    protected void addLocalConfigInitCallBack(@NonNull CaiConfigManager.OnLocalConfigInitCallBack callBack) {
        ON_LOCAL_CONFIG_INIT_CALL_BACK_LIST.add(callBack);

    }

    /**
     * 删除老配置文件
     */
    protected void deleteOldConfigFile() {
        // The file name comes from the stored version name, so this must run before
        // resetConfigVersion overwrites it; afterwards it would target the current version's
        // store. An empty stored name gives "cai_app_config_default_.xml".
        String version = CaiSPUtil.getInstance("cai_config_config").getString("version_name", "");
        String fileName = "cai_app_config_default_" + version;
        File oldFile;
        // From API level N the data directory comes from getDataDir(); older levels build the path
        // from the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            oldFile = new File(CaiApp.getInstance().getDataDir().getAbsolutePath() + File.separator + "shared_prefs", fileName + ".xml");
        } else {
            oldFile = new File("/data/data/" + CaiApp.getInstance().getPackageName() + "/shared_prefs", fileName + ".xml");
        }
        if (CaiFileUtils.isFileExists(oldFile)) {
            boolean deleted = CaiFileUtils.deleteFile(oldFile);
            CaiLog.debug("_Config", fileName, " config delete is" + (deleted ? "success" : "failed"));
        } else {
            CaiLog.debug("_Config", fileName, "not exit!");
        }
    }


    /**
     * 标记本地配置已初始化并通知所有回调
     */
    protected void notifyLocalConfigInitFinished() {
        // The flag is set before the callbacks run, so a getAllConfig call made from inside a
        // callback runs at once instead of being queued.
        isInitConfig.set(true);

        for (CaiConfigManager.OnLocalConfigInitCallBack callBack : ON_LOCAL_CONFIG_INIT_CALL_BACK_LIST) {
            callBack.onInit();
        }
    }

    public interface OnLocalConfigInitCallBack {

        void onInit();
    }
}
