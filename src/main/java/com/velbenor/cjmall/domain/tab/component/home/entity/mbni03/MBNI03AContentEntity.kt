package com.velbenor.cjmall.domain.tab.component.home.entity.mbni03

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

/**
 * 홈 > MBNI_03_A (운영)
 */
class MBNI03AContentEntity(

    /**
     * 캠페인 광고 유무 ( Y:캠페인 광고, N:Not 캠페인 광고)
     */
    val adMarkYn: String? = null,

    /**
     * 배너 구분 코드, 배너,동영상 등 다양한 타입 존재 (V = 비디오)
     */
    val bnrTpCd: String? = null,

    /**
     * 배너 이미지 url
     */
    val bnrImgUrl: String? = null,
    /**
     * 배너 제목 (nullable)
     */
    val bnrMainTit: String? = null,
    val bnrSubTit: String? = null,
    /**
     * 배너 가로 사이즈
     */
    val bnrWdhVal: String? = null,

    /**
     * 배너 세로사이즈
     */
    val bnrHgtVal: String? = null,

    /**
     * 법정문구
     */
    val linkTextCnts: String? = null,

    /**
     * 링크Type코드 (01:URL, 02:상품, 03:기획전, 04:브랜드T, 05:컬러칩, 06:라이브, 07:타임특가, 08:원브랜드, X:이미지만)
     */
    val linkTpCd: String? = null,

    /**
     * 링크URL코드
     */
    val linkVal: String? = null,

    /**
     * 링크URL
     */
    val linkUrl: String? = null,

    /**
     * 링크이미지URL
     */
    val linkImgUrl: String? = null,

    val linkMatrNm: String? = null,
    /**
     * Shorts 영상 정보
     */
    val shortsInfo: ShortsInfoEntity? = null,

    /**
     * itemInfoList (nullable)
     */
    var itemInfoList: List<ItemInfoEntity>? = null,

    /**
     * 콘텐츠 이미지 URL
     */
    val contsImgUrl: String? = null,

    /**
     * 텍스트
     */
    val contsMainText: String? = null,

    /**
     * 전면전시순서 (작으면 작을수록 위로 올라감)
     */
    var frontDpSeq: Int = 1
) : BaseContentListItem() {

    /**
     * display 연동 컨트롤 플래그 (true =재생됨)
     */
    var displayInteractionHasPlayed: Boolean = false

    /**
     * 비디오 배너 타입
     */
    fun isVideoBannerItem() : Boolean {
        // Only the exact, case-sensitive code "V" counts as a video banner. A null code, a
        // lowercase "v" or any other value is treated as a plain banner. MBNI03AEntity uses this
        // result to choose its module type, so changing the match changes which module type the
        // entity reports.
        return bnrTpCd == "V"
    }
}
