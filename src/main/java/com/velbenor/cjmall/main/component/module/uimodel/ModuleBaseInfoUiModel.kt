/*
 * Holds the display settings shared by every module (title, background, slide, theme and autoplay
 * codes) and builds them from a ModuleBaseInfoEntity. The constructor takes the fields that come
 * straight from the entity. Four more values live as body properties that toUiModel sets after
 * construction. The helper methods turn single-letter codes such as "Y"/"N" and "T"/"I" into
 * yes/no answers for the views, and getThemeTextHaxCode turns the theme code into a text colour.
 */
package com.velbenor.cjmall.main.component.module.uimodel

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import java.io.Serializable

/**
 * 모듈 기본 정보 UI 모델
 * 모듈 공통 객체
 */

data class ModuleBaseInfoUiModel(
    val modulId: Int? = null,
    val modulNm: String? = null,
    var modulTpCd: String? = null,
    val tmplNo: String? = null,
    val dpStrDtm: String? = null,
    val dpEndDtm: String? = null,
    val dpSeq: String? = null,
    val titUseYn: String? = null,
    val titTpCd: String? = null,
    val titImgUrl: String? = null,
    val titImgWdhVal: Int? = null,
    val titImgHgtVal: Int? = null,
    val titMainCnts: String? = null,
    val titSubCnts: String? = null,
    val titLinkTpCd: String? = null,
    var titLinkTextCnts: String? = null,
    val titLinkVal: String? = null,
    var titLinkUrl: String? = null,
    val titLinkMatrNm: String? = null,
    val autoPlayngYn: String? = null,
    var marginBottom: String? = null,
    val flagImgUrl: String? = null,
    val androidMinVer: String? = null,
    val androidMaxVer: String? = null,

    val bgColorCd: String? = null, //배너 배경 컬러
    val contentSideSpacing: Int? = null, //좌우 여백값
    //모듈 백그라운드 정보 : STR
    val backgroundTpCd: String? = null, //배경 타입
    val backgroundImgUrl: String? = null, //배경이미지 URL
    val backgroundImgWdhVal: Int? = null, //배경이미지 X사이즈
    val backgroundImgHgtVal: Int? = null, //배경이미지 Y사이즈
    val backgroundColorCd: String? = null, //배경색
    //모듈 백그라운드 정보 : END
    //슬라이드 전용 : STR
    val swpDispYn: String? = null, //노출 여부
    val swpContsWdhSize: Int? = null, //컨텐츠 넓이
    //슬라이드 :  END
    //상품 타이틀
    val textSortGbCd: String? = null, //텍스트 정렬 구분 값(L : 좌측 정렬, C : 가운데 정렬)
    val contsDispTpCd: String? = null, //텍스트 타이틀 컨텐츠 구분값
    // 모듈 테마 컬러값
    val themeColorCd: String? = null,
    val swpAutoMotionYn: String? = null, //자동 슬라이드 여부

    //ad markup 유무
    var adMarkYn: String? = null

) : Serializable {
    // Code values the helpers compare against: "Y"/"N" flags, "T"/"I" title types and "L"/"C" text
    // alignment.
    companion object {
        const val YES = "Y"
        const val NO = "N"
        const val TYPE_TEXT = "T"
        const val TYPE_IMAGE = "I"
        const val LEFT = "L"
        const val CENTER = "C"

        /**
         * These equal YES and NO, so the autoplay checks compare autoPlayngYn with "Y" and "N".
         */
        val AUTO_PLAY_CODE = YES
        val MANUAL_PLAY_CODE = NO

        /**
         * 개별 모듈별 레이아웃 코드
         */
        const val LAYOUT_FIT = "01" //길이 자동
        const val LAYOUT_SCROLL_HORIZONTAL = "02" //가로 스크롤
    }

    // The body properties below are not constructor parameters, so data-class equals, hashCode,
    // toString and copy() ignore them, and a copy() starts them at null.
    var amplitudePageName: String? = null

    var amplitudePageUrl: String? = null

    var dispHomeTabId: String? = null

    var dpFrontSeq: String? = null

    // This is true for every value except "N", including null and "", so a module with no setting
    // plays by default. For null it returns true, while isAdminAutoPlay returns false.
    fun isAdminAutoPlayOrDefaultPlay(): Boolean {
        return autoPlayngYn != MANUAL_PLAY_CODE
    }

    // This is true only for exactly "Y". Null, "" and any other code count as not autoplay.
    fun isAdminAutoPlay(): Boolean {
        return autoPlayngYn == AUTO_PLAY_CODE
    }

    // A title shows only when titUseYn is "Y" and the content for its type is present. For
    // example, titTpCd "I" with titImgUrl "" returns false, and any titTpCd other than "T" or "I"
    // returns false.
    fun isShowTitle(): Boolean {
        return titUseYn == YES && ((titTpCd == TYPE_TEXT && !titMainCnts.isNullOrEmpty()) || (titTpCd == TYPE_IMAGE && !titImgUrl.isNullOrEmpty()))
    }
}

