package com.velbenor.cjmall.appInfo.model

/**
 * MLC Update Popup Data Model
 */
data class MLCUpdatePopup(
    val version: String?,
    val startDate: String?,
    val endDate: String?,
    val imageUrl: String?,
    val imageWidth: String?,
    val imageHeight: String?,
    val title: String?,
    val message: String?,
    val isForced: Boolean? = false
)
