package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/***
 *  class : LiveShowInfo
 *  description : 타임테이블 방송, 상품정보
 *
 */
data class LiveShowInfo (
    val liveShowBdInfo : BroadCastItem?,
    val programInfo : ProgramInfo?,
    val itemInfo: ItemInfoEntity?
)
