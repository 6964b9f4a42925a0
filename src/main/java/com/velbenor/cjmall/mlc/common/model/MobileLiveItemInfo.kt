/*
 * Holds a mutable, nullable ArrayList of MLCItemEntity entries, null until assigned.
 */
package com.velbenor.cjmall.mlc.common.model

class MobileLiveItemInfo {
    var nowItemInfo : ArrayList<MLCItemEntity>? = null
}
