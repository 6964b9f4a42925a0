/*
 * Content item for MBRD08 modules that adds program, item and live-show fields to
 * BaseContentListItem. Kotlin code outside this class can read every field but can set only
 * liveShowTitleWithCharWrapped.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.LiveShowBdInfoEntity
import com.velbenor.cjmall.domain.module.entity.ProgramInfoEntity

class MBRD08ContentEntity : BaseContentListItem() {

    var allPgmYn: String? = null
        private set

    var contsEndDtm: String? = null
        private set

    var contsStrDtm: String? = null
        private set

    var itemInfo: ItemInfoEntity? = null
        private set

    var liveShowBdInfo: LiveShowBdInfoEntity? = null
        private set

    /**
     * Has a public setter, unlike the other fields, so callers can store a wrapped version of the
     * title here.
     */
    var liveShowTitleWithCharWrapped: String? = null

    var pgmCd: String? = null
        private set

    var pgmTpCd: String? = null
        private set

    var programInfo: ProgramInfoEntity? = null
        private set
}
