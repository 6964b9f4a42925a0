package com.ralnomex.ecomm.common.sticky.item

/**
 * A header item, adding a module type string to the group ID.
 */
interface StickyHeaderItem : StickyItem {
    /**
     * Sticky가 적용될 ModuleType을 String으로 반환.
     * @return StickyHeader의 ModuleName을 가져옵니다.
     */
    fun getStickyModuleType(): String
}
