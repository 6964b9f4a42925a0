package com.velbenor.cjmall.deal.common.best.model

import com.velbenor.cjmall.module.model.ItemInfo

/**
 * 모듈타입 DMDL의 상품 상세 정보
 */

class DMDLItemInfo : ItemInfo() {

    /**
     * DMDL-specific image URL on top of the ItemInfo fields. Null until set.
     */
    var h1ImgUrl: String? = null
}
