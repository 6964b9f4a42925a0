/*
 * Holds one video entry of the MVOD03A module, with titles, link target, shorts, items and
 * schedule, and implements both ModuleEntity and ModuleModel.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * Only frontSeq and scheduleInfo are var, so only they can be reassigned after construction; all
 * other fields are fixed.
 */
data class MVOD03AVideoEntity(
    val dpSeq : String?,
    var frontSeq: Int, //  front 노출 순서
    val n01ContsTextCnts: String?, // 타이틀
    val n02ContsTextCnts: String?, // 서브 타이틀
    val linkTpCd: String?, // 링크 타입
    val linkVal: String?, // 링크 값
    val linkUrl: String?, // 링크 URL
    val shortsInfo: ShortsInfoEntity?,
    val itemInfoList: ArrayList<ItemInfoEntity>?,
    var scheduleInfo: ScheduleInfoEntity?
) : ModuleEntity<BaseContentListItem>(), ModuleModel{
    /**
     * The type code is always the MVOD03A video constant, whatever base info holds.
     */
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MVOD03A_VIDEO.tpCd
}
