/*
 * Holds the body of a multi-file upload response, a list with one SingleUploadResp per uploaded
 * file.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MultiUploadResp {
    // 单张上传的返回值列表
    private List<SingleUploadResp> list;

    public List<SingleUploadResp> getList() {
        return list;
    }

    public void setList(List<SingleUploadResp> list) {
        this.list = list;
    }
}
