package com.velbenor.cjmall.data.broadcast.dto

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * [킬링타임 생방송] 전시 모듈 방송 항목 DTO
 */
data class BroadcastLiveItemDto(

    var broadType : String? = null,             // 방송 타입
    var pgmCd : String? = null,                 // 프로그램 코드
    var pgmNm : String? = null,                 // 프로그램 명
    var m3u8Url : String? = null,               // 라이브 url
    var scrnTpCd : String? = null,              // 방송 구분
    var bdDt : String? = null,                  // 방송일자
    var bdStrDtm : String? = null,              // 방송시작일시
    var bdEndDtm : String? = null,              // 방송종료일시
    var nextBdStrDtm : String? = null,          // 다음 방송시작일시

    var itvPgmCd : String? = null,              // 프로그램 코드
    var repItem : ItemInfoEntity? = null,                // 대표 상품 정보

    var otherItemList : List<ItemInfoEntity>? = null,    // 그 외 상품정보

    var serverTime : String? = null,             // 현재 서버 시간
    var bdCd : String? = null,                   // 방송코드
    var bdTit : String? = null,                  // 방송타이틀
    var bdTpCd : String? = null,                 // 방송타입
    var benefitTag : String? = null,             // 혜택 TAG
    var slotCd : String? = null,                 // 방송 SLOT 코드
    var otherItemCnt : String? = null,            // 대표상품 외 추가 상품 개수
    var linkUrl : String? = null,
    var bdRepImg : String? = null,
    var isMlcImgUse : String? = null,
    var benefitFlagList : List<MLCBenefitDto>? = null        // 혜택 목록
)
