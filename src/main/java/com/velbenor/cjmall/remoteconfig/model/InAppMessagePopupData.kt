package com.velbenor.cjmall.remoteconfig.model

/**
 * 팝업 데이터 모델
 */
data class InAppMessagePopupData(
    val positiveButtonText: String?,
    val negativeButtonText: String?,
    val imageUrl: String?,
    val positiveButtonUrl: String?,
    val negativeButtonUrl: String?,
    val externalUrl: String?,
    val message: String?
)
