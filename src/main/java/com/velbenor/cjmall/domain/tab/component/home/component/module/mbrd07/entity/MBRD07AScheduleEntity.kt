/*
 * Groups the data for one schedule module; every field is nullable except moduleModelList, so
 * callers must handle a missing date and missing lists.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MBRD07AScheduleEntity(
    val todayDate: String?,
    val scheDataListTuple: List<DateItem>?,
    val liveShowInfoList: List<LiveShowInfo>?,
    val moduleModelList: List<ModuleModel>,
    val basedModuleBaseInfo: ModuleBaseInfoEntity?
)
