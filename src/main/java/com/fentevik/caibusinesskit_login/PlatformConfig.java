/*
 * Static registry holding one Platform object per login type, created in the static initializer.
 * The setters write tokens into those shared objects, and getPlatform hands the same objects out.
 */
package com.fentevik.caibusinesskit_login;

import java.util.HashMap;
import java.util.Map;

/**
 * 平台配置信息
 */
public class PlatformConfig {
    /**
     * This map is public and mutable. getPlatform returns null for a type with no entry.
     */
    public static Map<PlatformType, Platform> platforms = new HashMap<>();

    static {
        platforms.put(PlatformType.WEIXIN, new Weixin(PlatformType.WEIXIN));
        platforms.put(PlatformType.DINGDING, new Dingding(PlatformType.DINGDING));
    }

    public static Platform getPlatform(PlatformType name) {
        return platforms.get(name);
    }

    public static void setDingdingToken(String token) {
        // The cast relies on the DINGDING entry holding a Dingding, as the static block sets it.
        // The token is stored on that single shared object.
        Dingding dingding = (Dingding) platforms.get(PlatformType.DINGDING);
        dingding.token = token;
    }
    public static void setWeixinToken(String token) {
        // The cast relies on the WEIXIN entry holding a Weixin, as the static block sets it.
        Weixin weixin = (Weixin) platforms.get(PlatformType.WEIXIN);
        weixin.token = token;
    }

    /**
     * Each implementation returns the type it was constructed with.
     */
    public interface Platform {
        PlatformType getName();
    }

    public static class Dingding implements Platform {
        private final PlatformType name;
        public String token= null;

        public Dingding(PlatformType name) {
            this.name = name;
        }

        @Override
        public PlatformType getName() {
            return name;
        }
    }

    public static class Weixin implements Platform {
        private final PlatformType name;
        public String token = null;

        public Weixin(PlatformType name) {
            this.name = name;
        }

        @Override
        public PlatformType getName() {
            return name;
        }


    }
}
