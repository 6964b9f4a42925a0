package com.velbenor.cjmall.main.component.module.uimodel.module.msrt

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

/**
 * sortInfo UiModel
 *
 */
data class MSRT09ASortingFullInfo(
    override val srttbId: String? = null,           // 정렬순 칸 상품 가져오는 ID
    override val srttbNm: String? = null,           // 정렬순 칸 이름
    override val srttbImgUrl: String? = null,       // 정렬순 칸 이미지
    override val dpSeq: String? = null,             // 정렬순 칸 순번

    // link info

    val linkUrl: String? = null,
    val linkTextCnts: String? = null,
    val linkTpCd: String? = null,
    val linkVal: String? = null,
    val linkMatrNm: String? = null,

    // banner info

    val bnrInfo: MSRT09ABannerInfo? = null,

    // item info

    val itemInfoList: List<ItemInfoUiModel> = ArrayList()

) : SortingTab
