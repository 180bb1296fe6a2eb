/*
 * Holds where one uploaded file was stored on the server: a CDN URL, a file name and an image URL,
 * each with a plain getter and setter. @Keep stops code shrinking from renaming these fields.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.Keep;

@Keep
public class SingleUploadResp {
    // 单张图片上传服务器后的存储信息
    /**
     * cdn中的Url
     */
    private String cdnUrl;
    /**
     * 文件名称
     */
    private String fileName;
    private String imgUrl;

    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
