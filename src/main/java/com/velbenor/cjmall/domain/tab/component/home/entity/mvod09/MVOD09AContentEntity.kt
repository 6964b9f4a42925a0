/*
 * Describes one content item, with link, play-time, shorts and item-list data, on top of
 * BaseContentListItem.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod09

import androidx.annotation.Keep
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

/**
 * Generated equals and hashCode compare only these constructor properties, not state inherited
 * from BaseContentListItem. The last three are var, so they can be replaced after construction.
 */
@Keep
data class MVOD09AContentEntity (
    val adMarkYn : String? = null,
    val linkTextCnts : String? = null,
    val linkTpCd : String? = null,
    val linkVal : String? = null,
    val linkUrl : String? = null,
    val linkMatrNm : String? = null,
    val vmPlayngTm : String? = null,
    val vmStmtInfo : VmStmtInfo? = null,
    var shortsInfo : ShortsInfoEntity? = null,
    var itemInfoList : List<ItemInfoEntity>? = null,
    var frontDpSeq: String? = null
): BaseContentListItem()
