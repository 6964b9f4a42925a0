/*
 * Holds one ranked brand as mutable fields: its ranked items, its module info, a scroll state of
 * the ScrollInfo type nested in MRNK06AContentEntity, and view flags for position, selection and
 * expansion.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class BrandRankEntity {

    var brandLinkUrl: String? = null

    var ctgDpSeq: String? = null

    var ctgId: String? = null

    var ctgNm: String? = null

    var logoImgUrl: String? = null

    var rankTpCd: String? = null

    var repBrandCd: String? = null

    var repBrandNm: String? = null

    var recentPurchaseCnt: String? = null

    var rank: String? = null

    var itemInfoList: List<RankItemEntity>? = null

    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var scrollInfo: MRNK06AContentEntity.ScrollInfo? = null

    var isLastItem: Boolean = false

    /**
     * Defaults to -1 until a position is assigned.
     */
    var position: Int = -1

    var selectedCtgPos: Int? = null

    var isExpanded = false
}
