/*
 * Content item for the MBRD01 module, with display flags that default when not supplied.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

class MBRD01ContentListItem(
    var pgmTpCd: String = "ALL",
    var bgDispYn: String = "Y",
    var btnType: String = "S",
    var bdItemDispYn: String = "Y",
    var pgmCd: String? = null
) : BaseContentListItem() {

    /**
     * Case-sensitive exact match, so it is true for the default pgmTpCd.
     */
    fun isAllType() = pgmTpCd == "ALL"
}
