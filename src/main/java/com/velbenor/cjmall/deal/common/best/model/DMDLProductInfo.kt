/*
 * Holds a DMDL product's deal end time, item details and tag flags, which outside code can read
 * but not assign.
 */
package com.velbenor.cjmall.deal.common.best.model

import com.velbenor.cjmall.module.model.TagFlagInfo

/**
 * 모듈타입 DMDL의 상품 정보
 */
class DMDLProductInfo {

    var dealEndDtm : Long? = null
        private set
    var itemInfo: DMDLItemInfo? = null
        private set
    var tagFlagInfo: TagFlagInfo? = null
        private set

}
