package com.velbenor.cjmall.main.component.module.uimodel.common

import app.date.TextFormatter
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

class LiveShowRankUiModel {
    //순위
    var rank: Int? = null
    //송출 타입
    var scrnTpCd: String? = null
    //구분 코드
    var pgmTpCd: String? = null
    //대표 이미지URL
    var bdRepImgUrl: String? = null
    //배경 이미지URL
    var bgImgUrl: String? = null
    //프리뷰URL
    var previewUrl: String? = null
    //BD코드
    var bdCd: String? = null
    //프로그램 코드
    var pgmCd: String? = null
    //프로그램명
    var pgmNm: String? = null

    //제목
    var bdTit: String? = null

    private var bdTitWithNoWordWrapped: String? = null

    /**
     * Computed from bdTit on first read and then cached, so later changes to bdTit are not
     * reflected while a value is cached.
     */
    fun getBdTitWithNoWordWrapped(): String? {
        if (bdTitWithNoWordWrapped == null)
            bdTitWithNoWordWrapped = TextFormatter.insertWordBreaks(bdTit)
        return bdTitWithNoWordWrapped
    }

    /**
     * Passing null clears the cache, so the next get recomputes the value from the current bdTit.
     */
    fun setBdTitWithNoWordWrapped(bdTitWithNoWordWrapped: String?) {
        this.bdTitWithNoWordWrapped = bdTitWithNoWordWrapped
    }

    //링크URL
    var linkUrl: String? = null

    //재생URL
    var playbackUrl: String? = null

    //VOD ID
    var vodId: String? = null
    //vod명
    var vodNm: String? = null
    //상품 코드
    var itemCd: String? = null
    //방송 시작 시간
    var playingStrTm: String? = null
    //방송 종료 시간
    var playingEndTm: String? = null

    // 상품 정보
    var itemInfo: ItemInfoUiModel? = null
    // 플래그 목록
    var kbfList: List<BaseFlagInfoUiModel>? = null

    // 송출 상태
    var bdStat: String? = null

    var newKbfList: List<BaseFlagInfoUiModel>? = null
}
