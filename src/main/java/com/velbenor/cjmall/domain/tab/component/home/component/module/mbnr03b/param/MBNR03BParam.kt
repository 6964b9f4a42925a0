package com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * Request for the card lookup: a required user agent plus module base info that may be null.
 */
class MBNR03BParam(
    override val userAgent: String,
    val moduleBaseInfo: ModuleBaseInfoEntity?
) : RequiredParameter
