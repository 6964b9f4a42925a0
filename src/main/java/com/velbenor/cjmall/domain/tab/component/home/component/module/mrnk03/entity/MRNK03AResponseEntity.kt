package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity

import com.velbenor.cjmall.domain.module.ModuleModel

/**
 * File: MRNK03AResponseEntity.kt
 * Description: MRNK03A RESPONSE JSON 정의를 위한 Entity
 */
class MRNK03AResponseEntity (
        val renewalDate: String?,
        val rankList: List<ModuleModel>?,
        val requestUrl: String
)
