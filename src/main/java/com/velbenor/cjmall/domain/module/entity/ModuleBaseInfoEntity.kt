package com.velbenor.cjmall.domain.module.entity

import java.io.Serializable

/**
 * 전시 모듈 정보
 */
data class ModuleBaseInfoEntity(

    /** 모듈 ID */
    val modulId: Int? = null,

    /** 모듈 명 */
    val modulNm: String? = null,

    /** 모듈 구분 */
    var modulTpCd: String? = null,

    /** 템플릿 번호 */
    val tmplNo: String? = null,

    /** 전시 시작 일시 */
    val dpStrDtm: String? = null,

    /** 전시 종료 일시 */
    val dpEndDtm: String? = null,

    /** 전시 정렬 순서 */
    val dpSeq: String? = null,

    /** 제목 사용 여부 */
    val titUseYn: String? = null,

    /** 제목 구분 */
    val titTpCd: String? = null,

    /** 제목 이미지 URL */
    val titImgUrl: String? = null,

    /** 제목 이미지 width 사이즈 */
    val titImgWdhVal: Int? = null,

    /** 제목 이미지 height 사이즈 */
    val titImgHgtVal: Int? = null,

    /** 제목 메인 내용 */
    val titMainCnts: String? = null,

    /** 제목 서브 내용 */
    val titSubCnts: String? = null,

    /** 제목 링크 구분 */
    val titLinkTpCd: String? = null,

    /** 제목 링크 문자열 내용 */
    var titLinkTextCnts: String? = null,

    /** 제목 링크 값 */
    val titLinkVal: String? = null,

    /** 제목 링크 URL */
    var titLinkUrl: String? = null,

    /** 제목 링크 매트릭명 */
    val titLinkMatrNm: String? = null,

    /** 자동 재생 여부 */
    val autoPlayngYn: String? = null,

    /** 모듈 아래 마진 값 */
    var marginBottom: String? = null,

    /** 플래그 이미지 URL */
    val flagImgUrl: String? = null,

    /** 안드로이드 최소 버전 제한 */
    val androidMinVer: String? = null,

    /** 안드로이드 최대 버전 제한 */
    val androidMaxVer: String? = null,

    /** 배너 배경 색상 코드 */
    val bnrBgColorCd: String? = null,

    /** 콘텐츠 좌우 여백 값 */
    val contentSideSpacing: Int? = null,

    /** 배경 구분 */
    val bgTpCd: String? = null,

    /** 배경 이미지 URL */
    val bgImgUrl: String? = null,

    /** 배경 이미지 width 사이즈 */
    val bgImgWdhVal: Int? = null,

    /** 배경 이미지 height 사이즈 */
    val bgImgHgtVal: Int? = null,

    /** 배경 색상 코드 */
    val bgColorCd: String? = null,

    /** 스와이프 노출 여부 */
    val swpDispYn: String? = null,

    /** 슬라이드 배너 가로 사이즈 */
    val swpContsWdhSize: Int? = null,

    /** 텍스트 정렬 구분 */
    val textSortGbCd: String? = null,

    /** 컨텐츠 노출 구분 */
    val contsDispTpCd: String? = null,

    /** 모듈 테마 색상 */
    val themeColorCd: String? = null,

    /** 슬라이드 배너 자동 전환 여부 */
    val swpAutoMotionYn: String? = null,

    /** 광고 배지 배너 여부 */
    var adMarkYn: String? = null

) : Serializable {

    /**
     * Codes are compared with == against raw server strings, so matches are exact and
     * case-sensitive.
     */
    companion object {
        // 레이아웃 구분
        const val LAYOUT_FIT = "01"
        const val LAYOUT_SCROLL_HORIZONTAL = "02"

        // 제목 / 컨텐츠 사용 여부
        const val YES = "Y"
        const val NO = "N"

        // 제목 구분
        const val TYPE_TEXT = "T"
        const val TYPE_IMAGE = "I"

        // 정렬 구분
        const val LEFT = "L"
        const val CENTER = "C"

        // autoPlayngYn 자동 / 수동 재생 코드
        val AUTO_PLAY_CODE = "Y"
        /**
         * These hold the same strings as YES and NO. They are plain vals rather than const, but ==
         * compares content, so the checks behave the same.
         */
        val MANUAL_PLAY_CODE = "N"
    }

    /**
     * autoPlayngYn 값이 Y 일 때 자동 재생
     * Admin에서 자동 전환하도록 세팅한 여부만 처리
     */
    fun isAdminAutoPlay(): Boolean {
        // True only for exactly "Y". Null, empty or lowercase "y" all give false.
        return this.autoPlayngYn == AUTO_PLAY_CODE
    }

    /**
     * autoPlayngYn 값이 N 이 아닐 때 자동 전환으로 구동 시킴
     */
    fun isAdminAutoPlayOrDefaultPlay(): Boolean {
        // Null, empty or any value except exactly "N" counts as auto-play, so a missing flag
        // defaults to automatic, unlike isAdminAutoPlay.
        return this.autoPlayngYn != MANUAL_PLAY_CODE
    }

    /**
     * 애널리틱스 페이지 이름
     */
    var amplitudePageName: String? = null
    /**
     * 애널리틱스 페이지 링크
     */
    var amplitudePageUrl: String? = null

    /**
     * 전시홈 ID
     */
    var dispHomeTabId: String? = null

    /**
     * 모듈 노출 순서(프론트단)
     */
    var dpFrontSeq: String? = null

    /**
     * 제목 영역 노출 여부
     */
    fun isShowTitle(): Boolean =
        YES == titUseYn && ((TYPE_TEXT == titTpCd && !titMainCnts.isNullOrEmpty())
                || (TYPE_IMAGE == titTpCd && !titImgUrl.isNullOrEmpty()))

}

/**
 * Any themeColorCd other than "WHITE", including null, falls back to the BLACK color.
 */
val ModuleBaseInfoEntity.themeTextHaxCode: String
    get() = when (this.themeColorCd) {
        "BLACK" -> "#111111"
        "WHITE" -> "#ffffff"
        else -> "#111111"
    }
