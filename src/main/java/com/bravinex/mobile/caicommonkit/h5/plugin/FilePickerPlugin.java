/*
 * Declares, package-private, an action name, three parameter key names and a bridge-context field
 * for a file picker; it overrides none of the H5SimplePlugin callbacks.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5SimplePlugin;

/**
 * 文件选择插件，
 */
class FilePickerPlugin extends H5SimplePlugin {
    public static final String filePickerAction = "filePicker";

    private static final String pickerTypeKey = "pickerType";
    private static final String pickerNumKey = "pickerNum";
    private static final String autoUploadKey = "autoUpload";

    private H5BridgeContext bridgeContext;
}
