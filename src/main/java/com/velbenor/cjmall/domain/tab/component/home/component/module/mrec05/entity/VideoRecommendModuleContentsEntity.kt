/*
 * Carries five optional string fields, each null by default, and extends BaseContentListItem so it
 * can be used where that type is expected.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

data class VideoRecommendModuleContentsEntity(
    val recomTpCd: String? = null,
    val srttbUseYn: String? = null,
    val srttbTpCd: String? = null,
    val tnailDispTpCd: String? = null,
    val rankUseYn: String? = null
) : BaseContentListItem()
