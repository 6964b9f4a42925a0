/*
 * Holds one MEVT07A content row: an optional attention agenda record added to the shared content
 * list item base.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt07

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.AttentionAgendaInfo

data class MEVT07ContentItem(
    val attentionAgendaInfo: AttentionAgendaInfo?
): BaseContentListItem()
