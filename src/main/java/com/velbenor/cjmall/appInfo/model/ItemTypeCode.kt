package com.velbenor.cjmall.appInfo.model

/**
 * Item type code response data
 *
 */
data class ItemTypeCode(
    val rental: List<String>?,
    val counsel: List<String>?,
    val cellPhone: List<String>?
)
