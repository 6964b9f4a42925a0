/*
 * Maps a domain content list entry to its UI model by copying the five fields one to one; a null
 * entry yields null.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

fun BaseContentListItem?.toUiModel(): BaseContentListItemUiModel? {
    val entity = this ?: return null
    return BaseContentListItemUiModel().apply {
        contsId = entity.contsId
        contsNm = entity.contsNm
        dpStrDtm = entity.dpStrDtm
        dpEndDtm = entity.dpEndDtm
        dpSeq = entity.dpSeq
    }
}
