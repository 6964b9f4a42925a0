/*
 * Holds one broadcast module's program, timing, stream and item data on top of ModuleEntity, and
 * turns its broadType string into a module type code. DisplayBroadcastEntity inherits these fields
 * and both overrides.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 방송 엔티티
 */

open class BroadcastEntity: ModuleEntity<BaseContentListItem>() {

    var broadType: String? = null

    var pgmNm: String? = null

    var pgmCd: String? = null

    var bdDt: String? = null

    var bdStrDtm: String? = null

    var nextBdStrDtm: String? = null

    var bdEndDtm: String? = null

    var liveTalkUrl: String? = null

    var liveTalkYn: String? = null

    var simpleUrl: String? = null

    var m3u8Url: String? = null

    var exceptionItemLink: String? = null

    var liveImgUrl: String? = null

    var repItem: ItemInfoEntity? = null

    var otherItemList: ArrayList<ItemInfoEntity>? = null

    var itvPgmCd: String? = null

    var isPgmSame = false

    var serverTime: String? = null

    /**
     * 모듈 아이디 문자열
     */
    override fun getDpModuleId(): String? {
        // Any exception from reading or converting the module id is swallowed, so callers get
        // either the id string or null.
        try {
            return moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
        }
        return null
    }

    override fun getModuleType(): String? {
        // broadType is matched against BroadcastType.toString(), not the enum names, so the values
        // are "TV", "PLUS" and "CABLE". For example, "PLUS" picks the TV_PLUS constant, while null
        // or "TV_PLUS" falls to the empty type.
        val moduleTypeConstants = when(broadType) {
            BroadcastType.TV.toString() -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_TV
            BroadcastType.TV_PLUS.toString() -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_TV_PLUS
            BroadcastType.IPTV.toString() -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_CABLE
            else -> ModuleTypeConstants.MODULE_TYPE_MBRD01A_EMPTY
        }

        return moduleTypeConstants.tpCd
    }
}
