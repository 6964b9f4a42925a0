package com.velbenor.cjmall.common.view.sortingtab

/**
 * 탭 아이템 View Impl
 */
interface SortingTabRowViewImpl {

    /**
     * 선택된 상태에 따라 상태 변경
     */
    fun setContent(contents: String?, selectedIconUrl: String?, unselectedIconUrl: String?, isSelected: Boolean)

}
