package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

class MREC5AContentUiModel : BaseContentListItemUiModel() {
    var tabId: String? = null
    var tabName: String? = null
    /**
     * Defaults to 0 here, while the MREC06 item keeps tabSeq nullable, so an unset value cannot be
     * told apart from 0.
     */
    var tabSeq: Int = 0
    // 태그 코드
    var tagCd: String? = null
    // 추천유형구분코드
    var recomTypeCd: String? = null
    // 순위부여여부(-- 순위 부여 기능을 사용 하지 않더라도 해당 값이 Y인 경우가 있음)
    var rankUseYn: String? = null
    // Tab Display Type
    var srttbTpCd: String? = null
    // ITEM 표시형태(이미지, 타이틀)
    var tnailDispTpCd: String? = null

    var items: List<MREC05AItemUiModel>? = null
    var moduleContentSeq: String? = null
}
