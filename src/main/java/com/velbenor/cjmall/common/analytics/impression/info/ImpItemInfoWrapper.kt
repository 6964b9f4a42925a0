package com.velbenor.cjmall.common.analytics.impression.info

data class ImpItemInfoWrapper(
    val itemInfo: ImpItemInfo? = null,
    val timeStamp: Long? = null
) {
    // Equality and hash depend only on the item, not on the timestamp
    override fun equals(other: Any?): Boolean {
        if (other !is ImpItemInfoWrapper) return false
        return itemInfo == other.itemInfo
    }

    /**
     * Must agree with equals, so all wrappers with null items hash to zero.
     */
    override fun hashCode(): Int = itemInfo?.hashCode() ?: 0
}
