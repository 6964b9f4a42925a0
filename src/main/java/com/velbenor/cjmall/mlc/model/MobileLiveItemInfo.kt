package com.velbenor.cjmall.mlc.model

import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
/**
 * Wraps the current item list, which may be null rather than just empty.
 */
class MobileLiveItemInfo {

    /** 현재 라이브 상품 정보 */
    var nowItemInfo: ArrayList<MobileLiveItemModel>? = null

}
