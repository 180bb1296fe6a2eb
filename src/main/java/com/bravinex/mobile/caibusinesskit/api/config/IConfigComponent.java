package com.bravinex.mobile.caibusinesskit.api.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

import java.util.List;
import java.util.Map;

/**
 * Description: 业务层配置服务接口定义
 */
public interface IConfigComponent extends IComponent {
    /**
     * 单个key值获取配置
     *
     * @param key
     * @param callBack
     */
    void getSingleConfig(@NonNull String key, @NonNull ISingleConfigCallBack callBack);

    /**
     * 获取一批配置信息，以key，value形式返回给调用方
     *
     * @param configKey
     * @param callBack
     */
    void getMultiConfig(@NonNull List<String> configKey, @Nullable IMultiConfigCallBack callBack);

    /**
     * 刷新多个配置并回调
     *
     * @param configKey
     * @param callBack
     */
    void refreshMultiConfig(@NonNull List<String> configKey, @Nullable IMultiConfigCallBack callBack);

    /**
     * 获取所有配置项
     *
     * @param callBack
     */
    void getAllConfig(@Nullable IAllConfig callBack);

    /**
     * 刷新所有配置项
     *
     * @param callBack
     */
    void refreshAllConfig(boolean isLogin, @Nullable IAllConfig callBack);


    /**
     * 同步获取配置中的某个值
     *
     * @param configKey
     * @return
     */
    @NonNull
    String getConfig(@NonNull String configKey);

    /**
     * 获取一组key对应的配置信息
     *
     * @param configKey
     * @return
     */
    @NonNull
    Map<String, String> getConfigMap(@NonNull List<String> configKey);

    //方法返回值
    interface ISingleConfigCallBack {
        //单个配置项回调信息
        void onSingleConfig(@NonNull String config);
    }

    //方法返回值
    interface IMultiConfigCallBack {
        //多个配置项回调
        void onMultiConfig(@NonNull Map<String, String> config);
    }

    //方法返回值 , 是否刷新成功
    interface IAllConfig {
        void onResult(boolean result);
    }
}
