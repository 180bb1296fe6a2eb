/*
 * A mutable response envelope holding an api name, a version string v, a ret list of strings and a
 * nested BizData. BizData carries a success flag, code, msg and a typed payload. equals, hashCode
 * and toString cover every field, and the envelope's versions delegate to BizData's for its data
 * field. @Keep stops code shrinkers from removing or renaming these classes and their members.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

@Keep
public class CaiRespV2<T> {
    private String api;
    private BizData<T> data;
    private String v;
    private List<String>ret;

    @Keep
    public static class BizData<T> {
        private boolean success;
        private String code;
        private String msg;
        private T data;
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The check uses getClass() rather than instanceof, so a subclass instance never
            // equals a BizData. Objects.equals treats two null fields as equal.
            if (o == null || getClass() != o.getClass()) return false;
            BizData<?> bizData = (BizData<?>) o;
            return success == bizData.success && Objects.equals(code, bizData.code) && Objects.equals(msg, bizData.msg) && Objects.equals(data, bizData.data);
        }

        public String getCode() {
            return code;
        }

        public T getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes success and accepts nulls, so hashCode stays consistent with
            // equals over the same four fields.
            return Objects.hash(success, code, msg, data);
        }

        public boolean isSuccess() {
            return success;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setData(T data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        @Override
        public String toString() {
            // code and msg are quoted and data is not: success true, code "0" and null msg and
            // data print as BizData{success=true, code='0', msg='null', data=null}.
            return "BizData{" +
                    "success=" + success +
                    ", code='" + code + '\'' +
                    ", msg='" + msg + '\'' +
                    ", data=" + data +
                    '}';
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CaiRespV2<?> that = (CaiRespV2<?>) o;
        // data is compared through BizData.equals. Generic type arguments are erased, so two
        // envelopes with different T but equal fields compare equal.
        return Objects.equals(api, that.api) && Objects.equals(data, that.data) && Objects.equals(v, that.v) && Objects.equals(ret, that.ret);
    }

    public String getApi() {
        return api;
    }

    public BizData<T> getData() {
        return data;
    }

    public List<String> getRet() {
        return ret;
    }

    public String getV() {
        return v;
    }

    @Override
    public int hashCode() {
        return Objects.hash(api, data, v, ret);
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(BizData<T> data) {
        this.data = data;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public void setV(String version) {
        this.v = version;
    }

    @Override
    public String toString() {
        return "CaiRespV2{" +
                "api='" + api + '\'' +
                ", data=" + data +
                ", v='" + v+ '\'' +
                ", ret=" + ret +
                '}';
    }
}
