/*
 * Pairs one sorting tab's info with the item UI models shown under that tab; items stays null
 * until it is set.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo

data class MREC05SortingInfoItem(val sortingInfo: SortingTabInfo,
                                 var items: List<MREC05AItemUiModel>? = null)
