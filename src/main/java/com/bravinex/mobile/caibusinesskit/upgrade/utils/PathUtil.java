/*
 * Builds cache file paths for downloaded files from their network URLs. encodeUrl percent-encodes
 * only the part after the last "/" and keeps the prefix as it is. hashUrl hashes that encoded
 * form, and buildLocalFilePath appends the hash plus ".apk" to the cache folder. The same URL
 * therefore always maps to the same local file name.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.utils;

import android.text.TextUtils;

import com.bravinex.mobile.caicommonkit.core.CaiLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PathUtil {

    /**
     * @param uri 原始URI
     * 对URI进行编码
     * */
    public static String encodeUrl(String uri) {
        if (TextUtils.isEmpty(uri)) return "";
        String name = uri.substring(uri.lastIndexOf("/") + 1, uri.length());
        String prefix = uri.substring(0, uri.lastIndexOf("/") + 1);
        try {
            String charset = "UTF-8";
            String urlString = new String(name.toString().getBytes(charset));
            name = URLEncoder.encode(urlString, charset);
            name = name.replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        name = prefix + name;
        return name;
    }

    public static String hashUrl(String netUrl) {
        String encodeUrl = encodeUrl(netUrl);
        return MD5Util.stringMd5(encodeUrl);
    }

    /**
     * @param cacheFolder 比如 : "/upgrade"
     *
     * @param netUrlPath 网络下载路径
     * 获取下载完成的文件路径
     * */
    public static String buildLocalFilePath(String netUrlPath, String cacheFolder) {
        if (TextUtils.isEmpty(netUrlPath) || TextUtils.isEmpty(cacheFolder)) {
            CaiLog.error("in getLocalFilePath netUrl or cacheFolder is empty.");
            return "";
        }
        // Both inputs must be non-empty, otherwise "" is returned. The directory comes from
        // FileUtil.getCacheDir, and the file name comes from hashing the encoded URL.
        String fileHashName = hashUrl(netUrlPath);
        return FileUtil.getCacheDir(cacheFolder).getAbsolutePath()
                + File.separator + fileHashName + ".apk";
    }

}
