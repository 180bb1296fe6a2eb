/*
 * Receives each row as it enters exposure. As a fun interface it can be given as a Kotlin lambda.
 */
package com.bravinex.mobile.caicommonkit.log.exposure

/**
 * 列表项进入曝光状态时回调：bindExposureData为该项提供的数据，position为adapter位置，viewTag为该项View的tag
 */
fun interface IExposureStateChangeListener<in BindExposureData> {
    fun onExposureStateChanged(bindExposureData: BindExposureData, position: Int, viewTag: Any?)
}
