/*
 * Immutable holder of two nullable timing values kept as strings.
 */
package com.velbenor.cjmall.appInfo.model

data class MainPopupPip(
    val thumbnailDuration: String?,
    val videoToPipDelay: String?
)
