/*
 * Shared mutable paging state, a page index and bottom padding in dp, for MVOD04A entities.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity

interface MVOD04APage {
    var pageIndex: Int
    var bottomPaddingDp: Int
}
