/*
 * Components register lifecycle observers through this during IComponent.init.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api;

/**
 * description: 生命周期Help
 */
public interface LifecycleHelper {

    void addObserver(LifecycleObserver observer);
}
