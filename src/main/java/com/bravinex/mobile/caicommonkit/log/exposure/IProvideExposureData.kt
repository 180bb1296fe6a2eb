/*
 * Marks a row's view, or a view inside the row, as the source of its exposure data.
 */
package com.bravinex.mobile.caicommonkit.log.exposure

/**
 * 列表项(或其子View)实现此接口，向曝光统计提供绑定的数据；返回null时该项不参与曝光
 */
interface IProvideExposureData {
    fun provideExposureData(): Any?
}
