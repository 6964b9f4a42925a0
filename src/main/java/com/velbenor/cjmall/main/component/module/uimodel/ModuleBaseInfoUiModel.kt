package com.velbenor.cjmall.main.component.module.uimodel

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 모듈 정보 UI 모델을 확장하여 테마 색상 코드에 따른 글자색상을 반환하는 함수
 */
fun ModuleBaseInfoUiModel.getThemeTextHaxCode(): String {

    // Matching is exact and case-sensitive, so null or any code other than "WHITE" gives the dark
    // text colour "#111111".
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
    // Some names differ between the entity and the UI model. Entity bnrBgColorCd becomes
    // bgColorCd, while entity bgColorCd becomes backgroundColorCd, so keep these pairings straight
    // when editing.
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
        // Inside apply, plain this is the new UI model and this@toUiModel is the source entity.
        // These four values are assigned after construction, not passed to it.
        this.dpFrontSeq = this@toUiModel.dpFrontSeq
        this.dispHomeTabId = this@toUiModel.dispHomeTabId
        this.amplitudePageUrl = this@toUiModel.amplitudePageUrl
        this.amplitudePageName = this@toUiModel.amplitudePageName
    }

    return uiModel
}
