/*
 * Content item type for the MBRD07A entities that holds one optional linkTextCnts string.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

class MBRD07AContent (
    val linkTextCnts: String? = null
) : BaseContentListItem() {
}
