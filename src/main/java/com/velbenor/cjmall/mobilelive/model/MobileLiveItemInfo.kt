/*
 * Holds nullable lists of MobileLiveItemListInfo for the now and next entries.
 */
package com.velbenor.cjmall.mobilelive.model

class MobileLiveItemInfo {
    var nowItemInfo: ArrayList<MobileLiveItemListInfo>? = null

    var nextItemInfo: ArrayList<MobileLiveItemListInfo>? = null
}
