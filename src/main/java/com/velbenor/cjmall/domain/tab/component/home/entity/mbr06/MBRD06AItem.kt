/*
 * Content item for the MBRD06A module, holding an item list and count plus live show, show host
 * and program info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbr06

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.module.entity.ProgramInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShowHostInfoEntity

class MBRD06AItem : BaseContentListItem() {

    var itemInfoList:List<ItemInfoEntity>? = null
        private set

    /**
     * Nullable and held apart from itemInfoList, so it need not match that list's size.
     */
    var itemCnt: Int? = null
        private set

    /**
     * Only field with a public setter, so outside code can mark the final item; all other fields
     * are written only inside this class.
     */
    var isLastItem: Boolean = false

    var liveShowBdInfo: LiveShowBdInfoEntity? = null
        private set

    var showHostInfo: ShowHostInfoEntity? = null //방송방식 조건
        private set

    var programInfo: ProgramInfoEntity? = null //편성타입 조건
        private set
}
