package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 큐레이션 상품 API 요청 파라미터
 */
class CurationListParam(
    override val userAgent: String,
    val moduleBaseInfo: ModuleBaseInfoEntity?
) : RequiredParameter
