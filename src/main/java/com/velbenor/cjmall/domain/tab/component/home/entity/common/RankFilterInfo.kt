/*
 * Holds one related-filter block of a ranking section and turns its raw filterViewType string into
 * a RankFilterType through the filterType getter, which is recomputed on every read.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

class RankFilterInfo(
    val filterTpCd: String? = null,             // 형태유형코드
    val filterTitle: String? = null,            // 연관필터정보 제목
    val filterViewType: String? = null,         // 뷰타입(type : toggle, list, grid)
    val filterList: List<RankFilter>? = null    // 연관필터 목록정보
) {
    val filterType: RankFilterType
        get() {
            return when (this.filterViewType) {
                "list" -> {
                    RankFilterType.LIST
                }
                "grid" -> {
                    RankFilterType.GRID
                }
                "toggle" -> {
                    RankFilterType.TOGGLE
                }
                else -> {
                    // Null, empty or any other string falls back to TOGGLE, and so does a
                    // differently cased one such as "List", because the match is exact, so
                    // filterType never fails.
                    RankFilterType.TOGGLE
                }
            }
        }

    enum class RankFilterType(val code: Int) {
        TOGGLE(0),      // toggle
        LIST(1),        // list
        GRID(2)         // grid
    }
}
