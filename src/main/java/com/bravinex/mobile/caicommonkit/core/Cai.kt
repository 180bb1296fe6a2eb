/*
 * Keeps a process-wide registry of components keyed by name, with an index from each component's
 * own interfaces to that name. It mounts a component by calling init with the application and one
 * shared lifecycle helper. Components must be registered before they are mounted or looked up.
 * Non-lazy ones are mounted in priority order by mountAppCreateComponents, and lazy ones on
 * demand, either in a background coroutine or on the caller's thread. It also loads encrypted
 * build and config info from assets once, remembering success or failure, and hands out a
 * persisted device id only after privacy consent.
 */
package com.bravinex.mobile.caicommonkit.core

import com.alibaba.fastjson.JSON
import com.fentevik.caibusinesskit_login.LoginComponentImpl
import com.bravinex.caicommonkit_um_apm.UMApmComponentImpl
import com.bravinex.mobile.caibusiness.config.ConfigComponentImp
import com.bravinex.mobile.caibusinesskit.plugin.PluginComponentImp
import com.bravinex.mobile.caibusinesskit.push.PushComponentImpl
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.MountedNode
import com.bravinex.mobile.caicommonkit.core.common.BuildInfo
import com.bravinex.mobile.caicommonkit.core.common.ConfigInfo
import com.bravinex.mobile.caicommonkit.core.component.ChannelComponentImpl
import com.bravinex.mobile.caicommonkit.core.component.ComponentInfo
import com.bravinex.mobile.caicommonkit.core.encryp.CaiEncryptHelper
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiDeviceUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiIOUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils
import com.bravinex.mobile.caicommonkit.h5.CaiH5ComponentImpl
import com.bravinex.mobile.caicommonkit.log.LogComponentImpl
import com.bravinex.mobile.caicommonkit.net.NetComponentImpl
import com.bravinex.mobile.flutter_container.BridgeComponentImpl
import com.bravinex.mobile.runtimelib.NImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Never instantiated; all state and entry points live in the companion object.
 */
class Cai private constructor() {

