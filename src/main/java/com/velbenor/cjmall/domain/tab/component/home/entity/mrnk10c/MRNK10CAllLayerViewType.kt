/*
 * Lists three layer kinds (title, tab and content), each tied to a fixed integer code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c

enum class MRNK10CAllLayerViewType(val code: Int) {
    TITLE(code = 1),
    TAB(code = 2),
    CONTENT(code = 3)
}
