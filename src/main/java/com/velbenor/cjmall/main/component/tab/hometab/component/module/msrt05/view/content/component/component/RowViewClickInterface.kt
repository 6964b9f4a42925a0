package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component.component

/**
 * Row View Interface
 *
 */
interface RowViewClickInterface {

    /**
     * Row View 클릭 이벤트 리스너 설정
     * @param listener
     */
    fun setRowViewClickListener(listener: () -> Unit)
}
