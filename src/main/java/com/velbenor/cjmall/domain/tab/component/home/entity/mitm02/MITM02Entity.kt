/*
 * Module of MITM02 content entries that tracks the selected page index, starting at 0.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm02

import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

open class MITM02Entity(): ModuleEntity<MITM02ContentEntity>() {
    /* 현재 선택된 페이지 인덱스 */
    var paginationCurrentIndex = 0

    /**
     * Reads only the first entry's code; null if contentList is null or empty.
     */
    fun getContentType(): String? {
        return contentList?.getOrNull(0)?.contsDispTpCd
    }

    /**
     * Returns an empty type code, which MITM02AEntity overrides.
     */
    override fun getModuleType(): String {
        return ""
    }
}
