/*
 * One broadcast row of the MBRD07A calendar, holding its time, filter fields, position and live
 * show info. Its title, benefit and show-title text stay editable after construction. isLastRow
 * and isTopRow default to false and can be set later.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.LiveShowInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD07ABroadcastContentEntity(
    val dtm: String?,
    val filterGroup: String?,
    val filterName: String?,
    val filterCode: String?,
    val front7Depth: Int?,
    val front9Depth: Int?,
    val position : Int,
    val liveShowInfo : LiveShowInfo?,
    var programTitle: String?,
    var broadcastBenefit: String?,
    var liveShowTitle: String?,
    var isLastRow: Boolean = false,
    var isTopRow: Boolean = false
) : ModuleEntity<MBRD07AContent>() , MBRD07AModule {

    /**
     * Fixed calendar-content code, whatever moduleBaseInfo holds.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_CONTENT.tpCd
    }

    /**
     * Null whenever the inherited moduleBaseInfo is null.
     */
    override fun getModuleId(): Int? {
        return moduleBaseInfo?.modulId
    }

}
