package com.velbenor.cjmall.data.tab.component.schedule.recommend.dto

import com.google.gson.annotations.SerializedName

/**
 * 홈 탭 화면 '종합쇼핑몰 > 추천 기획전' 모듈 Data
 */
class ScheduleRecommendDto(
    /**추천 ID*/
    @SerializedName("recomId") val recomId: String? = null,
    /**타입*/
    @SerializedName("recomType") val recomType: String? = null,
    /* 타이틀 1 */
    @SerializedName("recomTitle1") val recomTitle1: String? = null,
    @SerializedName("recomTitle2") val recomTitle2: String? = null,
    /* 툴팁 사용 여부 */
    @SerializedName("tooltipUseYn") val tooltipUseYn: String? = null,
    /* 툴팁 상세 문구  */
    @SerializedName("tooltipContents") val tooltipContents: String? = null,
    @SerializedName("dataSource") val dataSource: String? = null,
    /**기획전 리스트*/
    @SerializedName("items") val items: List<ScheduleRecommendContentDto>? = null
)
