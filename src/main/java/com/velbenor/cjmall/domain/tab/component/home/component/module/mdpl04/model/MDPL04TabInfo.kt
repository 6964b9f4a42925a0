package com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model

/**
 *  탭 설정정보
 * */
data class MDPL04TabInfo(
    val contsId: String,            // 콘트츠아이디
    val dpSeq: String?,             // 전시아이디
    val tabName: String?,           // 탭이름
    val tabIndex: Int,              // 탭인덱스
    val itemTypeCode: String        // 상품 타입 코드
)
