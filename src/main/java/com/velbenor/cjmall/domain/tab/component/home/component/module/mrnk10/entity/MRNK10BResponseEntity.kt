/*
 * Carries one ranking response: the next-page token, the ranked rows as ModuleModel items, and the
 * request URL.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity

import com.velbenor.cjmall.domain.module.ModuleModel

class MRNK10BResponseEntity(
    val nextToken: String?,
    val rankList: List<ModuleModel>?,
    val requestUrl: String
)
