package com.bravinex.mobile.caicommonkit.core.arm;

/**
 * {@link CaiArmInjector}的实现class需要实现该接口
 */
public interface IInjector {
    /**
     * 对target进行注入
     * @param target 注入目标
     */
    void inject(Object target);
}
