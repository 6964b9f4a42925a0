/*
 * Holds the inputs of a module list request as one immutable value, meeting RequiredParameter
 * through its userAgent.
 */
package com.velbenor.cjmall.domain.module.entity

import android.os.Bundle
import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * Nullable employeeDiscountRate and appVersion have no defaults, so every caller must pass them,
 * even as null, along with isLogin.
 */
data class ModuleListParameter(
    override val userAgent: String,
    val hmtabMenuId: String,
    val amplitudeBundle: Bundle,
    val pmType: String,

    val isEmployee: Boolean? = false,
    val employeeDiscountRate: String?,

    val preview: String? = null,
    val searchDay: String? = null,
    val bucket: String? = null,
    val appVersion: String?,
    val cacheJson: String? = null,
    val serverTimeGap: Long? = null,

    val bundle: Bundle? = null,
    val isLogin: Boolean
) : RequiredParameter
