/*
 * Holds one MREC06 item's tab, ranking, recommendation and media data as mutable properties, each
 * null until set except displayItemIndex (0) and isTextTabType (true).
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import com.velbenor.cjmall.main.component.module.uimodel.common.MediaInfoUiModel

/**
 * MREC06의 아이템
 */
class MREC06ItemContentUiModel {
    var recomTypeCd: String? = null
    var tabId: String? = null
    var tabName: String? = null
    var datasource: String? = null
    /**
     * Stored as text, not as a number.
     */
    var rank: String? = null
    var tabSeq: Int? = null
    var recomModelId: String? = null
    var flagInfo: MRECFlagInfo? = null
    var mediaInfo: MediaInfoUiModel? = null
    var displayItemIndex: Int = 0
    var isTextTabType: Boolean = true // 타이틀(true) or 이미지(false) 탭
}
