/*
 * Groups a nullable chat count limit with optional pinch-zoom settings.
 */
package com.velbenor.cjmall.appInfo.model

data class MLCControl(
    val chatMaxCount: Int?,
    val pinchZoom: MLCPinchZoom?
)
