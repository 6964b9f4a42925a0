package com.ralnomex.ecomm.common.sticky.item

/**
 * A header item that exposes the currently selected sorting position.
 */
interface StickySortingHeaderItem : StickyHeaderItem {
    /**
     * 선택된 Item의 Position값을 반환.
     *
     * @return 선택된 Item의 Position
     */
    fun getSelectedPosition(): Int
}
