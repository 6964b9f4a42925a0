package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * Every link field is nullable and defaults to null, so readers must handle any of them being
 * absent.
 */
class MUNButtonUnitContent: BaseContentListItem() {

    var linkUrl: String? = null //링크URL
    var linkMatrNm: String? = null //링크 라벨
    var linkVal: String? = null //링크 값
    var linkTextCnts: String? = null //링크 텍스트 내용
    var linkTpCd: String? = null //링크 유형 코드
}
