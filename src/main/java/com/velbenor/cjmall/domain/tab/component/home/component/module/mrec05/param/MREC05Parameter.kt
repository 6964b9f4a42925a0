/*
 * Carries the request values for the MREC05 module as a data class implementing RequiredParameter,
 * with defaults for API version, app kind, content sequence and area type.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * Only employeeYn, employeeDiscountRate and isForceUpdate are var, so only these can change after
 * construction, and data-class equality covers all seventeen properties.
 */
data class MREC05Parameter(
    override val userAgent: String,
    var employeeYn: String,
    val moduleTypeCd: String,
    val apiVersion: String = "1.0",
    var employeeDiscountRate: String,
    val appKind: String = "android",
    val appVersion: String,
    val moduleContentSeq: String = "1",
    val areaType: String = "HOMETAB",
    val areaValue: String,
    val recomTypeCd: String,
    val tnailDispTpCd: String,
    val rankUseYn: String,
    val tagCd: String,
    val srttbTpCd: String,
    val isUseSortingTab: Boolean,
    var isForceUpdate: Boolean
) : RequiredParameter
