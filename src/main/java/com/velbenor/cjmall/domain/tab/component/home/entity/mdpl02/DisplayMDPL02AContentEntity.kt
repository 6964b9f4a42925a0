/*
 * Wraps a reassignable list of DealPlanListEntity entries as a content list item.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

import java.util.ArrayList

data class DisplayMDPL02AContentEntity(
        var dealPlanList: ArrayList<DealPlanListEntity>? = null
) : BaseContentListItem()
