/*
 * Content item with a sort-tab type code and sort-tab list, both read-only from outside.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt07

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

class MSRT07AContentEntity : BaseContentListItem() {

    var srttbTpCd: String? = null
    private set
    var srttbList: List<MSRT07ASortingContent>? = null
    private set
}
