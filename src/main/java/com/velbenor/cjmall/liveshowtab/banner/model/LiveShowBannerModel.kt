package com.velbenor.cjmall.liveshowtab.banner.model

import com.velbenor.cjmall.liveshowtab.common.model.LinkTypeCode
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.common.model.StartTimeModel
import com.velbenor.cjmall.module.model.TagFlagModel

class LiveShowBannerModel: LiveShowBaseModel() {

    /**
     * Fixed module type shared by every instance of this banner model.
     */
    override fun getModuleType(): String =
            "LiveShow-Banner"

    /**
     * Null whenever apiTupleModel is null.
     */
    override fun getDpModuleId(): String? =
            apiTupleModel?.dpCateModuleId

    // 배너 리스트
    var bnrList: List<BannerItem>? = null

    override fun equals(other: Any?): Boolean {
        // Equal only when both banner lists are non-null, the same size and equal item by item in
        // order, so a model whose list is null never equals anything, not even itself. Items
        // compare as data classes, so a different index or dpTemplNo makes them differ.
        return other is LiveShowBannerModel &&
                bnrList != null &&
                other.bnrList != null &&
                bnrList?.size == other.bnrList?.size &&
                bnrList?.indices?.all { bnrList?.get(it) == other.bnrList?.get(it) } ?: false
    }

    // 배너 아이템
    data class BannerItem(
            // 리스트내의 순서
            var index: Int = -1,
            // 전시 템플릿 번호
            var dpTemplNo: String? = null,
            // 배너명
            val bnrNm: String? = null,
            // 배너 이미지
            val bnrImg: String? = null,
            // 배너 태그 코드
            val bnrGbCd: TagFlagModel.TagFlagCode? = null,
            // 링크 코드
            val linkTpCd: LinkTypeCode? = null,
            // 링크 값
            val linkVal: String? = null,
            // 이미지 매트릭스 명
            val linkMatrNm: String? = null,
            // 리스트 경로 명
            val linkPathNm: String? = null,
            // 방송 제목
            val bdTit: String? = null,
            // 프로그램 코드
            val pgmCd: String? = null,
            // 프로그램명
            val pgmNm: String? = null,
            // 야간 방송 여부
            val nightBdYn: String? = null,
            // 시작 일시
            val strDtm: StartTimeModel? = null,
            // 방송 상태
            val bdStat: String? = null,
            // 전시순번
            val dispSseq: String? = null,
            // 방송예정시간
            val scheStrDtm: String? = null,
            // 프로그램 배너 이미지
            val pgmBannerImg: String? = null
    )
}
