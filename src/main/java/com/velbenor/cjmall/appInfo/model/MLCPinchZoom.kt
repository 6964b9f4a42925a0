/*
 * Pinch-zoom settings; unlike the other models here, both string fields are non-null.
 */
package com.velbenor.cjmall.appInfo.model

data class MLCPinchZoom(
    val enable: String,
    val zoomValue: String
)
