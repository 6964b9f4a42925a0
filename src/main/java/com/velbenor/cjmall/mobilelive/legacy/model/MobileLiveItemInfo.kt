package com.velbenor.cjmall.mobilelive.legacy.model

/**
 * Item lists for the current and next broadcast; each may be null.
 */
class MobileLiveItemInfo {

    var nowItemInfo: ArrayList<MobileLiveItemListInfo>? = null //현재 방송 상품 정보
    var nextItemInfo: ArrayList<MobileLiveItemListInfo>? = null // 다음 방송 상품 정보
}
