/*
 * MREC02 content item adding three nullable text fields to BaseContentListItem.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * Description : MREC02 모듈의 Content Item
 *
 *
 */
class MREC02ContentItem : BaseContentListItem() {
    /**
     * Nothing here writes these, so they stay null unless set reflectively.
     */
    var recomTpCd: String? = null
        private set
    var recomApplyTit: String? = null
        private set
    var commonTit: String? = null
        private set
}
