/*
 * Holds the list of sub-tab contents for one MSRT02A tab module.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

data class MSRT02AContentEntity(
    var srttbList: List<MSRT02ATabContentEntity>? = null
) : BaseContentListItem()