    companion object {
        private const val TAG = "Cai"
        private const val BUILD_INFO_FILE = "cai_build_info"
        private const val CONFIG_INFO_FILE = "cai_config_info"
        private const val DEVICE_ID_KEY = "_cai_device_id_v3"
        @JvmStatic
        val version: String
        /**
         * Stays null or empty until deviceId is read after privacy consent, then holds the stored
         * or newly created id for the rest of the process.
         */
        private var cachedDeviceId: String? = null
        private var buildInfo: BuildInfo? = null
        private var configInfo: ConfigInfo? = null
        /**
         * Once set, loadBuildInfo returns null without retrying for the life of the process;
         * configInfoLoadFailed does the same for loadConfigInfo.
         */
        private var buildInfoLoadFailed = false
        private var configInfoLoadFailed = false
        @JvmStatic
        val lifecycleHelper = CaiComponentLifecycleHelper()
        /**
         * Lets type-based lookups reach a component by mapping an interface it directly implements
         * to its registered name.
         */
        val interfaceNames: MutableMap<Class<*>, String> = hashMapOf()
        /**
         * Keyed by name(); registering a second component under an existing name replaces the
         * first entry, and writes take no lock.
         */
        val components: MutableMap<String, ComponentInfo> = HashMap(16)

        init {
            version = "1.6.22"
        }

        /**
         * Throws if the name is unregistered or its node is not lazy, and only logs if it is
         * already attached. Otherwise it launches init on GlobalScope and returns at once, so
         * attached turns true only later. Locking the ComponentInfo and re-checking attached keeps
         * concurrent mounts from running init twice.
         */
        fun mountLazyComponent(componentName: String?) {
            val componentInfo = components[componentName]
                ?: throw NullPointerException("CaiComponent $componentName is not register !")
            if (componentInfo.node != MountedNode.lazy) {
                throw IllegalStateException("CaiComponent $componentName is not lazy Component !")
            } else {
                if (componentInfo.attached) {
                    CaiLog.error(
                        TAG,
                        "CaiComponent ${componentName} has mounted !"
                    )
                } else {
                    GlobalScope.launch {
                        synchronized(componentInfo) {
                            if (!componentInfo.attached) {
                                componentInfo.component.init(CaiApp.instance, lifecycleHelper)
                                componentInfo.attached = true
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun <T : IComponent> registerComponent(component: T) {
            // Logged before the annotation is read, so it appears even when registration then
            // fails.
            CaiLog.info(TAG, "register success ! [${component.name()}]")
            // The implementation class must carry @CaiComponent; otherwise annotation is null and
            // reading priority throws before anything is registered.
            val annotation = component::class.java.getAnnotation(CaiComponent::class.java)
            val componentName = component.name()
            components[componentName] = ComponentInfo(annotation.priority, annotation.node, component)
            // Only interfaces whose first super-interface is IComponent are indexed. For class X :
            // IFoo with IFoo : IComponent, IFoo maps to X's name. IComponent implemented directly
            // has no super-interfaces and is skipped.
            for (componentInterface in component::class.java.interfaces) {
                if (componentInterface.interfaces.getOrNull(0) == IComponent::class.java) {
                    interfaceNames[componentInterface] = componentName
                }
            }
        }

        @JvmStatic
        fun registerBuiltinComponents() {
            // Order here only decides which entry wins on a duplicate name; mount order comes from
            // priority in getSortedComponents.
            registerComponent(CaiH5ComponentImpl())
            registerComponent(LoginComponentImpl())
            registerComponent(NImpl())
            registerComponent(UMApmComponentImpl())
            registerComponent(NetComponentImpl())
            registerComponent(PushComponentImpl())
            registerComponent(ChannelComponentImpl())
            registerComponent(PluginComponentImp())
            registerComponent(BridgeComponentImpl())
            registerComponent(ConfigComponentImp())
            registerComponent(LogComponentImpl())
        }

        /**
         * 获取app版本
         */
        @JvmStatic
        fun getAppVersion(): String {
            // Uses buildCode when present. Otherwise it composes the value from version name,
            // short commit and build time, e.g. "2.3.0", "a1b2c3d" and "1200" give
            // "2.3.0-a1b2c3d-1200". It falls back to the bare version name when build info cannot
            // be loaded.
            return loadBuildInfo()?.let {
                when {
                    it.buildCode.isNullOrEmpty() -> "${CaiAppUtils.getVersionName()}-${it.gitCommitIdShort}-${it.buildTime}"
                    else -> it.buildCode!!
                }
            } ?: CaiAppUtils.getVersionName()
        }

        /**
         * 获取app渠道
         */
        @JvmStatic
        fun getChannel(): String {
            return getChannelOrDefault(CaiGlobalConfig.DEFAULT_FLAVOR)
        }

        private fun getChannelOrDefault(defValue: String): String {
            // A null or empty meta-data value falls through to defValue.
            CaiAppUtils.getAppMetaData(CaiGlobalConfig.CHANNEL_KEY)?.let {
                if (it.isNotEmpty()) {
                    return it
                }
            }
            return defValue
        }

        @JvmStatic
        fun loadConfigInfo(): ConfigInfo? {
            if (configInfo != null) {
                return configInfo
            } else if (configInfoLoadFailed) {
                return null
            } else {
                synchronized(Cai::class.java) {
                    if (null != configInfo) {
                        return configInfo
                    }
                    if (configInfoLoadFailed) {
                        return null
                    }
                    val metaFileName: String? = CaiAppUtils.getAppMetaData(CONFIG_INFO_FILE)
                    try {
                        val encryptContent =
                            CaiIOUtils.readStreamString(CaiApp.instance.assets.open("$metaFileName.dat"))
                        configInfo = JSON.parseObject(
                            CaiEncryptHelper.aesDecrypt(
                                encryptContent!!,
                                CaiStringUtils.toKey(metaFileName)
                            ), ConfigInfo::class.java
                        )
                    } catch (e: Exception) {
                        configInfoLoadFailed = true
                    }
                }
            }
            return configInfo
        }

        @JvmStatic
        val deviceId: String?
            get() {
                // Before consent it returns an empty string and neither reads nor creates the
                // stored id.
                if (!CaiPrivacyHelper.isPrivacyAgreed()) {
                    return ""
                } else if (CaiEmptyUtils.isNotEmpty(
                        cachedDeviceId
                    )
                ) {
                    return cachedDeviceId
                } else {
                    synchronized(Cai::class.java) {
                        if (CaiEmptyUtils.isNotEmpty(cachedDeviceId)) {
                            return cachedDeviceId
                        } else {
                            // The id saved in preferences is preferred, so it stays the same
                            // across launches; a new one is generated and saved only when none is
                            // stored.
                            cachedDeviceId = CaiSPUtil.getDefault().getString(DEVICE_ID_KEY, null)
                            if (CaiEmptyUtils.isNotEmpty(cachedDeviceId)) {
                                return cachedDeviceId
                            } else {
                                cachedDeviceId = CaiDeviceUtils.createDeviceId()
                                CaiSPUtil.getDefault().putString(DEVICE_ID_KEY, cachedDeviceId)
                            }
                        }
                    }
                }
                return cachedDeviceId
            }

        // non-lazy components, highest priority first, ties ordered by name
        private fun getSortedComponents(): List<ComponentInfo> {
            val nonLazyComponents = LinkedHashMap<String, ComponentInfo>()
            for ((key, value) in components) {
                if (value.node != MountedNode.lazy) {
                    nonLazyComponents[key] = value
                }
            }
            // Priorities 10 and 5 put the 10 first; equal priorities fall back to ascending name
            // order.
            return nonLazyComponents.toList().map { it.second }.sortedWith(Comparator<ComponentInfo> { o1, o2 ->
                return@Comparator if (o1.priority == o2.priority) o1.component.name().compareTo(o2.component.name()) else o2.priority - o1.priority
            })
        }

        /**
         * mount app create components
         */
        @JvmStatic
        fun mountAppCreateComponents() {
            // Only appCreate and appCreateThread nodes are mounted here; any other non-lazy node
            // is left unmounted by this method.
            val components = getSortedComponents()
            for (componentInfo in components) {
                // appCreate runs init synchronously on the caller's thread in priority order.
                // appCreateThread launches on GlobalScope, so priority orders only the launches,
                // not their completion.
                if (componentInfo.node == MountedNode.appCreate) {
                    componentInfo.component.init(CaiApp.instance, lifecycleHelper)
                    componentInfo.attached = true
                } else if (componentInfo.node == MountedNode.appCreateThread) {
                    GlobalScope.launch {
                        componentInfo.component.init(CaiApp.instance, lifecycleHelper)
                        componentInfo.attached = true
                    }
                }
            }
        }

        @JvmStatic
        inline fun <reified T : IComponent> isComponentMounted(): Boolean {
            // An unindexed type gives a null name and a null lookup, hence false.
            val componentByClass: ComponentInfo? = components[interfaceNames[T::class.java]]
            return componentByClass?.attached ?: false
        }

        @JvmStatic
        inline fun <reified T : IComponent> getComponentWithMount(): T {
            return (getMountedComponentByName<T>(
                interfaceNames[T::class.java]
            ))
        }

        @JvmStatic
        fun <T : IComponent> getMountedComponentByName(componentName: String?): T {
            val componentInfo = components[componentName]
                ?: throw NullPointerException("CaiComponent $componentName is not register !")
            if (componentInfo.node != MountedNode.lazy) {
                throw IllegalStateException("CaiComponent $componentName is not lazy Component !")
            } else {
                if (componentInfo.attached) {
                    CaiLog.error(
                        TAG,
                        "CaiComponent ${componentName} has mounted !"
                    )
                } else {
                    synchronized(componentInfo) {
                        if (!componentInfo.attached) {
                            componentInfo.component.init(CaiApp.instance, lifecycleHelper)
                            componentInfo.attached = true
                        }
                    }
                }
                return componentInfo.component as T
            }
        }

        inline fun <reified T : IComponent> mountComponentOfType() {
            mountLazyComponent(interfaceNames[T::class.java])
        }

        /**
         * Returns the registered component whether or not it is mounted, or null if the type is
         * not indexed.
         */
        inline fun <reified T : IComponent> getComponentOfType(): T? {
            return getComponentByName(interfaceNames[T::class.java])
        }

        @JvmStatic
         fun <T : IComponent> getComponentByClass(cls: Class<T>): T? {
            return getComponentByName(interfaceNames[cls])
        }

        @JvmStatic
         fun <T : IComponent> getComponentByName(componentName: String?): T? {
            // Unchecked cast as well; an unknown or null name yields null.
            return components[componentName]?.component as T?
        }

        @JvmStatic
        fun loadBuildInfo(): BuildInfo? {
            if (buildInfo != null) {
                return buildInfo
            } else if (buildInfoLoadFailed) {
                return null
            } else {
                synchronized(Cai::class.java) {
                    if (null != buildInfo) {
                        return buildInfo
                    }
                    if (buildInfoLoadFailed) {
                        return null
                    }
                    val metaFileName: String? = CaiAppUtils.getAppMetaData(BUILD_INFO_FILE)
                    try {
                        val encryptContent =
                            CaiIOUtils.readStreamString(CaiApp.instance.assets.open("$metaFileName.dat"))
                        buildInfo = JSON.parseObject(
                            CaiEncryptHelper.aesDecrypt(
                                encryptContent!!,
                                CaiStringUtils.toKey(metaFileName)
                            ), BuildInfo::class.java
                        )
                    } catch (e: Exception) {
                        buildInfoLoadFailed = true
                    }
                }
            }
            return buildInfo
        }
    }
}
