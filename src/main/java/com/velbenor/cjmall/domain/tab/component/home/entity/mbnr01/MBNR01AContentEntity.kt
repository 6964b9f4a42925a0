package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

/**
 * 홈 > MBNR_01_A (운영)
 */
data class MBNR01AContentEntity(

    /**
     * 배너 구분 코드, 배너,동영상 등 다양한 타입 존재
     */
    val bnrTpCd: String? = null,

    /**
     * 배너 이미지 url
     */
    val bnrImgUrl: String? = null,

    /**
     * 배너 가로 사이즈
     */
    val bnrWdhVal: String? = null,

    /**
     * 배너 세로사이즈
     */
    val bnrHgtVal: String? = null,

    /**
     * 배너 싸이클 n초
     */
    val bnrDispTm: String? = null,

    /**
     * 배너 제목 (nullable)
     */
    val bnrMainTit: String? = null,

    /**
     * 배너 소제목예비
     */
    val n02BnrMainTit: String? = null,

    /**
     * 배너 소제목 제목
     */
    val bnrSubTit: String? = null,

    /**
     * 법정문구
     */
    val linkTextCnts: String? = null,

    /**
     * 링크Type코드 (01:URL, 02:상품, 03:기획전, 04:브랜드T, 05:컬러칩, 06:라이브, 07:타임특가, 08:원브랜드, X:이미지만, 09:숏폼)
     */
    val linkTpCd: String? = null,

    /**
     * 링크URL코드
     */
    val linkVal: String? = null,

    /**
     * 링크이름 > 커머스 서버에서만 사용되고 고객에게 보여지지 않는데이터
     */
    val linkMatrNm: String?=null,

    /**
     * 링크URL
     */
    val linkUrl: String? = null,

    /**
     * 숏폼 관련 메타정보(09:숏폼 일경우만 존재)
     */
    val shortsInfo: ShortsInfoEntity?=null,

    /**
     * 캠페인 광고 유무 ( Y:캠페인 광고, N:Not 캠페인 광고)
     */
    val adMarkYn: String? = null, // Optional 값이므로 nullable
    val flagImgUrl: String? = null,

    /**
     * 캠페인 광고 정보 ( Y:캠페인 광고, N:Not 캠페인 광고) 일경우만 리턴됩니다
     */
    val adInfo: AdInfo? = null , // Optional 값이므로 nullable

) : BaseContentListItem()
