package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/** MD 상품정보 타이틀형A 컨텐츠 **/
data class MDPL01AContentEntity(
    // 지정상품
    var itemInfoList: List<ItemInfoEntity>? = null,

    // 링크 텍스트 (더보기사스)
    val linkTextCnts: String? = null,
    // 링크 판별 값
    val linkVal: String? = null,
    // 링크 타입 코드
    val linkTpCd: String? = null,
    // 링크 매터 명
    val linkMatrNm: String? = null,

    // 링크 주소
    val linkUrl: String? = null,
    // 링크 사용 유무
    val linkUseYn: String? = null
) : BaseContentListItem()
