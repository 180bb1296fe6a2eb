package com.bravinex.mobile.caicommonkit.core.common

import androidx.annotation.Keep

@Keep
class BuildInfo(
    /*构造序号*/
    var buildCode: String? = null,
    /*构造时间戳*/
    var buildTime: Long = 0,

    /*macOs物理机器*/
    var macHardware: String? = null,

    /*git commit id*/
    var gitCommitId: String? = null,
    /*git commit id 短id*/
    var gitCommitIdShort: String? = null,
    /*git branch*/
    var gitBranch: String? = null,

    /*其他补充信息*/
    var extraData: String? = null,
)
