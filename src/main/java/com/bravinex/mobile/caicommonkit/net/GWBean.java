/*
 * Plain holder for the gateway configuration response, written through its setters and read
 * through its getters. The nested classes mirror the JSON nesting data.gw.url and data.cipher with
 * cipher, version and validTime. @Keep on each class stops shrinking from renaming or removing
 * these members, so a mapping by member name still matches them.
 */
package com.bravinex.mobile.caicommonkit.net;

import androidx.annotation.Keep;

/**
 * 网关配置响应(/gw/global/getConfig)：data.gw.url为业务网关地址，data.cipher为签名密钥信息
 */
@Keep
public class GWBean {
    /**
     * success, code and msg form the response envelope; data stays null until set, so callers
     * check it before reading gw or cipher.
     */
    private boolean success;
    private String code;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response; gw and cipher are each null until set.
     */
    @Keep
    public static class DataBean {
        private GwDataBean gw;
        private CipherBean cipher;

        public GwDataBean getGw() {
            return gw;
        }

        public void setGw(GwDataBean gw) {
            this.gw = gw;
        }

        public CipherBean getCipher() {
            return cipher;
        }

        public void setCipher(CipherBean cipher) {
            this.cipher = cipher;
        }

        @Keep
        public static class GwDataBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Signing key material: the key text, its version and how long it stays valid.
         */
        @Keep
        public static class CipherBean {
            private String cipher;
            private String version;
            /**
             * 有效期(毫秒)，负数表示未给出
             */
            private int validTime = -1;

            public String getCipher() {
                return cipher;
            }

            public void setCipher(String cipher) {
                this.cipher = cipher;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            /**
             * Returns -1 when no value was ever set, because the field starts at -1; a mapper that
             * skips absent keys leaves that default in place.
             */
            public int getValidTime() {
                return validTime;
            }

            public void setValidTime(int validTime) {
                this.validTime = validTime;
            }
        }
    }
}
