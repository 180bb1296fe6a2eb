package com.bravinex.mobile.caibusinesskit.plugin;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caibusinesskit.api.plugin.IGetPluginCallback;
import com.bravinex.mobile.caibusinesskit.api.plugin.IPluginClient;
import com.bravinex.mobile.caibusinesskit.api.plugin.IPluginComponent;
import com.bravinex.mobile.caibusinesskit.api.plugin.bean.CaiPluginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plugin component registered as "_Plugin". A plugin is a server-configured group of entries (for
 * example the "mineTools" grid); loadPlugin fetches it and reports it through the callback.
 */
@CaiComponent
public class PluginComponentImp implements IPluginComponent {

    private final List<IPluginClient> clients = new CopyOnWriteArrayList<>();

    @Override
    public void init(Application app, @NonNull LifecycleHelper lifecycleHelper) {
    }

    @Override
    public String name() {
        return "_Plugin";
    }

    @Override
    public void registerPlugin(IPluginClient client) {
        if (client != null && !clients.contains(client)) {
            clients.add(client);
        }
    }

    /**
     * Only forgets the client. A load already running still reports to its callback.
     */
    @Override
    public void unregisterPlugin(IPluginClient client) {
        clients.remove(client);
    }

    /**
     * Starts fetching the plugin at once and returns its client, registered with this component.
     * syncTime is the time of the caller's last sync, 0 for a full fetch.
     */
    @Override
    public IPluginClient loadPlugin(String id, long syncTime, IGetPluginCallback callback) {
        PluginClient client = new PluginClient(id, syncTime, callback);
        registerPlugin(client);
        client.start();
        return client;
    }

    @Override
    public void stopPlugin(IPluginClient client) {
        if (client != null) {
            client.stop();
        }
    }

    /**
     * One fetch of one plugin. After stop or release its result is dropped.
     */
    private final class PluginClient implements IPluginClient {
        private final String id;
        private final long syncTime;
        private volatile IGetPluginCallback callback;
        private volatile boolean stopped;

        PluginClient(String id, long syncTime, IGetPluginCallback callback) {
            this.id = id;
            this.syncTime = syncTime;
            this.callback = callback;
        }

        @Override
        public void start() {
            stopped = false;
            Map<String, Object> params = new HashMap<>();
            params.put("pluginId", id);
            params.put("syncTime", syncTime);
            PluginApi$Call.fetchPlugins(params, new CaiNetCallback<CaiRespV2.BizData<CaiPluginBean>>() {
                @Override
                public void onFailure(@NonNull CaiException e) {
                    IGetPluginCallback cb = callback;
                    if (!stopped && cb != null) {
                        cb.onFailure(e);
                    }
                }

                @Override
                public void onSuccess(@NonNull CaiRespV2.BizData<CaiPluginBean> bizData) {
                    IGetPluginCallback cb = callback;
                    if (stopped || cb == null) {
                        return;
                    }
                    CaiPluginBean bean = bizData.getData();
                    cb.onSuccess(bean == null ? new CaiPluginBean() : bean);
                }
            });
        }

        @Override
        public void stop() {
            stopped = true;
        }

        @Override
        public void release() {
            stop();
            callback = null;
            unregisterPlugin(this);
        }
    }
}
