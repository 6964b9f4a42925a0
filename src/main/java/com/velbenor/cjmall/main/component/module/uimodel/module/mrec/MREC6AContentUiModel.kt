/*
 * Mutable holder for one MREC06A item's data, extending BaseContentListItemUiModel; every field
 * starts null and is set by assignment after construction.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * MREC06 > MREC06B, MREC06A > MREC06A item
 * */
class MREC6AContentUiModel : BaseContentListItemUiModel() {
    var moduleContentSeq: String? = null // 모듈컨텐츠순번
    var tagCd: String? = null // 태그코드
    var tnailDispTpCd: String? = null // 썸내일전시유형코드
    var srttbTpCd: String? = null // 정렬탭유형코드
    var tabId: String? = null // 탭ID
    var tabName: String? = null // 탭명
    /**
     * Stored as a String rather than a Boolean.
     */
    var rankUseYn: String? = null // 랭킹사용여부
    var recomTypeCd: String? = null // 추천유형코드
    /**
     * Nested item contents for this entry; null until assigned, which differs from an empty list.
     */
    var constents: List<MREC06ItemContentUiModel>? = null
    var repFlagValue: String? = null // 대표플래그값
    var repItemInfo: ItemInfoUiModel? = null // 대표상품정보
}
