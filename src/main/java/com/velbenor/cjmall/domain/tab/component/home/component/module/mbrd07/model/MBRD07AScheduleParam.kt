/*
 * Bundles the inputs for a schedule request: the user agent, employee flag and discount rate,
 * display flags, and module and content info, plus an observable search day and selected category
 * position.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AContent

class MBRD07AScheduleParam(
    override val userAgent: String,
    val isEmp: Boolean,
    val employeeDiscountRate: String,
    var searchDay: MutableLiveData<String?>?,
    var selectedCategoryPosition: MutableLiveData<Int?>? = MutableLiveData(0),
    val isSimple: Boolean,
    val isFromTitleModule: Boolean,
    var moduleBaseInfo: ModuleBaseInfoEntity?,
    val contentInfo: MBRD07AContent?
) : RequiredParameter
