/*
 * Holds MDPL02ADealPlanEntity entries in a val, so unlike DisplayMDPL02AContentEntity the list
 * reference cannot be reassigned.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

import java.util.ArrayList

data class MDPL02AContentEntity(
        val dealPlanList: ArrayList<MDPL02ADealPlanEntity>? = null
) : BaseContentListItem()
