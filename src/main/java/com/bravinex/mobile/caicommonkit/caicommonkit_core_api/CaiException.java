/*
 * Exception carrying a category (HTTP, gateway, business, mPaaS or custom) and an optional network
 * response code. Static factories create the network categories, and the message-only constructors
 * create the custom one. getMessage either delegates to a process-wide ExceptionFormat or builds a
 * default text from the category, the code and the message.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class CaiException extends Exception {

    /**
     * Source-retained IntDef, so only lint checks the values at compile time. Any int is accepted
     * at runtime.
     */
    @IntDef({Type.TYPE_GW, Type.TYPE_BIZ, Type.TYPE_HTTP, Type.TYPE_CUSTOM, Type.TYPE_MPAAS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        /**
         * HTTP 错误
         */
        int TYPE_HTTP = 0;

        /**
         * 网关 错误
         */
        int TYPE_GW = 1;

        /**
         * 业务 错误
         */
        int TYPE_BIZ = 2;

        /**
         * mPaaS 错误
         */
        int TYPE_MPAAS = 3;

        /**
         * 自定义 错误
         */
        int TYPE_CUSTOM = 4;
    }

    /**
     * Null for the two message-only constructors, which also fix the type to TYPE_CUSTOM.
     */
    private final String mNetRespCode;

    private final int mType;

    public CaiException(String message) {
        super(message);
        mType = Type.TYPE_CUSTOM;
        mNetRespCode = null;
    }

    public CaiException(String message, Throwable e) {
        super(message, e);
        mType = Type.TYPE_CUSTOM;
        mNetRespCode = null;
    }

    public CaiException(String message, String code, @Type int type) {
        super(message);
        mNetRespCode = code;
        mType = type;
    }

    public CaiException(String message, String code, @Type int type, Throwable e) {
        super(message, e);
        mNetRespCode = code;
        mType = type;
    }

    public static CaiException fromNetBiz(String code, String message) {
        return new CaiException(message, code, Type.TYPE_BIZ);
    }

    public static CaiException fromNetGW(String code, String message) {
        return new CaiException(message, code, Type.TYPE_GW);
    }

    /**
     * The message is null, so getMessage always builds HTTP text from the code.
     */
    public static CaiException fromNetHttp(String code) {
        return new CaiException(null, code, Type.TYPE_HTTP);
    }

    public static CaiException fromNetHttp(String code, Throwable e) {
        return new CaiException(null, code, Type.TYPE_HTTP, e);
    }

    public static CaiException fromNetMPaaS(String code) {
        return new CaiException(null, code, Type.TYPE_MPAAS);
    }

    public interface ExceptionFormat {
        String format(@NonNull CaiException e, String message);
    }

    @Nullable
    @Override
    public String getMessage() {
        // The static formatter is copied to a local, so the null check and the call use the same
        // reference even if setGlobalExceptionFormat runs in between.
        String message = super.getMessage();
        ExceptionFormat format = globalExceptionFormat;
        // When a formatter is set, it decides the message for every type, including custom.
        if (format != null) {
            return format.format(this, message);
        }
        // Example: fromNetHttp("502") yields "网络异常，请检查你的网络设置(502)". A business or gateway error
        // keeps its own message when it is non-empty. A null code prints as "null".
        switch (mType) {
            case Type.TYPE_HTTP:
                return String.format(Locale.getDefault(), "%s(%s)", "网络异常，请检查你的网络设置", mNetRespCode);
            case Type.TYPE_BIZ:
                return TextUtils.isEmpty(message) ? String.format(Locale.getDefault(), "%s(%s)", "网络开小差了，请稍后再试", mNetRespCode) : message;
            case Type.TYPE_GW:
                return TextUtils.isEmpty(message) ? String.format(Locale.getDefault(), "%s(%s)", "网络异常，请检查你的网络设置", mNetRespCode) : message;
            case Type.TYPE_MPAAS:
                return String.format(Locale.getDefault(), "%s(%s)", "网络异常，请检查你的网络设置", mNetRespCode);
        }

        // Reached by TYPE_CUSTOM and by any type the switch does not list. This may return null.
        return message;
    }

    public String getNetRespCode() {
        return mNetRespCode;
    }

    public int getType() {
        return mType;
    }

    public boolean isBiz() {
        return mType == Type.TYPE_BIZ;
    }

    public boolean isCustom() {
        return mType == Type.TYPE_CUSTOM;
    }

    public boolean isGW() {
        return mType == Type.TYPE_GW;
    }

    public boolean isHttp() {
        return mType == Type.TYPE_HTTP;
    }

    public boolean isMPaaS() {
        return mType == Type.TYPE_MPAAS;
    }

    /**
     * Static and shared by all instances, so the last value set wins. Setting null restores the
     * per-type defaults.
     */
    private static ExceptionFormat globalExceptionFormat;

    public static void setGlobalExceptionFormat(ExceptionFormat exceptionFormat) {
        globalExceptionFormat = exceptionFormat;
    }

    @NonNull
    @Override
    public String toString() {
        // Throwable.toString reads getLocalizedMessage, which by default calls getMessage. The
        // formatted message therefore appears here too.
        return "CaiException{" +
                "mType=" + mType +
                ", mNetRespCode='" + mNetRespCode + '\'' +
                "} " + super.toString();
    }
}
