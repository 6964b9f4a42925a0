/*
 * Groups the event entries of one sorting tab, keyed by srttbFavrGbCd, which
 * MEVT01Entity.getItemList matches against a tab code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

data class MEVT01ContentEntity(
    val eventInfoList: List<EventInfo>? = null,
    val linkMatrNm: String? = null,
    val srttbFavrGbCd: String? = null,
    val srttbNm: String? = null
): BaseContentListItem()
