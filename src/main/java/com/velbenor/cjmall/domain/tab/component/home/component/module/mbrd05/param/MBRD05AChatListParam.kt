/*
 * Holds the inputs for the MBRD05A chat list request, where bdCds may be null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class MBRD05AChatListParam(
    override val userAgent: String,
    val isEmployee: Boolean,
    val bdCds: String?
) : RequiredParameter
