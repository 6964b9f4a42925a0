package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * One live show entry. Every field is nullable, so callers must handle absent values. The viewer
 * count and the start and end times are kept as strings. Data-class equality compares every field,
 * including itemInfo and baseInfoEntity.
 */
data class MBRD02AMobileLiveContentEntity(
    val bdCd            : String?,              // 방송코드
    val bdStat          : String?,              // 방송 상태
    val bdTit           : String?,              // 방송 타이틀
    val pvCnt           : String?,              // 방송 시청자 수
    val img             : String?,              // 이미지 URL
    val linkUrl         : String?,              // 링크 URL
    val recvUrl         : String?,              // 방송수신 URL    
    val benefitTag      : String?,              // 혜택 태그
    val scheStrDtm      : String?,              // 시작 일시
    val scheEndDtm      : String?,              // 종료 일시
    val itemInfo        : ItemInfoEntity?,      // 상품정보
    val pgmCd           : String?,              // 프로그램 코드
    val pgmNm           : String?,              // 프로그램 명
    val bdTpCd          : String?,              // 방송 타입 코드
    val scrnTpCd        : String?,              // 화면 타입 코드
    val baseInfoEntity  : ModuleBaseInfoEntity?
)
