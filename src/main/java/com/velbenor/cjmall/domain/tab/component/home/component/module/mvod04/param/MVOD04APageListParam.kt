/*
 * Carries the user agent, a mutable page number that starts at 1 and optional module base info for
 * one page request.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MVOD04APageListParam(
    override val userAgent: String,
    var page: Int = 1,
    val moduleBaseInfo: ModuleBaseInfoEntity?
) : RequiredParameter
