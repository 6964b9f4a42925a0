package com.velbenor.cjmall.tester.dm0079

import com.velbenor.cjmall.tester.dm0079.data.DM0079AItemEntity

/**
 * Implemented by the module so its items can ask to be removed. A null item is ignored.
 */
interface DM0079ATesterListener {

    /**
     * 목록에서 해당 아이템을 제거한다.
     *
     * @param item 제거할 아이템
     */
    fun removeItem(item: DM0079AItemEntity?)

}
