/*
 * Holds one live broadcast record as mutable, nullable properties, nesting item entities and a
 * list of benefit flags; every value, including times, counts and yes/no-style fields, stays a raw
 * string or null, so callers must parse and null-check it themselves.
 */
package com.velbenor.cjmall.domain.broadcast.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * Every property defaults to null, so an empty instance can be built and filled in later, and the
 * generated equals, hashCode and copy cover all 23 properties, including the nested lists.
 */
data class BroadcastLiveItemEntity(
        var broadType: String? = null,
        var pgmCd: String? = null,
        var pgmNm: String? = null,
        var m3u8Url: String? = null,
        var scrnTpCd: String? = null,
        var bdDt: String? = null,
        var bdStrDtm: String? = null,
        var bdEndDtm: String? = null,
        var nextBdStrDtm: String? = null,
        var itvPgmCd: String? = null,
        var repItem: ItemInfoEntity? = null,  //대표상품
        var otherItemList: List<ItemInfoEntity>? = null, //다른상품
        var serverTime: String? = null,
        var bdCd: String? = null,
        var bdTit: String? = null,
        var bdTpCd: String? = null,
        var benefitTag: String? = null,
        var slotCd: String? = null,
        var otherItemCnt: String? = null,
        var linkUrl: String? = null,
        var bdRepImg: String? = null,
        var isMlcImgUse: String? = null,
        var benefitFlagList: List<BroadcastLiveBenefitFlagsEntity>? = null
)
