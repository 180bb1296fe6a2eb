/*
 * Serializable record of one uploaded photo: a file name plus two URL fields that differ only in
 * case, imgURL and imgUrl. Each field has its own getter and setter and is also public.
 */
package com.bravinex.cyhshop.common.bean;

import java.io.Serializable;

public class UploadPhotoBean implements Serializable {
    public String fileName;
    public String imgURL;// 展示的图片地址
    public String imgUrl;// 保存到服务器的图片地址

    public String getFileName() {
        return fileName;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