/**
 * 모듈 정보 UI 모델을 확장하여 테마 색상 코드에 따른 글자색상을 반환하는 함수
 */
fun ModuleBaseInfoUiModel.getThemeTextHaxCode(): String {

    // Any code other than "WHITE", including null, gives the dark colour, so "BLACK" and unknown
    // codes look the same.
    return when (themeColorCd) {
        "BLACK" -> "#111111"
        "WHITE" -> "#ffffff"
        else -> "#111111"
    }
}

/**
 * ModuleBaseInfoEntity 를 ModuleBaseInfoUiModel 로 변환하는 함수
 */
fun ModuleBaseInfoEntity.toUiModel(): ModuleBaseInfoUiModel {
    // Some names change on the way: the entity's bnrBgColorCd becomes bgColorCd, and the entity's
    // bgColorCd becomes backgroundColorCd. Be careful not to swap these two.
    val uiModel = ModuleBaseInfoUiModel(
        modulId = this.modulId,
        modulNm = this.modulNm,
        modulTpCd = this.modulTpCd,
        tmplNo = this.tmplNo,
        dpStrDtm = this.dpStrDtm,
        dpEndDtm = this.dpEndDtm,
        dpSeq = this.dpSeq,
        titUseYn = this.titUseYn,
        titTpCd = this.titTpCd,
        titImgUrl = this.titImgUrl,
        titImgWdhVal = this.titImgWdhVal,
        titImgHgtVal = this.titImgHgtVal,
        titMainCnts = this.titMainCnts,
        titSubCnts = this.titSubCnts,
        titLinkTpCd = this.titLinkTpCd,
        titLinkTextCnts = this.titLinkTextCnts,
        titLinkVal = this.titLinkVal,
        titLinkUrl = this.titLinkUrl,
        titLinkMatrNm = this.titLinkMatrNm,
        autoPlayngYn = this.autoPlayngYn,
        marginBottom = this.marginBottom,
        flagImgUrl = this.flagImgUrl,
        androidMinVer = this.androidMinVer,
        androidMaxVer = this.androidMaxVer,
        bgColorCd = this.bnrBgColorCd,
        contentSideSpacing = this.contentSideSpacing,
        backgroundTpCd = this.bgTpCd,
        backgroundImgUrl = this.bgImgUrl,
        backgroundImgWdhVal = this.bgImgWdhVal,
        backgroundImgHgtVal = this.bgImgHgtVal,
        backgroundColorCd = this.bgColorCd,
        swpDispYn = this.swpDispYn,
        swpContsWdhSize = this.swpContsWdhSize,
        textSortGbCd = this.textSortGbCd,
        contsDispTpCd = this.contsDispTpCd,
        themeColorCd = this.themeColorCd,
        swpAutoMotionYn = this.swpAutoMotionYn,
        adMarkYn = this.adMarkYn
    ).apply {
        // These are set in apply because they are body properties, not constructor parameters.
        this.dpFrontSeq = this@toUiModel.dpFrontSeq
        this.dispHomeTabId = this@toUiModel.dispHomeTabId
        this.amplitudePageUrl = this@toUiModel.amplitudePageUrl
        this.amplitudePageName = this@toUiModel.amplitudePageName
    }

    return uiModel
}
