package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 아이템 추출단위 추상클래스 정의
 */
abstract class MUNTItemUnitEntity : ModuleEntity<MUNTItemUnitContentEntity>() {

    // 동일 추출단위 유닛 번호 개별값 (추출리스트내에서 1, 2, 3의 값)
    var unitSeq: Int? = null

    // 동일 추출단위 유닛 콘텐츠 번호 (추출리스트내에서 1, 2, 3의 값)
    var contentSeq: Int? = null

    // contentList의 마지막 데이터 여부
    var isContentLast: Boolean = false
}
