package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * MEVT04 컨텐츠 아이템
 */
data class MEVT04ContentItem(
    val bgColorCd: String?,
    val textColorCd: String?,
    var purStatDispTpCd: String?,
    val applicationButtonInfo: ApplicationButtonInfo?,
    val attentionAgendaInfo: AttentionAgendaInfo?,
    val individualInformationInfo: IndividualInformationInfo?,
    val promotionInfo: PromotionInfo?
): BaseContentListItem()
