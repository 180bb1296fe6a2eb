/*
 * Singleton entry point for third-party authorization. authorize looks up a handler for the
 * platform type, configures it with the matching PlatformConfig entry and starts authorization
 * with the caller's listener. Handlers are created by reflection from a class name on first use
 * and are cached per type.
 */
package com.fentevik.caibusinesskit_login;

import com.fentevik.caibusinesskit_login.api.IAuthListener;

import java.util.HashMap;
import java.util.Map;

public class SocialApi {
    /**
     * Declared volatile for the double-checked locking in getInstance, so a thread that sees a
     * non-null instance sees it fully constructed.
     */
    private static volatile SocialApi instance;
    /**
     * This is a plain HashMap with no synchronization around it.
     */
    private final Map<PlatformType, CaiSSOHandler> handlers = new HashMap<>();

    private SocialApi() {
    }

    public static SocialApi getInstance() {
        if (instance == null) {
            synchronized (SocialApi.class) {
                if (instance == null) {
                    instance = new SocialApi();
                }
            }
        }
        return instance;
    }

    /**
     * Any failure is printed and yields null, including a missing class, a class without an
     * accessible no-arg constructor, or a class that is not a CaiSSOHandler.
     */
    private CaiSSOHandler createHandler(String className) {
        CaiSSOHandler handler = null;
        try {
            Class<?> handlerClass = Class.forName(className);
            handler = (CaiSSOHandler) handlerClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return handler;
    }

    public void authorize(PlatformType platformType, IAuthListener authListener) {
        CaiSSOHandler handler = getHandler(platformType);
        // When there is no handler, the call returns silently and the listener is never called.
        if (handler == null) {
            return;
        }

        handler.configure(PlatformConfig.getPlatform(platformType));
        handler.authorize(authListener);
    }

    public CaiSSOHandler getHandler(PlatformType platformType) {
        // If creation failed, null is stored, and the next call retries because get returns null
        // again.
        if (handlers.get(platformType) == null) {
            switch (platformType) {
                case WEIXIN:
                    handlers.put(platformType, createHandler("com.bravinex.mobile.caibusinesskit.login.wechat.WXHandler"));
                    break;
                case DINGDING:
                    handlers.put(platformType, createHandler("com.bravinex.mobile.caibusinesskit.login.dingding.DDHandler"));
                    break;
            }
        }
        return handlers.get(platformType);
    }



}
