/*
 * One MITM02 content entry: items, a display-type code read by MITM02Entity.getContentType, a list
 * order, and a last-item flag defaulting to false.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm02

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MITM02ContentEntity(
    val itemInfoList: List<ItemInfoEntity>? = null,
    val contsDispTpCd: String? = null,
    val displaySequence: Int? = null,           // 리스트 순서
    val isLastItem: Boolean = false
): BaseContentListItem()
