package com.ralnomex.ecomm.common.sticky.item

/**
 * Items that share a group ID are tied to the same sticky header.
 */
interface StickyItem {
    /**
     * Sticky 동작을 위한 Parent index의 unique group ID 값을 반환.
     * @return StickyHeader의 Index를 Integer로 가져옵니다.
     */
    fun getItemGroupId(): Int
}
