package com.ralnomex.ecomm.common.sticky.item

import android.os.Parcelable

/**
 * Holds LayoutManager state for StickyScrollHeaderHelper's save and restore. Null means none is
 * saved.
 */
interface StickyScrollHeaderItem : StickyHeaderItem {
    /**
     * Adapter에서 사용하는 save instance state 값을 반환.
     * @return StickyHeaderItem의 savedInstance를 가져옵니다.
     */
    fun getSavedInstance(): Parcelable?

    /**
     * Adapter에서 사용할 save instance state 값을 설정.
     * @param savedInstance Adapter에서 사용하는 save instance state 값
     */
    fun setSavedInstance(savedInstance: Parcelable?)
}
