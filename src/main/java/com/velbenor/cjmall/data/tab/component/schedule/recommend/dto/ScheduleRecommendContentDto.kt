package com.velbenor.cjmall.data.tab.component.schedule.recommend.dto

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.google.gson.annotations.SerializedName

/**
 * [ScheduleRecommendDto].items[index] 기획전 내부 상품 리스트 객체 Data
 */
data class ScheduleRecommendContentDto(
    /**상품 순서(순번)*/
    @SerializedName("rank") val rank: Int = 0,
    /**상품 ID*/
    @SerializedName("itemCd") val itemCd: String? =null,
    /**기획전 ID*/
    @SerializedName("pgmCd") val pgmCd: String? =null,
    @SerializedName("pgmUrl") val pgmUrl: String? =null,
    /** [기획전명]*/
    @SerializedName("pgmNm") val pgmNm: String? =null,
    @SerializedName("pgmBannerImgUrl") val pgmBannerImgUrl: String? =null,
    @SerializedName("pgmTypeCd") val pgmTypeCd: String? =null,
    @SerializedName("itemInfo") val itemInfo: ItemInfoEntity? =null,
    @SerializedName("linkTpCd") val linkTpCd: String? =null,
    @SerializedName("linkVal") val linkVal: String? =null,
    @SerializedName("linkMatrNm") val linkMatrNm: String? =null

)
