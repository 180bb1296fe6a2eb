/*
 * Describes one immutable network request for two response shapes. The caller sets shared options
 * on a fluent Builder, then picks a V1 or V2 endpoint with a with method that returns ReqV1 or
 * ReqV2. A build method on that object fixes the model Type and creates the CaiRequest from the
 * Builder's current fields. Exactly one of v1Request and v2Request is non-null, and the generic
 * response type is CaiRespV1<Model> for V1 or CaiRespV2.BizData<Model> for V2.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.net_api.CaiApiSource;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class CaiRequest<Resp> {
    public final String apiName;
    public final boolean isSecure;
    public final CaiApiSource apiSource;
    public final Object body;
    public final Map<String, String> queryParams;
    public final Map<String, String> headers;
    public final Map<String, String> cookies;
    public final boolean retryEnabled;// 是否支持重试
    /**
     * Holds the Type given to the build method, which is the inner model and not the wrapper:
     * buildForClass(String.class) stores String.class while Resp is CaiRespV1<String>.
     */
    public final Type responseType;
    /**
     * Only createV1Request sets this field and only createV2Request sets v2Request, each passing
     * null for the other, so exactly one of the two is non-null.
     */
    public final Builder.ReqV1 v1Request;
    public final Builder.ReqV2 v2Request;
    /**
     * Both engine fields stay null unless the Builder's engine setters were called.
     */
    public final CaiNetEngineID primaryEngine;
    public final CaiNetEngineID secondaryEngine;

    public final Pair<String, List<File>> files;
    public final Map<?, ?> bodyParams;

    // 私有构造函数
    private CaiRequest(Builder builder,Builder.ReqV1 v1Req, Builder.ReqV2 v2Req, Type type) {
        primaryEngine= builder.primaryEngine;
        secondaryEngine= builder.secondaryEngine;
        apiName = builder.apiName;
        body = builder.body;
        bodyParams= builder.bodyParams;
        isSecure = builder.isSecure;
        files= builder.files;
        headers = builder.headers;
        queryParams = builder.queryParams;
        cookies = builder.cookies;
        apiSource = builder.apiSource;
        retryEnabled = builder.retryEnabled;
        v1Request = v1Req;
        v2Request = v2Req;
        responseType = type;
    }
    

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only the ReqV1 build methods call this. T is inferred at the call site, so nothing checks at
     * runtime that type matches the Model in the declared result.
     */
    private static <T> CaiRequest<T> createV1Request(Builder builder,Builder.ReqV1 v1Req, Type type) {
        return new CaiRequest<>(builder,v1Req, null, type);
    }

    private static <T> CaiRequest<T> createV2Request(Builder builder, Builder.ReqV2 v2Req, Type type) {
        return new CaiRequest<>(builder,null, v2Req, type);
    }

    /**
     * Defaults are: no engines, isSecure false, source app, retry on, and every map, body, files
     * and apiName null.
     */
    public static final class Builder {
        // engine set
        private CaiNetEngineID primaryEngine;
        /**
         * Each engine setter picks one of two constants, and a later call overwrites an earlier
         * one; no setter sets an engine back to null.
         */
        private CaiNetEngineID secondaryEngine;

        private boolean isSecure;
        private Pair<String, List<File>> files;
        private Object body;
        private Map<?, ?> bodyParams;
        private String apiName;
        /**
         * useAppSource, useFlutterSource and useH5Source each overwrite this field, so the last
         * call wins.
         */
        private CaiApiSource apiSource = CaiApiSource.app;
        private boolean retryEnabled = true; // 默认开启重试
        private Map<String, String> queryParams;
        private Map<String, String> headers;
        private Map<String, String> cookies;

        public Builder setHeaders(@Nullable Map<String, String> map) {
            headers = map;
            return this;
        }

        public Builder setRetryEnabled(boolean enable) {
            retryEnabled = enable;
            return this;
        }

        /**
         * This path is stored only on ReqV1; CaiRequest.apiName still comes from setApiName.
         * urlName and url stay null.
         */
        public ReqV1 withV1Api(String path) {
            // The returned ReqV1 keeps a reference to this Builder, so setters called on the
            // Builder after this call but before build still reach the request.
            return new ReqV1(this, null, path, null);
        }

        /**
         * The first argument lands in ReqV1.urlName and the second in path; url stays null.
         */
        public ReqV1 withV1ApiAndVersion(String urlName, String path) {
            return new ReqV1(this, urlName, path, null);
        }

        /**
         * urlName and path on ReqV1 are null here.
         */
        public ReqV1 withV1Extra(String url) {
            return new ReqV1(this, null, null, url);
        }

        /**
         * urlName and version stay null. This apiName is stored on ReqV2 and is separate from the
         * value set by setApiName, so the two can differ.
         */
        public ReqV2 withV2Api(String apiName) {
            return new ReqV2(this, null, apiName, null);
        }

        /**
         * urlName stays null, and version may be null.
         */
        public ReqV2 withV2ApiAndExtra(String apiName, @Nullable String version) {
            return new ReqV2(this, null, apiName, version);
        }

        public ReqV2 withV2Full(String urlName, String apiName, @Nullable String version) {
            // The only V2 entry point that fills urlName; version may still be null.
            return new ReqV2(this, urlName, apiName, version);
        }

        public Builder useAppSource() {
            apiSource = CaiApiSource.app;
            return this;
        }

        public Builder setCookies(@Nullable Map<String, String> map) {
            cookies = map;
            return this;
        }

        public Builder useFlutterSource() {
            apiSource = CaiApiSource.flutter;
            return this;
        }

        public Builder useH5Source() {
            apiSource = CaiApiSource.h5;
            return this;
        }

        public Builder setQueryParams(@Nullable Map<String, String> map) {
            queryParams = map;
            return this;
        }

        public Builder setSecure(boolean secure) {
            isSecure = secure;
            return this;
        }

        /**
         * This value feeds CaiRequest.apiName for both V1 and V2 requests; null is allowed and is
         * also the default.
         */
        public Builder setApiName(@Nullable String apiName) {
            this.apiName = apiName;
            return this;
        }

        public Builder setPrimaryEngineMPaaS() {
            primaryEngine = CaiNetEngineID.mPaaS;
            return this;
        }


        public Builder setSecondaryEngineMPaaS() {
            secondaryEngine = CaiNetEngineID.mPaaS;
            return this;
        }

        public Builder setBodyParams(@Nullable Map<?, ?> map) {
            bodyParams = map;
            return this;
        }

        public Builder setFiles(@Nullable Pair<String, List<File>> map) {
            files = map;
            return this;
        }

        public Builder setBody(@Nullable Object body) {
            this.body = body;
            return this;
        }

        public Builder setPrimaryEngineOkHttp() {
            primaryEngine = CaiNetEngineID.okHttp;
            return this;
        }

        public Builder setSecondaryEngineOkHttp() {
            secondaryEngine = CaiNetEngineID.okHttp;
            return this;
        }

        /**
         * Holds one V1 endpoint plus the Builder it came from. Which of urlName, path and url are
         * null depends on the with method that created it.
         */
        public static class ReqV1 {
            public final Builder builder;
            public final String urlName, path, url;

            private ReqV1(Builder builder, String urlName, String path, String url) {
                this.builder = builder;
                this.urlName = urlName;
                this.path = path;
                this.url = url;
            }

            /**
             * Takes the Type from factory.getType(); buildForClass and buildForType pass their
             * argument straight through.
             */
            public <Model> CaiRequest<CaiRespV1<Model>> buildWithFactory(TypeFactory<Model> factory) {
                return CaiRequest.createV1Request(this.builder, this, factory.getType());
            }

            public <Model> CaiRequest<CaiRespV1<Model>> buildForClass(Class<Model> clazz) {
                return CaiRequest.createV1Request(this.builder, this, clazz);
            }

            public <Model> CaiRequest<CaiRespV1<Model>> buildForType(Type typeToken) {
                return CaiRequest.createV1Request(this.builder, this, typeToken);
            }
        }

        public static class ReqV2 {
            public final Builder builder;
            public final String urlName, apiName, version;

            /**
             * Constructor order is builder, urlName, apiName, version. withV2ApiAndExtra passes null
             * for urlName.
             */
            private ReqV2(Builder builder, String urlName, String apiName, String version) {
                this.builder = builder;
                this.apiName = apiName;
                this.urlName = urlName;
                this.version = version;
            }

            /**
             * The request is typed as CaiRespV2.BizData<Model>, the inner business data, rather
             * than the CaiRespV2 envelope.
             */
            public <Model> CaiRequest<CaiRespV2.BizData<Model>> buildWithFactory(TypeFactory<Model> factory) {
                return CaiRequest.createV2Request(this.builder, this, factory.getType());
            }

            public <Model> CaiRequest<CaiRespV2.BizData<Model>> buildForClass(Class<Model> clazz) {
                return CaiRequest.createV2Request(this.builder, this, clazz);
            }

            public <Model> CaiRequest<CaiRespV2.BizData<Model>> buildForType(Type typeToken) {
                return CaiRequest.createV2Request(this.builder, this, typeToken);
            }
        }
    }
}
