/*
 * One content entry of the MVOD04A module. Its contsTpCd decides which of shortsInfo, mlcInfo or
 * broadcastInfo MVOD04AEntity.getSpecialItem reads, and that method copies the link fields and
 * itemInfoList into the item it builds.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod04

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

data class MVOD04AContentsEntity(
    val linkTextCnts: String? = null,
    val linkTpCd: String? = null,
    val linkVal: String? = null,
    val linkUrl: String? = null,
    val linkMatrNm: String? = null,

    val contsTpCd: String? = null,
    val shortsInfo: ShortsInfoEntity? = null,
    val mlcInfo: MVOD04AMLCEntity? = null,
    val broadcastInfo: MVOD04ABroadCastEntity? = null,
    val itemInfoList: List<ItemInfoEntity>? = null,
) : BaseContentListItem()
